package app.launcher;

import kotlinx.coroutines.Job;

/** kotlinx's Job, as the parent a NonRetryingHandler is created under. */
public interface ParentJob extends Job {
}
