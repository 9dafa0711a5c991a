/*
 * Returns the localeInfo field of a PrefsOwner that callers pass in as an untyped Object.
 */
package j$.com.android.tools.r8;

import app.launcher.LocaleInfo;
import app.launcher.PrefsOwner;

public class _u6dfu6e2u6e7u6e0u6e1 {
    public static LocaleInfo _ۣۨۧۡ(Object dependencies) {
        return ((PrefsOwner) dependencies).localeInfo;
    }
}
