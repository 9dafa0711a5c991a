package app.launcher;

/** The parcelable a CallbackClient call sends, null allowed, before its status callback. */
public abstract class CallbackPayload implements android.os.Parcelable {
}
