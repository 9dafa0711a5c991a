/*
 * Fills a bottom-sheet row for autocorrect: it sets the row icon to a drawable tinted with a
 * resolved theme color pair, sets the header title, and sets the switch from the disabled flag. It
 * then starts a ToggleSwitchSync coroutine in the sheet's scope with that switch and flag, and
 * returns Unit.
 */
package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

import com.google.android.material.switchmaterial.SwitchMaterial;
import kotlin.Unit;

public final class AutocorrectToggleBinder implements SuspendFunction {

    public final boolean disabled;

    public AutocorrectToggleBinder(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final Object invoke(Object param, Object view_) {
        // The two untyped arguments are cast to the sheet and its row view, so any other types
        // throw ClassCastException.
        SimpleBottomSheet sheet = (SimpleBottomSheet) param;
        View view = (View) view_;
        Context context = view.getContext();
        ConfettiColorResolver confettiColorResolver = new ConfettiColorResolver(1);
        ThemeColorPair themeColorPair = confettiColorResolver.resolve(context, 0);
        BadgedDrawable drawable = new BadgedDrawable(
                context.getDrawable(R.drawable.ic_ip_act_magic),
                themeColorPair,
                0f, null, 12);
        boolean isDisabled = disabled;
        ((ImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable(drawable);
        ((TextView) view.findViewById(R.id.header_text_view)).setText(R.string.icon_assistant_feature_autocorrect_title);
        SwitchCompat toggle = (SwitchMaterial) view.findViewById(R.id.compound_button);
        // The switch shows the inverse of the flag: disabled true leaves it unchecked.
        toggle.setChecked(isDisabled ^ true);
        CoroutineBuilders.launch(sheet.scope, null, 0, new ToggleSwitchSync(toggle, disabled, null, 0), 3);
        return Unit.INSTANCE;
    }
}
