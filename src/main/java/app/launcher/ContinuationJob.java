/*
 * Coroutine job that builds its body's continuation when constructed and starts it only in
 * onStart. onStart resumes the intercepted continuation with Unit through the cancellable dispatch
 * path. If dispatch throws, the cause is unwrapped from any DispatchException and the job is
 * completed with that failure. The same throwable is then rethrown unchecked to the caller.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;
import androidx.annotation.NonNull;

import kotlinx.coroutines.DispatchException;

    public final class ContinuationJob extends BaseCoroutine {
        public final kotlin.coroutines.Continuation continuation;

        public ContinuationJob(@NonNull CoroutineContext appContainer, @NonNull SuspendFunction function) {
            super(appContainer, false);
            // The suspend lambda is created with this job passed as both arguments, so the body is
            // bound to this job from the start.
            this.continuation = ((BaseSuspendLambda) function)
                    .create((kotlin.coroutines.Continuation) this, (Object) this);
        }

        @Override
        public final void onStart() {
            try {
                kotlin.coroutines.Continuation continuationCopy = continuation;

                try {
                    Unit unit = Unit.INSTANCE;
                    kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(
                            kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuationCopy),
                            unit
                    );
                } catch (Throwable throwable) {
                    Throwable cause = throwable;
                    if (throwable instanceof DispatchException) {
                        cause = ((DispatchException) throwable).getCause();
                    }

                    // Completing the job with the failure before rethrowing means anyone waiting
                    // on the job sees the same cause the caller of onStart gets.
                    this.resumeWith(new kotlin.Result.Failure(cause));
                    throw cause;
                }
            } catch (Throwable error) {
                throw rethrow(error);
            }
        }

        // Rethrows any throwable without declaring it
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to T is erased at runtime, so the original throwable propagates unchanged;
            // the RuntimeException return type only lets callers write throw rethrow(...).
            throw (T) thrown;
        }
    }
