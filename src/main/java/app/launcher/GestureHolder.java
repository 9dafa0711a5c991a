/*
 * Groups seven references passed in at construction into final fields and has no behaviour of its
 * own.
 */
package app.launcher;

public final class GestureHolder {
   public final Callbacks target;
   public final Analytics2 redrawer;
   public final EventBus updater;
   public final SearchDependencies flingHandler;
   public final Downloader anchor;
   public final CalendarSource scroller;
   public final AppDependencies wrapper;

   /**
    * Stores each argument unchanged; none is checked for null.
    */
   public GestureHolder(
      Callbacks target,
      Analytics2 redrawer,
      EventBus updater,
      SearchDependencies flingHandler,
      Downloader anchor,
      CalendarSource scroller,
      AppDependencies wrapper
   ) {
      this.target = target;
      this.redrawer = redrawer;
      this.updater = updater;
      this.flingHandler = flingHandler;
      this.anchor = anchor;
      this.scroller = scroller;
      this.wrapper = wrapper;
   }
}
