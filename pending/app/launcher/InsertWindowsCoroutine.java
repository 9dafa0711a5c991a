/*
 * Implements a two-argument suspend lambda with two bodies, chosen by label. The invoke method
 * calls create to get a fresh copy that stores the lambda argument in result, then runs that
 * copy's invokeSuspend. Body 0 receives a DataResult and either writes the first value under the
 * NamedKey or, if the value is null, removes the key, then passes the result to ItemStore.update.
 * Body 1 receives a coroutine scope and launches three sibling coroutines in it: a theme load and
 * two text-style continuations.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class InsertWindowsCoroutine extends SuspendLambda implements SuspendFunction {

    /**
     * Set by create to the lambda's argument (a DataResult or a scope); invokeSuspend reads it
     * back, so create must run before invokeSuspend.
     */
    public Object result;
    public final int label;
    public final Object first;
    public final Object second;
    public final Object third;

    // label selects which of the two lambda bodies runs
    public InsertWindowsCoroutine(Object first, Object second, Object third, Continuation completion, int label) {
        // Arity 2 counts the lambda argument plus the continuation.
        super(2, completion);
        this.label = label;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (label) {
            case 0: {
                NamedKey namedKey = (NamedKey) this.second;
                ItemStore itemStore = (ItemStore) this.third;

                // The copy keeps label 0 and the same captured values, so a reused lambda instance
                // is never mutated.
                InsertWindowsCoroutine coroutine = new InsertWindowsCoroutine(this.first, namedKey, itemStore, continuation, 0);
                coroutine.result = obj;
                return coroutine;
            }
            default: {
                InsertWindowsCoroutine coroutine = new InsertWindowsCoroutine(
                        (ThemeItem) this.first,
                        (SuspendOwner) this.second,
                        (ThemeConfig) this.third,
                        continuation,
                        1
                );
                coroutine.result = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (label) {
            case 0: {
                DataResult dataResult = (DataResult) obj;
                // Body 0 ignores what invokeSuspend returns and always answers Unit; body 1 below
                // returns invokeSuspend's own result instead.
                InsertWindowsCoroutine coroutine = (InsertWindowsCoroutine) create(dataResult, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) obj;
                return ((InsertWindowsCoroutine) create(coroutineScope3, (Continuation) obj2))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (label) {
            case 0: {
                NamedKey namedKey = (NamedKey) this.second;
                // Rethrows a failure carried by the resume value before any state is touched.
                CoroutineUtils.throwOnFailure(obj);
                DataResult dataResult = (DataResult) this.result;
                Object obj2 = this.first;
                // A null value means delete: prepare is called before entries is edited directly,
                // whereas put handles a non-null value on its own.
                if (obj2 != null) {
                    dataResult.put(namedKey, obj2);
                } else {
                    dataResult.prepare();
                    dataResult.entries.remove(namedKey);
                }
                ItemStore.update((ItemStore) this.third, dataResult);
                return Unit.INSTANCE;
            }
            default: {
                kotlinx.coroutines.CoroutineScope coroutineScope3 = (kotlinx.coroutines.CoroutineScope) this.result;
                CoroutineUtils.throwOnFailure(obj);
                ThemeItem themeItem = (ThemeItem) this.first;
                SuspendOwner suspendOwner = (SuspendOwner) this.second;
                ThemeConfig themeConfig = (ThemeConfig) this.third;
                // All three use the same scope, so they run as siblings; the value of the last
                // launch becomes the lambda's result.
                CoroutineBuilders.launch(coroutineScope3, null, 0, new ThemeLoadCoroutine(themeItem, suspendOwner, themeConfig, null), 3);
                CoroutineBuilders.launch(coroutineScope3, null, 0, new TextStyleContinuation(themeConfig, themeItem, suspendOwner, null, 0), 3);
                return CoroutineBuilders.launch(coroutineScope3, null, 0, new TextStyleContinuation(themeConfig, themeItem, suspendOwner, null, 1), 3);
            }
        }
    }
}
