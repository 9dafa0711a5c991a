package app.launcher;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import dralalio.launcher.R;

import kotlin.Unit;

/**
 * Fills the icon assistant's enable-setting dialog (dialog_content_enable_setting): its icon, its
 * title and the switch, which shows whether the setting is on.
 */
public final class EnableSettingContent implements SuspendFunction {
    public final boolean enabled;

    public EnableSettingContent(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object sheet, Object content) {
        View view = (View) content;
        Context context = view.getContext();
        ((ImageView) view.findViewById(R.id.icon_image_view)).setImageDrawable(context.getDrawable(R.drawable.ic_ip_act_magic));
        ((TextView) view.findViewById(R.id.header_text_view)).setText(R.string.icon_assistant);
        ((SwitchCompat) view.findViewById(R.id.compound_button)).setChecked(this.enabled);
        return Unit.INSTANCE;
    }
}
