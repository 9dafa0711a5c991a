/*
 * Returns the one shared remote-font serializer, so every call gets the same instance.
 */
package dralalio.launcher.themes;

import kotlinx.serialization.KSerializer;

public final class ThemeFont$Remote$Companion {

      public final KSerializer serializer() {
         return ThemeFont$Remote$$serializer.INSTANCE;
      }
   }
