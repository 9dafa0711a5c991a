// Stand-in for the Sesame bridge library (ninja.sesame.lib.bridge.v1): a shortcut (deep link, contact, suggestion) from Sesame.
package ninja.sesame.lib.bridge.v1;

import android.net.Uri;

import java.util.List;

public class SesameShortcut {

    public final String id;
    public final String type;
    public final String packageName;
    /** Flattened component name, e.g. "com.example/.Main"; may be null. */
    public final String componentName;
    public final String plainLabel;
    public final Uri iconUri;
    public final List<ShortcutAction> actions;

    public SesameShortcut(String id, String type, String packageName, String componentName, String plainLabel,
            Uri iconUri, List<ShortcutAction> actions) {
        this.id = id;
        this.type = type;
        this.packageName = packageName;
        this.componentName = componentName;
        this.plainLabel = plainLabel;
        this.iconUri = iconUri;
        this.actions = actions;
    }
}
