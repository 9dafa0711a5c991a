/*
 * Reads a DeepLinkDependencies' invite acceptor and a SectionScrollbarController's sectionChanges
 * state, each by direct field access through an untyped argument, so a wrong type throws
 * ClassCastException.
 */
package androidx.media3.extractor.text;

import app.launcher.DeepLinkDependencies;
import app.launcher.InviteAcceptor;
import app.launcher.PaletteState;
import app.launcher.SectionScrollbarController;

public class _u6dfu6e4u6e3u6e6u6e1 {
    public static InviteAcceptor _۟ۦۣۦۢ(Object dependencies) {
        return ((DeepLinkDependencies) dependencies).inviteAcceptor;
    }

    public static PaletteState _ۨۢۨۧ(Object controller) {
        return ((SectionScrollbarController) controller).sectionChanges;
    }
}
