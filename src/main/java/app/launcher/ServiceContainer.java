package app.launcher;

import android.content.Context;

public final class ServiceContainer {
   /**
    * Companion holds the static-style members shared by all containers.
    */
   public static final ServiceContainerCompanion Companion = new ServiceContainerCompanion();
   public final Context context;
   public final IconProvider config;
   public final Glyphs scheduler;
   public final Analytics2 store;
   public final ConfettiColorResolver cache;

   public ServiceContainer(Context context, IconProvider config, Glyphs scheduler, Analytics2 store) {
      this.context = context;
      this.config = config;
      this.scheduler = scheduler;
      this.store = store;
      // The five avatar colours of the contact results (a contact's colour is its name's hash
      // modulo 5); made here, not passed in.
      this.cache = new ConfettiColorResolver(5);
   }
}
