package app.launcher;

import kotlin.coroutines.Continuation;

/**
 * Owner of a suspending step that SuspendingContinuation5 re-enters on resume; ViewHolderState
 * keeps one as its owner.
 */
public interface StateOwner {
    /** Runs (or resumes, when continuation is the owner's own state object) the suspending step. */
    Object invoke(Object arg, Continuation continuation);
}
