/*
 * Filename filter that accepts non-null names starting with the prefix; for example, prefix "log"
 * accepts "log1.txt" and rejects "mylog".
 */
package app.launcher;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File dir, String name) {
        return name != null && name.startsWith(prefix);
    }
}
