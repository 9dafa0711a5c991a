/*
 * Registers a timeout clause with a select session. A clause whose timeoutMillis is zero or
 * negative completes the session with Unit at once, while a positive one schedules a
 * SwitchRunnable through the delay environment of the session's context.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

public final class TimeoutRegisterFunction extends AdaptedFunction implements SuspendFunction3 {
    /**
     * Shared instance of arity 3 that refers to TimeoutClause.register.
     */
    public static final TimeoutRegisterFunction REGISTER = new TimeoutRegisterFunction(3, TimeoutClause.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public TimeoutRegisterFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        long j = ((TimeoutClause) obj).timeoutMillis;
        Unit unit = Unit.INSTANCE;
        if (j <= 0) {
            // A non-positive timeout is selected at once.
            ((SelectSession) ((SelectTarget) obj2)).result = unit;
        } else {
            SwitchRunnable switchRunnable = new SwitchRunnable(8, (SelectTarget) obj2, (TimeoutClause) obj);
            SelectTarget target = (SelectTarget) obj2;
            SelectSession session = (SelectSession) target;
            CoroutineContext context = session.context;
            // The handle returned by scheduleTimeout is kept on the session; for example,
            // timeoutMillis 1500 passes 1500 along with the session's own context.
            session.disposableHandle = DelayResolver.environment(context).scheduleTimeout(j, switchRunnable, context);
        }
        return unit;
    }
}
