package app.launcher;

import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * appcompat's AppCompatProgressBarHelper (package-private there), as ScaledRatingBar
 * uses: init tiles the bar's drawables from its attributes, and config is the sample tile it kept.
 */
public final class SearchContext {
    private static final Class<?> HELPER = LibraryInternals.type("androidx.appcompat.widget.AppCompatProgressBarHelper");

    private final Object helper;

    /** The helper's sample tile (a Bitmap), or null when the drawables were not tiled. */
    public Object config;

    public SearchContext(ProgressBar view) {
        this.helper = LibraryInternals.construct(HELPER, new Class<?>[]{ProgressBar.class}, view);
    }

    public final void init(AttributeSet attrs, int defStyleAttr) {
        LibraryInternals.call(this.helper, HELPER, "loadFromAttributes", new Class<?>[]{AttributeSet.class, int.class}, attrs, defStyleAttr);
        this.config = LibraryInternals.call(this.helper, HELPER, "getSampleTile", new Class<?>[0]);
    }
}
