/*
 * Mutable holder for a list of items and a flag marking it loaded.
 */
package app.launcher;

import java.util.ArrayList;

public final class UsageListHolder {
    public final ArrayList items = new ArrayList();
    public boolean loaded = false;
}
