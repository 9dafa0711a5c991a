package app.launcher;

/**
 * Coroutine step that also reports a fixed int code through getCode.
 */
public abstract class SuspendLambda extends Continuation2 implements CodeProvider {
    public final int code;

    public SuspendLambda(int i, Continuation completion) {
        super(completion);
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }

    @Override
    public final String toString() {
        // Uses the inherited form when an owner is set, otherwise ToStringHelper.
        if (owner != null) {
            return super.toString();
        }
        return ToStringHelper.describe(this);
    }
}
