/*
 * Builds a space-separated "name/version" description. The constructor fixes a signature from the
 * required set, and describe appends the registry's current snapshot after it whenever the
 * registry holds any entries.
 */
package app.launcher;

import java.util.Collections;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ClassSpecList {

    public final String signature;
    public final ServiceRegistry registry;

    public ClassSpecList(Set<LibraryVersion> required, ServiceRegistry services) {
        signature = join(required);
        registry = services;
    }

    /** Joins the entries as "name/version", separated by spaces. */
    public static String join(Set<LibraryVersion> requires) {
        final StringBuilder builder = new StringBuilder();
        Iterator<LibraryVersion> it = requires.iterator();
        while (it.hasNext()) {
            final LibraryVersion req = it.next();
            builder.append(req.libraryName);
            builder.append('/');
            builder.append(req.version);
            // The separator is written only when another entry follows, so {a/1, b/2} gives "a/1
            // b/2" with no trailing space.
            if (it.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }


    public final String describe() {
        Set<LibraryVersion> check;
        // The lock is taken on the entries set itself, which must be a HashSet for this cast.
        synchronized ((HashSet) registry.entries) {
            check = Collections.unmodifiableSet(registry.entries);
        }

        if (check.isEmpty()) {
            return signature;
        } else {
            return signature + " " + join(registry.snapshot());
        }
    }
}
