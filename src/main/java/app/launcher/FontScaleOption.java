package app.launcher;

import dralalio.launcher.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One choice of the main font scale (pref dralalio.launcher.key.MAIN_FONT_SCALE): the factor text
 * sizes are multiplied by and its label. The font sheet (DialogLambda case 28) shows the label of
 * the choice nearest the stored scale; the scale sheet (FontScaleRequest) offers every choice.
 */
public final class FontScaleOption {
    public static final List<FontScaleOption> OPTIONS = Collections.unmodifiableList(Arrays.asList(
            new FontScaleOption(0.8f, R.string.font_scale_smaller),
            new FontScaleOption(0.9f, R.string.font_scale_small),
            new FontScaleOption(1.0f, R.string.font_scale_default),
            new FontScaleOption(1.1f, R.string.font_scale_large),
            new FontScaleOption(1.2f, R.string.font_scale_larger)));

    public final float scale;
    public final int labelRes;

    public FontScaleOption(float scale, int labelRes) {
        this.scale = scale;
        this.labelRes = labelRes;
    }
}
