/*
 * Three-argument callback for a bottom sheet's text input; its kind picks between two actions.
 * Kind 0 parses the entered text as a URI and launches a coroutine in the sheet's scope. That
 * coroutine carries the URI, raw text, settings and sheet, and the callback returns false at once.
 * Other kinds parse a colour and write it to shared preferences.
 */
package app.launcher;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class ThemeColorHandler implements SuspendFunction3 {
    public final int kind;
    public final DeviceReportCollector settings;

    public ThemeColorHandler(DeviceReportCollector settings, int i) {
        this.kind = i;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object sheetObject, Object layoutObject, Object inputObject) {
        int i = this.kind;
        // kind 0 opens the entered URI, any other kind stores the entered theme colour
        if (i == 0) {
            SimpleBottomSheet sheet = (SimpleBottomSheet) sheetObject;
            TextInputLayout layout = (TextInputLayout) layoutObject;
            String text = TextFunctions.getTextString((EditText) inputObject);
            Uri uri = Uri.parse(text);
            // The work runs asynchronously, so false is returned before the coroutine finishes.
            CoroutineLauncher.launch(sheet.scope, null, 0, new LauncherSuspendLambda2(uri, text, this.settings, sheet, null, 8), 3);
            return Boolean.FALSE;
        } else {
            SimpleBottomSheet sheet = (SimpleBottomSheet) sheetObject;
            TextInputLayout layout = (TextInputLayout) layoutObject;
            String text = TextFunctions.getTextString((EditText) inputObject);
            Integer intOrNull;
            try {
                // Blank input is treated as no colour rather than passed to parseColor.
                String s = StringFunctions.isBlank(text) ? null : text;
                if (s != null) {
                    intOrNull = Color.parseColor(s);
                } else {
                    intOrNull = null;
                }
            } catch (IllegalArgumentException unused) {
                return Boolean.FALSE;
            }
            // Blank input stores 0. Valid input stores the parsed ARGB value, so "#FF0000" stores
            // 0xFFFF0000, which is -65536.
            int intValue = intOrNull != null ? intOrNull.intValue() : 0;
            SharedPreferences.Editor edit = this.settings.getPreferences().edit();
            edit.putInt("dralalio.launcher.key.THEME_COLOR_OVERRIDE", intValue);
            // apply() writes in the background, so true is returned before the value reaches disk.
            edit.apply();
            return Boolean.TRUE;
        }
    }
}
