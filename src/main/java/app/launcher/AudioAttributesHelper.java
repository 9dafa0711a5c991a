/*
 * Static helpers that set spatialization options on an AudioAttributes.Builder: one passes
 * behavior value 0, the other marks content as not spatialized.
 */
package app.launcher;

import android.media.AudioAttributes;

public abstract class AudioAttributesHelper {
   public static void disableSpatialization(AudioAttributes.Builder builder) {
      builder.setSpatializationBehavior(0);
   }

   public static void disableContentSpatialization(AudioAttributes.Builder builder) {
      builder.setIsContentSpatialized(false);
   }
}
