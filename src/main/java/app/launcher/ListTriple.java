package app.launcher;

import java.util.ArrayList;

/**
 * One folder row of the app options "add to" sheet: its key, the folder entry and the entries
 * already in it (a folder gets the app added to third).
 */
public final class ListTriple {
    public final Object first;
    public final AppEntry second;
    public final ArrayList third;

    public ListTriple(Object first, AppEntry second, ArrayList third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
