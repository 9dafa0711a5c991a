/*
 * Contract for an Anycons option: a display string resource plus a serialized key.
 */
package dralalio.launcher.icon.icon_pack.anycons;

import app.launcher.ReaderFactory;

public interface AnyconsConfig$AnyconsVariant extends ReaderFactory {
   int getNameRes();

   @Override
   Object getSerialized();
}
