package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Abstract subclass of Play services' AbstractSafeParcelable that adds no members of its own.
 */
public abstract class AbstractSheetBehavior extends AbstractSafeParcelable {
}
