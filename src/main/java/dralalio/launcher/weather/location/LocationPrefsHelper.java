/*
 * Reads the current text of an EditText that callers pass in as a plain Object.
 */
package dralalio.launcher.weather.location;

import android.text.Editable;
import android.widget.EditText;

public class LocationPrefsHelper {
    public static Editable getText(Object editText) {
        return ((EditText) editText).getText();
    }
}
