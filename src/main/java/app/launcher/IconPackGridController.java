package app.launcher;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The home screen's icon-pack grid: its list, the list's rubber-band helper and its settings;
 * after the list's first layout (LayoutChangeDispatcher kind 4) the list gets its grid layout
 * manager.
 */
public final class IconPackGridController {
    public final RecyclerView environment;
    /** The rubber-band helper the grid's layout manager scrolls through. */
    public final TimedQueueImpl spanCount;
    public final Settings gridSettings;

    public IconPackGridController(RecyclerView environment, TimedQueueImpl spanCount, ReorderableAdapter adapter) {
        this.environment = environment;
        this.spanCount = spanCount;
        this.gridSettings = new Settings(adapter);
    }

    /** The grid's settings: the adapter whose items set each cell's span. */
    public static final class Settings {
        public final ReorderableAdapter iconPackLayout;

        public Settings(ReorderableAdapter iconPackLayout) {
            this.iconPackLayout = iconPackLayout;
        }
    }
}
