package app.launcher;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * A sheet tile's icon that draws nothing: the icon loader (size, context, continuation) that gives
 * a transparent drawable. SurveyDialogBuilder hands it to the options without an icon of their own
 * when another option has one, so the icon slot is kept and all option texts stay aligned.
 */
public final class BlankIcon implements DialogAction {

    @Override
    public final Object invoke(Object size, Object context, Object continuation) {
        return new ColorDrawable(Color.TRANSPARENT);
    }
}
