/*
 * Keeps the launcher's icon shape both as an SVG path string and as a parsed Path in
 * ShapeHolder.shape, driven by the ICON_SHAPE and RESHAPE_NON_ADAPTIVE_ICONS preferences. The
 * constructor restores the last stored path, or the rounded default, and then registers for
 * preference changes. A change to either key maps the shape setting to a path with shapePathFor,
 * stores it, parses it and asks the attached IconPackWatcher to refresh. currentShapePath holds
 * only strings that actually parsed, so an unparseable path falls back to the default everywhere.
 */
package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Path;

import dralalio.launcher.util.SwitchCaseException;

import java.util.concurrent.atomic.AtomicReference;

public final class AdaptiveIconShapeManager implements RequestState, SharedPreferences.OnSharedPreferenceChangeListener {
    public static final AdaptiveIconShapeManager$Companion Companion = new AdaptiveIconShapeManager$Companion();

    /**
     * Rounded-square path in a 100 by 100 box, also used whenever a path string fails to parse.
     */
    private static final String DEFAULT_PATH = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";

    /**
     * Set from outside and null until then; while it is null, shape changes are applied without a
     * refresh.
     */
    public IconPackWatcher listener;

    public final Context context;

    public final SharedPreferences preferences;

    /**
     * Last path string that setShapePath accepted; updateIconShape compares against it and
     * getShapes parses it.
     */
    public final AtomicReference currentShapePath;

    public boolean reshapeNonAdaptiveIcons;

    public AdaptiveIconShapeManager(Context context, SharedPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        currentShapePath = new AtomicReference<>();
        reshapeNonAdaptiveIcons = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
        String storedPath = preferences.getString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", null);
        // Applies the stored path without writing preferences or notifying a listener, since none
        // is attached yet.
        setShapePath(storedPath == null ? DEFAULT_PATH : storedPath);
        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (EqualityUtils.areEqual(key, "dralalio.launcher.key.ICON_SHAPE")) {
            // Both keys force the update, so the path is stored and a refresh is scheduled even
            // when the path string is unchanged, for example when only the reshape flag flipped.
            updateIconShape(true);
        } else if (EqualityUtils.areEqual(key, "dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS")) {
            reshapeNonAdaptiveIcons = preferences.getBoolean("dralalio.launcher.key.RESHAPE_NON_ADAPTIVE_ICONS", true);
            updateIconShape(true);
        }
    }

    /** The reshape flag, under the getter name Kotlin readers call (IconShapeSettings). */
    public final boolean getReshapeNonAdaptiveIcons() {
        return reshapeNonAdaptiveIcons;
    }

    /** The icon shape setting, as updateIconShape reads it (3, the rounded default, when unset). */
    public final int getIconShape() {
        return preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3);
    }

    public final void updateIconShape(boolean force) {
        String newPath;
        String currentPath = (String) currentShapePath.get();
        newPath = shapePathFor(preferences.getInt("dralalio.launcher.key.ICON_SHAPE", 3));
        // Without force, nothing happens when the path is unchanged: with setting 3 while the
        // default is current, both strings match.
        if (!EqualityUtils.areEqual(currentPath, newPath) || force) {
            SharedPreferences.Editor edit = preferences.edit();
            edit.putString("dralalio.launcher.key.ADAPTIVE_ICON_SHAPE_PATH", newPath);
            edit.apply();
            setShapePath(newPath);
            SharedState.lock.log(BitmapUtils.concatFour("adaptive icon shape changed: ", currentPath, " -> ", newPath));
            IconPackWatcher watcher = this.listener;
            if (watcher != null) {
                watcher.scheduleRefresh();
            }
        }
    }

    public final void setShapePath(String pathString) {
        Path shape;
        try {
            shape = BodyProvider.parsePath(pathString);
            // The string is stored only after it parses, so a bad string never becomes current.
            currentShapePath.set(pathString);
        } catch (RuntimeException e) {
            // The bad string is logged and DEFAULT_PATH is parsed and stored in its place.
            ErrorLogger.log(new IllegalStateException("Invalid path string: ".concat(pathString), e));
            shape = BodyProvider.parsePath(DEFAULT_PATH);
            currentShapePath.set(DEFAULT_PATH);
        }
        ShapeHolder.shape.set(shape);
    }

    // Maps the icon shape setting to an SVG path; shape 1 uses the system's icon mask when available.
    public final String shapePathFor(int shape) {
        String configIconMask;
        String circleFallback = "M50 0A50 50,0,1,1,50 100A50 50,0,1,1,50 0";
        String str = "M50,0 C10,0 0,10 0,50 0,90 10,100 50,100 90,100 100,90 100,50 100,10 90,0 50,0 Z";
        if (shape == 1) {
            // Looks up the platform's config_icon_mask string resource; an identifier of 0 means
            // it does not exist, and the circle path is used instead.
            int config = Resources.getSystem().getIdentifier("config_icon_mask", "string", "android");
            configIconMask = config != 0 ? context.getResources().getString(config) : circleFallback;
        } else if (shape == 2) {
            configIconMask = circleFallback;
        } else if (shape == 3) {
            configIconMask = str;
        } else if (shape == 4) {
            configIconMask = "M50,0L80,0 A20,20,0,0 1 100,20 L100,80 A20,20,0,0 1 80,100 L20,100 A20,20,0,0 1 0,80 L 0,20 A20,20,0,0 1 20,0z";
        } else {
            // Any setting outside 1 to 4 throws, and through updateIconShape the exception reaches
            // the preference listener.
            throw new SwitchCaseException(shape);
        }
        return configIconMask;
    }

    /** The shape in use, for drawing small shaped marks (the calendar filter's colour dots). */
    public final IconShapes getShapes() {
        // Parses the current string again on each call, so every IconShapes gets its own Path.
        return new IconShapes(BodyProvider.parsePath((String) currentShapePath.get()));
    }
}
