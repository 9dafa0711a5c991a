/*
 * A two-argument coroutine lambda that runs one of two HostWrapper calls on a single connection,
 * chosen by classId. Id 0 calls startListeningDirect and returns whether that call finished
 * normally. Any other id calls stopListeningDirect and returns Unit. invoke asks create for a new
 * instance with the same connection and id, then runs its invokeSuspend with Unit.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import android.os.DeadObjectException;
import android.os.TransactionTooLargeException;
import kotlin.Unit;

public final class ConnectionUnbinder extends SuspendLambda implements SuspendFunction {
    public final int classId;
    public final HostWrapper connection;

    public ConnectionUnbinder(HostWrapper connection, Continuation continuation, int id) {
        // Arity 2 matches invoke, which takes a CoroutineScope and a completion Continuation.
        super(2, continuation);
        this.classId = id;
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 0: {
                CoroutineUtils.checkResult(result);
                // This stays false when a NullPointerException is swallowed or a tolerated binder
                // exception is caught; it becomes true only when startListeningDirect returns.
                boolean unbound = false;
                try {
                    HostWrapper.startListeningDirect(this.connection);
                    unbound = true;
                } catch (NullPointerException e) {
                } catch (Exception exception) {
                    // Binder failures from an oversized transaction or a dead peer are tolerated
                    if (!(exception.getCause() instanceof TransactionTooLargeException) && !(exception.getCause() instanceof DeadObjectException)) {
                        // Any other exception, including one with no cause, propagates to the
                        // caller.
                        throw exception;
                    }
                }
                // The boolean is boxed as the coroutine result, so id 0 yields a Boolean rather
                // than Unit.
                return unbound;
            }
            default:
                CoroutineUtils.checkResult(result);
                try {
                    // A NullPointerException here is ignored, and the branch still returns Unit.
                    HostWrapper.stopListeningDirect(this.connection);
                } catch (NullPointerException e) {
                }

                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                // create keeps the connection and id, so the new instance runs the same branch.
                return new ConnectionUnbinder(this.connection, continuation, 0);

            default:
                return new ConnectionUnbinder(this.connection, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int classId = this.classId;
        kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) p1;
        Continuation completion = (Continuation) p2;
        switch (classId) {
            case 0:
                // For id 0, invoke returns the Boolean from invokeSuspend.
                return ((ConnectionUnbinder) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);

            default:
                ConnectionUnbinder unbinder = (ConnectionUnbinder) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                // For other ids, the result of invokeSuspend is dropped and Unit is returned
                // directly.
                unbinder.invokeSuspend(unit);
                return unit;
        }
    }
}
