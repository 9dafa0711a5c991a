package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Common abstract base for wallpaper states, inheriting AbstractSafeParcelable behaviour; it adds no members
 * of its own.
 */
public abstract class BaseWallpaperState extends AbstractSafeParcelable {
}
