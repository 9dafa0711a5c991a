/*
 * A function object whose invoke branches on kind and applies itself to the target. Kind 0
 * rasterizes a wrapped drawable and draws a mask bitmap over it on a CanvasRenderer. Kind 1 draws
 * a bitmap tinted with a solid color. Kind 2 fills a DialogBuilder with an icon-pack confirmation.
 * Any other kind fills a morning-mode app prompt. The same four fields take a different meaning in
 * each branch, so the types of target, value and extra must match kind or the casts throw
 * ClassCastException; every branch returns Unit.INSTANCE.
 */
package app.launcher;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import dralalio.launcher.R;
import kotlin.Unit;

public final class ShowPromptAction implements ObjectFunction {
    public final Object extra;
    /**
     * Selects the branch in invoke; the three-argument constructor always passes 3, which reaches
     * the default branch.
     */
    public final int kind;
    public final Object value;
    /**
     * Pixel size in kind 0, ARGB color in kind 1, plural quantity in kind 2, and used minutes in
     * the default branch.
     */
    public final int count;

    /**
     * Arguments arrive as (count, kind, value, extra), an order that differs from the field
     * declarations.
     */
    public ShowPromptAction(int count, int kind, Object value, Object extra) {
        this.kind = kind;
        this.value = value;
        this.count = count;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object target) {
        switch (this.kind) {
            case 0: {
                Drawable drawable = new AlphaDrawable((Drawable) this.value, 0.62F);
                // Square bounds of count by count pixels, set before the drawable is turned into a
                // bitmap of the same size.
                drawable.setBounds(0, 0, this.count, this.count);
                CanvasRenderer renderer = (CanvasRenderer) target;
                Bitmap bg = DatabaseFactory.toBitmap(drawable,
                        this.count,
                        2);
                // The rasterized background is drawn first, so the mask drawn next lands on top of
                // it.
                renderer.drawImage(bg, (Rect) null, false);
                BitmapHolder bitmapHolder = (BitmapHolder) this.extra;
                Bitmap mask = bitmapHolder.bitmap;
                CanvasRenderer.drawWithMode(renderer,
                        mask,
                        CanvasRenderer.computeRect(mask, 4, 2, 0, 0),
                        8);
                return Unit.INSTANCE;
            }
            case 1: {
                CanvasRenderer renderer = (CanvasRenderer) target;
                PixelCanvas paintHolder = renderer.paintHolder;
                // Tint the bitmap while drawing it, then restore the paint
                paintHolder.paint.setColorFilter(new PorterDuffColorFilter(this.count, PorterDuff.Mode.SRC_IN));
                // With SRC_IN, each bitmap pixel takes the count color while keeping its own
                // alpha; extra supplies the Rect for this draw.
                renderer.drawImage((Bitmap) this.value,
                        (Rect) this.extra,
                        true);
                ((Paint) paintHolder.paint).setColorFilter(null);
                // The filter is cleared before returning because the paint lives on the shared
                // renderer and would otherwise tint later draws.
                return Unit.INSTANCE;
            }
            case 2: {
                // In this branch value must be an IconPackInfo and extra a ResultHolder3, which
                // the review button's listener receives.
                IconPackInfo appData = (IconPackInfo) this.value;
                ((DialogBuilder) target).setCallback(true,
                        true,
                        new DialogCallback(appData, null, 16));
                Context context = ((DialogBuilder) target).context;
                DialogBuilder builder = (DialogBuilder) target;
                // count picks the plural form and also fills the number, so count 1 uses the
                // singular string with 1.
                builder.setTitle(context.getResources()
                        .getQuantityString(R.plurals.icon_assistant_icons_applied_title,
                                this.count,
                                Integer.valueOf(this.count)));
                DialogHelpers.setMessage(builder,
                        context.getText(R.string.icon_assistant_icons_applied_message),
                        6);
                builder.tag = "ICON_PACK";
                DialogHelpers.setTitle(builder,
                        context.getText(R.string.button_great),
                        null,
                        false,
                        false,
                        null,
                        62);
                DialogHelpers.setPrimaryButton(builder,
                        context.getText(R.string.review_changes),
                        new ApplyClickListener(appData, (ResultHolder3) this.extra, null, 3),
                        2);
                // The dialog can be dismissed without pressing either button.
                builder.options.cancelable = true;
                return Unit.INSTANCE;
            }
            default: {
                String appName = (String) this.value;
                ((DialogBuilder) target).setCallback(true, true, new PromptClickListener((AppEntry) this.extra, null, 2));
                Context context = ((DialogBuilder) target).context;
                ((DialogBuilder) target).setTitle(context.getString(R.string.morning_mode_app_prompt_title, appName));

                StringBuilder messageBuilder = new StringBuilder();
                // The usage sentence is added only for a positive minute count; with count 0 the
                // message is just a space followed by the prompt text.
                if (this.count > 0) {
                    String minutes = context.getResources().getQuantityString(R.plurals.duration_minutes_shortest, this.count, this.count);
                    messageBuilder.append(context.getString(R.string.morning_mode_phone_use, minutes));
                }
                messageBuilder.append(' ').append(context.getString(R.string.morning_mode_app_prompt_text));
                DialogHelpers.setMessage((DialogBuilder) target, messageBuilder, 6);

                // The app name is inserted into the positive button label as well as the title.
                String positiveTitle = context.getString(R.string.morning_mode_app_prompt_button_positive, appName);
                DialogHelpers.setTitle((DialogBuilder) target, positiveTitle, null, false, false, null, 62);
                CharSequence negativeTitle = context.getText(R.string.morning_mode_app_prompt_button_negative);
                // The negative button is given no listener.
                DialogHelpers.setPrimaryButton((DialogBuilder) target, negativeTitle, null, 6);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Convenience form for the morning-mode prompt: usedTime becomes count, appName value and
     * appData extra.
     */
    public ShowPromptAction(String appName, AppEntry appData, int usedTime) {
        this(usedTime, 3, appName, appData);
    }
}
