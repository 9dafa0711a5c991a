package app.launcher;

/** What a status reference is bound to (TaskRunner 0): its status is the one StatusStore holds now. */
public interface StatusProvider {
}
