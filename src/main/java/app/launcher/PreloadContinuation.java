/*
 * A two-variant coroutine body that updates a VotingPresenter. create copies the owner into a new
 * instance for a given completion, and invoke runs that copy's invokeSuspend at once with Unit.
 * invokeSuspend either rebuilds the presenter's blacklisted list, or turns on showingExtras and
 * refreshes the votes. Neither branch suspends: both finish synchronously and return Unit.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

// Variant 0 loads the page's app list, any other variant shows the extras.
public final class PreloadContinuation extends SuspendLambda implements Function2 {

    /**
     * Selects the body, 0 or anything else; create keeps 0 and maps any other value to 1.
     */
    public final int variant;
    /**
     * The presenter that both bodies read from and write to.
     */
    public final VotingPresenter owner;

    public PreloadContinuation(VotingPresenter owner, Continuation completion, int variant) {
        super(2, completion);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {

        switch (variant) {
            case 0:
                {
                    // Rethrows the exception if the result passed in is a failure, before the
                    // presenter is touched.
                    ResultKt.throwOnFailure(result);
                    VotingPresenter presenter = owner;
                    // The ratings list must be an ArrayList, or the cast below fails.
                    // The page's app list: the model's apps and pinned shortcuts, less the hidden
                    // ones, which the page load keeps apart as the extras.
                    List appRatings = new ArrayList(((LauncherModel) ((FeedManager) presenter.registry).config).getAllItems());
                    // removeAll drops every element equal to one of the hidden items, duplicates
                    // included.
                    appRatings.removeAll(((FeedManager) presenter.registry).dialogState.items);
                    ArrayList entries = new ArrayList<>();
                    ArrayList ratingList = (ArrayList) appRatings;
                    int size = ratingList.size();
                    int i = 0;
                    while (i < size) {
                        Object rating = ratingList.get(i);
                        i++;
                        // Items that filterVotable maps to null are left out, so entries can be
                        // shorter than the rating list.
                        CategoryItem entry = VotingPresenter.filterVotable((AppEntry) rating);
                        if (entry != null) {
                            entries.add(entry);
                        }
                    }
                    // Replaces the presenter's list outright instead of adding to it.
                    presenter.blacklisted = entries;
                    return Unit.INSTANCE;
                }
            default:
                {
                    ResultKt.throwOnFailure(result);
                    VotingPresenter presenter = owner;
                    presenter.showingExtras = true;
                    // Runs after the flag is set, so the refresh happens with showingExtras
                    // already true.
                    presenter.refreshVotes();
                    return Unit.INSTANCE;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int variant = this.variant;
        CoroutineScope scope = (CoroutineScope) value;
        Continuation continuation = (Continuation) completion;

        switch (variant) {
            case 0:
                {
                    // Both branches are identical: a fresh instance from create runs at once, and
                    // Unit is returned whatever invokeSuspend gives.
                    PreloadContinuation lambda = (PreloadContinuation) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PreloadContinuation lambda = (PreloadContinuation) create(scope, continuation);
                    Unit unit = Unit.INSTANCE;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {

        switch (variant) {
            case 0:
                return new PreloadContinuation(owner, completion, 0);
            default:
                return new PreloadContinuation(owner, completion, 1);
        }
    }
}
