/*
 * Builds a letter or icon avatar for a model with a name, or returns null when the name is null or
 * empty. When isEnabled is set, a hash of the model's key (or of the name if the key is null)
 * nudges the background's LAB lightness. A foreground colour is then derived from white against
 * that background.
 */
package app.launcher;

import kotlin.text.StringsKt;
import androidx.core.graphics.ColorUtils;
import android.content.Context;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;

public final class AvatarFactory {

    public static PathDrawable create(
            Context context,
            AvatarModel model,
            int backgroundColor,
            boolean isEnabled) {
        CharSequence cs = model.name;
        if (cs != null && cs.length() != 0) {
            CharSequence cs2 = model.key;
            if (cs2 == null) {
                cs2 = cs;
            }
            int age = cs2.hashCode();
            if (isEnabled) {
                // Shift the first color component by a hash-dependent amount, kept away from the extremes
                double _l = ColorUtils.calculateLuminance(backgroundColor);
                // Math.abs(hash) % 8 gives 0..7, so _e lies between -0.5 and 1.25; for example 6
                // gives 6 / 4 - 0.5 = 1.0.
                float _e = (Math.abs(age) % 8) / 4.0f - 0.5f;
                // Only backgrounds with luminance below 0.1 or above 0.9 get an extra term. At
                // luminance 0.5 with _e = 1.0, _c stays 1.0 and colorDelta becomes 20.
                float _c = _e + (float) Math.max(0.1F - _l, 0.0) - (float) Math.max(0.1F - (1.0F - _l), 0.0);
                // The cast truncates toward zero, so _e = -0.5 gives -10, which reverses the
                // direction of the lightness move.
                int colorDelta = (int) (_c * 20.0F);
                double[] _hsl = new double[3];
                // colorToLAB fills the array with L, a, b, so index 0 is lightness even though the
                // array is named _hsl.
                ColorUtils.colorToLAB(backgroundColor, _hsl);
                // Values of 50 or more move down and smaller ones move up, clamped to 0..100.
                if (_hsl[0] >= 50.0) {
                    _hsl[0] = Math.max(0.0, _hsl[0] - (double) colorDelta);
                } else {
                    _hsl[0] = Math.min(100.0, _hsl[0] + (double) colorDelta);
                }
                backgroundColor = ColorUtils.LABToColor(_hsl[0], _hsl[1], _hsl[2]);
            }
            // -1 is opaque white as an ARGB int.
            int argb = ContrastColors.ensureContrast(-1, backgroundColor, 1, true, 2.0);
            Character ch = StringsKt.firstOrNull(cs);
            ThemeColorPair style = new ThemeColorPair(backgroundColor, argb);
            // Names that start with a digit or symbol get the generic user icon instead of a
            // letter.
            if (ch == null || !Character.isLetter((char) ch)) {
                Drawable icon = context.getDrawable(R.drawable.ic_ip_act_user_circled);
                return new ShortcutIcon(icon, style, 0.0F, null, 12);
            }
            String value = ch.toString();
            return new EmojiDrawable(value, style, null, 60);
        } else {
            return null;
        }
    }
}
