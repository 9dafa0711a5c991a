/*
 * Fills a bottom sheet's views with font previews when invoked with the sheet and its root view,
 * and the type fixed at construction picks which of two bindings runs. Type 0 sets the hybrid and
 * custom preview texts with typefaces and scales from the importer's font storage, hides the
 * content wrapper, and launches a coroutine in the sheet's scope that is given the header, icon,
 * wrapper and both previews. Any other type sets the header's font, hides it and launches a
 * typewriter coroutine with the standard interpolator. The one importer serves both bindings and
 * is passed on to each coroutine.
 */
package app.launcher;

import androidx.core.content.res.ResourcesCompat;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.text.FontImporter;
import dralalio.launcher.text.FontManager;
import kotlin.Unit;

public final class FontStyleBinder implements SuspendFunction {
    /**
     * 0 selects the preview binding; every other value selects the header typewriter binding.
     */
    public final int type;
    public final FontImporter fontSettings;

    public FontStyleBinder(FontImporter fontImporter, int i) {
        this.type = i;
        this.fontSettings = fontImporter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be the SimpleBottomSheet and obj2 its root View; both branches cast them, so
        // other types throw ClassCastException.
        switch (this.type) {
            case 0:
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) obj;
                ViewGroup viewGroup = (ViewGroup) ((View) obj2).findViewById(R.id.content_wrapper);
                TextView textView = (TextView) viewGroup.findViewById(R.id.header_text_view);
                ImageView imageView = (ImageView) viewGroup.findViewById(R.id.icon_image_view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewGroup.findViewById(R.id.content_text_view_hybrid);
                BaseActivity baseActivity = simpleBottomSheet.activity;
                appCompatTextView.setText(DimensionUtils.getTextWithSeparator(baseActivity, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_enabled_preview, null, null, 24));
                FontImporter fontImporter = this.fontSettings;
                Typeface typeface = fontImporter.fontLoader.getTypeface();
                FontManager fontManager = (FontManager) fontImporter.fontStorage;
                float mainFontScale = fontManager.getMainFontScale();
                appCompatTextView.setTypeface(typeface, typeface.getStyle());
                // Text is resized only when the scale is not exactly 1; getTextSize is in pixels,
                // so unit 0 (pixels) keeps it consistent, e.g. 16px at scale 1.25 becomes 20px.
                if (Float.compare(mainFontScale, 1.0f) != 0) {
                    appCompatTextView.setTextSize(0, appCompatTextView.getTextSize() * mainFontScale);
                }
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) viewGroup.findViewById(R.id.content_text_view_custom);
                appCompatTextView2.setText(DimensionUtils.getTextWithSeparator(baseActivity, R.string.concatenation_dot, R.string.notification_onboarding_button_preview_sender, R.string.font_hybrid_mode_disabled_preview, null, null, 24));
                FontSet fontSet = fontManager.fontSet;
                // Unlike the hybrid preview above, the custom preview takes both its typeface and
                // its scale from the resolved font set rather than from the loader and storage.
                Theme resolve = FontSet.resolve(fontSet, 2);
                Typeface typeface2 = resolve.typeface;
                float f = resolve.scale;
                appCompatTextView2.setTypeface(typeface2, typeface2.getStyle());
                if (Float.compare(f, 1.0f) != 0) {
                    appCompatTextView2.setTextSize(0, appCompatTextView2.getTextSize() * f);
                }
                // Made fully transparent before the coroutine that receives the wrapper is
                // launched.
                viewGroup.setAlpha(0.0f);
                CoroutineLauncher.launch(simpleBottomSheet.scope, null, 0, new FontPreviewCoroutine(fontImporter, textView, simpleBottomSheet, imageView, viewGroup, appCompatTextView, appCompatTextView2, null), 3);
                break;
            default:
                SimpleBottomSheet simpleBottomSheet2 = (SimpleBottomSheet) obj;
                TextView textView2 = (TextView) ((View) obj2).findViewById(R.id.header_text_view);
                // The typing pace follows the standard Material curve.
                Interpolator mode = (Interpolator) Interpolators.standard;
                FontImporter fontImporter2 = this.fontSettings;
                // The font resource is loaded through the context held by the importer's loader.
                textView2.setTypeface(ResourcesCompat.getFont(fontImporter2.fontLoader.context, R.font.josefin_sans));
                // Hidden before the typewriter coroutine receives the header.
                textView2.setAlpha(0.0f);
                CoroutineLauncher.launch(simpleBottomSheet2.scope, null, 0, new TypewriterAnimation(simpleBottomSheet2, textView2, mode, fontImporter2, null), 3);
                break;
        }
        // Launching is each branch's last step, and Unit is returned either way.
        return Unit.INSTANCE;
    }
}
