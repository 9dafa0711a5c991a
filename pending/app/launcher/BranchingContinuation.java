/*
 * Runs one of three suspend bodies against a PinnedShortcutManager and a Card, chosen by label.
 * Labels 0 and 2 hand the card to the manager's CardStoreImpl through apply. Label 1 asks the
 * manager's FeedManager whether other items hold the card. invokeOnPair calls create to build a
 * fresh instance with the same receiver, card and label, then runs that instance's invokeSuspend
 * with Unit, so each call starts from a new continuation.
 */
package app.launcher;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import android.database.SQLException;
import kotlin.Unit;

public final class BranchingContinuation extends SuspendLambda implements SuspendFunction2 {
    public final int label;
    public final PinnedShortcutManager receiver;
    public final Card card;

    public BranchingContinuation(final PinnedShortcutManager receiver, final Card card, final Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.card = card;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        switch (this.label) {
            case 0:
            {
                // Any failure carried in the resumed result is rethrown before the store is
                // touched.
                CoroutineUtils.throwOnFailure(o);
                final CardStore cardStore = this.receiver.cardStore;
                final Card card = this.card;
                return ((CardStoreImpl) cardStore).apply(card);
            }
            case 1:
            {
                CoroutineUtils.throwOnFailure(o);
                final PinnedShortcutManager receiver = this.receiver;
                final Card card = this.card;
                // Starts as null so that a failed query can be told apart from a real answer.
                Boolean value = null;
                try {
                    // Label 1 returns true when no other feed holds the card.
                    value = !((FeedManager) receiver.observers).hasOtherItems(card, null);
                }
                catch (SQLException forceValue) {
                    // After an SQLException is logged, value stays null, so this body falls back
                    // to returning false.
                    ErrorLogger.log(forceValue);
                }
                return value != null ? value.booleanValue() : false;
            }
            default:
            {
                CoroutineUtils.throwOnFailure(o);
                final CardStore cardStore = this.receiver.cardStore;
                final Card card = this.card;
                return ((CardStoreImpl) cardStore).apply(card);
            }
        }
    }

    @Override
    public final Object invokeOnPair(final Object o, final Object o2) {
        final int label = this.label;
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation continuation = (Continuation) o2;
        switch (label) {
            case 0:
                return ((BranchingContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((BranchingContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BranchingContinuation) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        // The copy keeps the receiver and card, and only the new continuation differs.
        switch (this.label) {
            case 0:
            {
                final Card card = this.card;
                return new BranchingContinuation(this.receiver, card, continuation, 0);
            }
            case 1:
            {
                final Card card = this.card;
                return new BranchingContinuation(this.receiver, card, continuation, 1);
            }
            default:
            {
                final Card card = this.card;
                // Any label other than 0 or 1 becomes 2, which runs the same store path as label
                // 0.
                return new BranchingContinuation(this.receiver, card, continuation, 2);
            }
        }
    }
}
