package app.launcher;

import android.media.AudioAttributes;

public abstract class InsetsFactory {
   /**
    * Lets every app capture the audio (ALLOW_CAPTURE_BY_ALL, 1), the capture policy of the default
    * attributes ErrorParser builds (API 29 and above).
    */
   public static void applyCapturePolicy(AudioAttributes.Builder builder) {
      builder.setAllowedCapturePolicy(1);
   }
}
