/*
 * Serves one shared SharedService through a ProviderHolder built over a new ProviderSource. Each
 * get call casts the holder's current value.
 */
package app.launcher;

public final class SharedProvider implements PlayerComponent {
   public static final SharedProvider INSTANCE = new SharedProvider();
   public final ProviderHolder holder;

   public SharedProvider() {
      ProviderSource source = new ProviderSource();
      holder = new ProviderHolder(source);
   }

   @Override
   public final Object get() {
      return (SharedService) holder.value;
   }
}
