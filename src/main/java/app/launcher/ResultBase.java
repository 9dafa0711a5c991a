package app.launcher;

/**
 * Base of result values; code says which kind of result an instance is (Failure2 passes 12).
 */
public abstract class ResultBase {
    public final int code;

    public ResultBase(int code) {
        this.code = code;
    }
}
