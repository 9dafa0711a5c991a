package app.launcher;

/**
 * Immutable holder pairing a ViewOwner and a StateDispatcher callback with an int position, all
 * fixed at construction.
 */
public final class ViewBinding {
   public final ViewOwner owner;
   public final StateDispatcher callback;
   public final int position;

   public ViewBinding(ViewOwner owner, StateDispatcher callback, int position) {
      this.owner = owner;
      this.callback = callback;
      this.position = position;
   }

}
