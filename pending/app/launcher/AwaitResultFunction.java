/*
 * Acts as a three-argument function reference on Job that unwraps a result: a FailedResult third
 * argument has its exception rethrown, and any other value is returned unchanged. The shared
 * INSTANCE is the arity-3 reference, and the second argument is never read.
 */
package app.launcher;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.Job;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AwaitResultFunction extends FunctionReferenceImpl implements SuspendFunction3 {
    public static final AwaitResultFunction INSTANCE = new AwaitResultFunction(3, Job.class, "onAwaitInternalProcessResFunc", "onAwaitInternalProcessResFunc(Ljava/lang/Object;Ljava/lang/Object;)Ljava/lang/Object;", 0);

    public AwaitResultFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            Job cancellableJob = (Job) obj;
            AtomicReferenceFieldUpdater owner = Job.owner;
            // getClass acts as a null check, so a null first argument fails with
            // NullPointerException before the result is examined.
            cancellableJob.getClass();
            if (obj3 instanceof FailedResult) {
                throw ((FailedResult) obj3).exception;
            }
            return obj3;
        } catch (Throwable thrown) {
            // Rethrows the caught throwable unchanged, without wrapping checked exceptions, since
            // invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
