/*
 * Adapts each value from a flow before passing it to a delegate collector, with the integer kind
 * fixed at construction choosing the mapping. Kind 0 forwards only ConstraintsNotMet values, kind
 * 1 unwraps a StoreResult, kind 2 wraps a text entry read from a DataResult, and any other kind
 * turns a number into a positive-or-not flag.
 */
package app.launcher

import app.launcher.AnyFlowCollector as ValueCollector

public class CollectorWrapper : ValueCollector {
    internal val kind: Int  // selects how each value is mapped before it is passed on to the delegate

    internal val delegate: ValueCollector

    public constructor(delegate: ValueCollector, kind: Int) {
        this.kind = kind
        this.delegate = delegate
    }

    /**
     * The receiver is not stored, and this constructor always selects kind 2.
     */
    public constructor(delegate: ValueCollector, receiver: CollectorReceiver) {
        this.kind = 2
        this.delegate = delegate
    }

    override suspend fun invoke(lhs: Any?): Any? {
        when (this.kind) {
            0 -> {
                val result = lhs
                // Values of any other type are dropped without reaching the delegate, and the call
                // still returns Unit.
                if (result is ConstraintsNotMet) {
                    this.delegate.invoke(result)
                }
                return Unit
            }
            1 -> {
                val result = lhs as StoreResult
                when (result) {
                    is SuccessState -> {
                        this.delegate.invoke(result.value)
                    }
                    is FailureState -> {
                        // A failed result is rethrown, so whoever collects sees the stored
                        // exception instead of a value.
                        throw result.exception
                    }
                    is PendingState, is ClosedState -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
                return Unit
            }
            2 -> {
                val result = lhs as DataResult
                val text = result.get(ParcelWriter.key) as String?
                val textcontent = TextPayload(text)
                this.delegate.invoke(textcontent)
                return Unit
            }
            else -> {
                val result = lhs as Number
                // Zero and negative numbers give false; for example, 3 gives true and 0 gives
                // false.
                val isSuccess = result.toInt() > 0
                this.delegate.invoke(isSuccess)
                return Unit
            }
        }
    }
}
