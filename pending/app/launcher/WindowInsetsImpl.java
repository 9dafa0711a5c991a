/*
 * Wraps a platform WindowInsets and answers inset queries from it, caching the stable insets in a
 * public field that a caller may also set directly. The consume calls delegate to the platform
 * object and rewrap its result through CompatWindowInsets.wrap, passing null as the first
 * argument.
 */
package app.launcher;

import android.view.WindowInsets;

public class WindowInsetsImpl extends PlatformInsets {
   public Insets2 stableInsets = null;

    public WindowInsetsImpl(CompatWindowInsets insets, WindowInsets importedInsets) {
        super(insets, importedInsets);
    }

   @Override
    public void setStableInsets(Insets2 insets) {
        this.stableInsets = insets;
    }

    @Override
    public final Insets2 getStableInsets() {
        // Built lazily on the first call from the four platform stable insets; once the field is
        // set, here or through setStableInsets, later calls return it without reading the platform
        // object again.
        if (stableInsets == null) {
            WindowInsets platformInsets = this.platformInsets;
            stableInsets = Insets2.of(platformInsets.getStableInsetLeft(),
                    platformInsets.getStableInsetTop(), platformInsets.getStableInsetRight(),
                    platformInsets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public CompatWindowInsets consumeStableInsets() {
        return CompatWindowInsets.wrap(null, platformInsets.consumeStableInsets());
    }

    @Override
    public CompatWindowInsets consumeSystemWindowInsets() {
        return CompatWindowInsets.wrap(null, platformInsets.consumeSystemWindowInsets());
    }

    @Override
    public boolean isConsumed() {
        return platformInsets.isConsumed();
    }
}
