package app.launcher;

/** The parcelable request a RequestClient call sends with its callback binder. */
public abstract class ServiceRequest implements android.os.Parcelable {
}
