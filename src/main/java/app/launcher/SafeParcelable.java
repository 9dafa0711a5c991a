package app.launcher;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * GMS's AbstractSafeParcelable, under the name its subclasses extend.
 */
public abstract class SafeParcelable extends AbstractSafeParcelable {
}
