package app.launcher;

import java.util.ArrayList;

/**
 * A DI singleton list that the builders registered after it add their entries to
 * (ServiceFactory case 28 adds two DialogHelpers2 each time it runs).
 */
public final class ItemList2 {
    public final ArrayList items = new ArrayList();
}
