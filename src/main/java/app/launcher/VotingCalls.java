package app.launcher;

import java.util.List;

import kotlin.coroutines.Continuation;

/** VotingRepository's suspend calls with an explicit continuation (Kotlin state machines pass theirs). */
public final class VotingCalls {
    private VotingCalls() {
    }

    public static Object syncVotes(VotingRepository repository, List votes, Continuation continuation) {
        return repository.syncVotes(votes, continuation);
    }
}
