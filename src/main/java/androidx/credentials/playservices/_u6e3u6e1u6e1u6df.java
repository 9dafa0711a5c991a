/*
 * Returns the section scrollbar controller an AlphabetScrollController holds, reading the field
 * directly through the untyped argument.
 */
package androidx.credentials.playservices;

import app.launcher.AlphabetScrollController;
import app.launcher.SectionScrollbarController;

public class _u6e3u6e1u6e1u6df {
    public static SectionScrollbarController ۥۣۣ۟(Object controller) {
        return ((AlphabetScrollController) controller).sectionScrollbarController;
    }
}
