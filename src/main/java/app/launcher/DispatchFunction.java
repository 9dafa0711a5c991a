/*
 * A three-argument suspend lambda whose only effect is to set a shared BooleanRef to true. invoke
 * builds a fresh instance bound to the same flag and to the continuation given as its third
 * argument, then runs that instance's body at once with Unit. Every index takes the same path, and
 * the first two arguments are never read.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DispatchFunction extends SuspendLambda implements SuspendFunction3 {
    public final BooleanRef owner;
    /**
     * Selects a switch branch. All branches do the same work, and any value outside 0 to 5 falls
     * to default.
     */
    public final int index;

    public DispatchFunction(BooleanRef booleanRef, Continuation continuation, int index) {
        // The 3 handed to the base matches the three arguments that invoke accepts.
        super(3, continuation);
        this.index = index;
        this.owner = booleanRef;
    }

    @Override
    public final Object invokeSuspend(Object firstArg) {
        switch (this.index) {
            case 0: {
                // The result check runs before the flag is written, so the flag changes only after
                // that check returns.
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
            default: {
                CoroutineUtils.checkResult(firstArg);
                this.owner.owner = true;
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object thirdArg) {
        switch (this.index) {
            case 0: {
                // A new instance is built on each call so that each invocation runs with its own
                // continuation, while the BooleanRef stays shared.
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 2).invokeSuspend(Unit.INSTANCE);
            }
            case 3: {
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 3).invokeSuspend(Unit.INSTANCE);
            }
            case 4: {
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 4).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 5).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // Indices above 5, or negative ones, are rebuilt as 6, which again reaches default
                // in invokeSuspend.
                return new DispatchFunction(this.owner,
                        (Continuation) thirdArg, 6).invokeSuspend(Unit.INSTANCE);
            }
        }
    }
}
