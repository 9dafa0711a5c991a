package app.launcher;

/** A HelperOwner's helper: where the owner's deferred work is posted. */
public interface TaskHelper extends TaskPoster {
}
