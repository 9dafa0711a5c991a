package app.launcher;

/** What CategoryStore.createSession reports to; no caller invokes a member of it. */
public interface SessionCallback {
}
