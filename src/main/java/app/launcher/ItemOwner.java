package app.launcher;

import java.util.ArrayList;
import java.util.List;

/**
 * A trim-path shape content: trims the paths of the shapes beside it. Shapes trimmed together
 * (drawable == 1, "simultaneously") register to hear when the trim values change.
 */
public class ItemOwner implements TransitionResult, PathContent {
    public final String name;

    /**
     * Trim type: 1 trims all paths together, otherwise each path on its own.
     */
    public final int drawable;

    public final ArrayList listeners = new ArrayList();

    public ItemOwner(String name, int drawable) {
        this.name = name;
        this.drawable = drawable;
    }

    public final void addValueCallback(PathContent listener) {
        this.listeners.add(listener);
    }

    @Override
    public final void onValueChanged() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((PathContent) this.listeners.get(i)).onValueChanged();
        }
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public void dispatch(List old, List events) {
        // A trim path draws nothing itself and needs no neighbouring contents.
    }
}
