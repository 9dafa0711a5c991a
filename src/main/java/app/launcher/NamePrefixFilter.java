/*
 * Accepts file names by prefix, with the rule chosen by mode; the directory argument is not used.
 */
package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

public final class NamePrefixFilter implements FilenameFilter {
    public final int mode;

    public NamePrefixFilter(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch (mode) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                // Any mode other than 0, 1 or 2 lands here, so "event1_" is rejected while mode 2
                // accepts it.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
