package app.launcher;

/** A call waiting on its API host's answer, kept in the host's Dispatcher until answered or cancelled. */
public interface ApiCallback {
}
