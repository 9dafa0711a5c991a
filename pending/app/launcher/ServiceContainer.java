package app.launcher;

import android.content.Context;

public final class ServiceContainer {
   /**
    * Companion holds the static-style members shared by all containers.
    */
   public static final ServiceContainerCompanion Companion = new ServiceContainerCompanion();
   public final Context context;
   public final AppConfig config;
   public final Glyphs scheduler;
   public final Analytics2 store;
   public final android.util.LruCache cache;

   public ServiceContainer(Context context, AppConfig config, Glyphs scheduler, Analytics2 store) {
      this.context = context;
      this.config = config;
      this.scheduler = scheduler;
      this.store = store;
      // Each container gets its own cache bounded at 5 entries; it is not passed in, so callers
      // cannot share or resize it.
      this.cache = new android.util.LruCache(5);
   }
}
