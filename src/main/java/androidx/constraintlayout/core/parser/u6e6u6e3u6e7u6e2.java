/*
 * Returns a TripleHolder's first field, typed ResultHolder3; any argument that is not a
 * TripleHolder makes the cast throw.
 */
package androidx.constraintlayout.core.parser;

import app.launcher.TripleHolder;
import app.launcher.ResultHolder3;

public class u6e6u6e3u6e7u6e2 {
    public static ResultHolder3 _۟۟ۧۢۧ(Object viewModel) {
        return ((TripleHolder) viewModel).first;
    }
}
