package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import com.google.android.material.textfield.TextInputLayout;

import dralalio.launcher.R;

/**
 * The submit action of the debug menu's "Add link shortcut" input (DebugMenuActions variant 0):
 * the typed URL is asked to be pinned as a home-screen shortcut that opens it. The input shows an
 * error when the URL is empty or the pin request is refused; the result tells whether it was made.
 */
public final class DebugMenuCallback implements DialogAction {
    public final DeviceReportCollector collector;
    public final int kind;

    public DebugMenuCallback(DeviceReportCollector collector, int kind) {
        this.collector = collector;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object sheet, Object layout, Object field) {
        String url = ((EditText) field).getText().toString().trim();
        Context context = collector.context;
        boolean requested = false;
        if (url.length() > 0) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            ShortcutInfoCompat shortcut = new ShortcutInfoCompat.Builder(context, url)
                    .setShortLabel(url)
                    .setIntent(intent)
                    .build();
            requested = ShortcutManagerCompat.requestPinShortcut(context, shortcut, null);
        }
        if (!requested) {
            ((TextInputLayout) layout).setError(context.getString(R.string.error_unknown));
        }
        return requested;
    }
}
