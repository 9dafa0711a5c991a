package app.launcher;

/**
 * Wraps a ConfigList in a single final field set once at construction.
 */
public final class PackHolder {
   public final ConfigList config;

   public PackHolder(ConfigList config) {
      this.config = config;
   }
}
