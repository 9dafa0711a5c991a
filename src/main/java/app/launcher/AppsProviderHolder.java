package app.launcher;

import java.util.ArrayList;

/**
 * Holder of the launcher's app items as components receive it from the container; LauncherModel is
 * the implementation.
 */
public interface AppsProviderHolder {
    /** The items currently shown, in their sorted order. */
    ArrayList getActiveItems();
}
