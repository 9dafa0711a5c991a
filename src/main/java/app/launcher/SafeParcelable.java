package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * GMS's AbstractSafeParcelable, the base its subclasses extend.
 */
public abstract class SafeParcelable extends AbstractSafeParcelable {
}
