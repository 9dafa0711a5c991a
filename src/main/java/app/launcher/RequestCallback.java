package app.launcher;

/** What CategoryStore.createRequest reports to; no caller invokes a member of it. */
public interface RequestCallback {
}
