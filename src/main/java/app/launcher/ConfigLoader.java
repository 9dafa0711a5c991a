/*
 * Supplies the source that CredentialData works with, built from a context, an IconPackResources
 * store and a Formatter kept on the instance, while the list goes to the superclass. The source is
 * a LauncherCoroutine wrapped in FlowCollector3 and handed to SearchStreamsKt.streamOn.
 */
package app.launcher;

import android.content.Context;

import java.util.List;

public final class ConfigLoader extends CredentialData {
   public static final ItemListLoader Companion = new ItemListLoader();
   public final Context context;
   public final IconPackResources store;
   public final Formatter loader;

   public ConfigLoader(Context context, IconPackResources store, Formatter loader, List list) {
      super(list);
      this.context = context;
      this.store = store;
      this.loader = loader;
   }

   /**
    * Each call builds a new source: a LauncherCoroutine over the store, loader and context,
    * collected on Dispatchers.getDefault().
    */
   @Override
   public final DataFlow createSource() {
      kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
      // The dispatcher is fetched again here instead of reusing the local above, so both give the
      // same default dispatcher.
      return SearchStreamsKt.streamOn(
         new FlowCollector3(
            new LauncherCoroutine(this.store, this.loader, this.context, null, 4)
         ),
         kotlinx.coroutines.Dispatchers.getDefault()
      );
   }
}
