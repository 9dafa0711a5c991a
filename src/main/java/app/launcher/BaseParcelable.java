package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Play services' base of safe-parcelable values, the base its subclasses extend.
 */
public abstract class BaseParcelable extends AbstractSafeParcelable {
}
