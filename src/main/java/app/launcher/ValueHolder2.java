package app.launcher;

import android.view.View;

/**
 * Holds a one-slot View array and a mutable int flag.
 */
public final class ValueHolder2 {
    public final View[] views;
    public int flag;

    public ValueHolder2() {
        this.views = new View[1];
    }
}
