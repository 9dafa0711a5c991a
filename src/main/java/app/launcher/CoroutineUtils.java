package app.launcher;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.ResultKt;

/**
 * Static steps the coroutine bodies and loaders share: a resumed result's failure check
 * (kotlin.ResultKt), error reporting, a list diff, and the profile-version bytes that
 * AssetLoader picks per API level (androidx.profileinstaller's ProfileVersion).
 */
public final class CoroutineUtils {

    /** Profile format 001 (API 24 and 25). */
    public static final byte[] forApi24 = {48, 48, 49, 0};

    /** Profile format 005 (API 26). */
    public static final byte[] forApi26 = {48, 48, 53, 0};

    /** Profile format 009 (API 27). */
    public static final byte[] forApi27 = {48, 48, 57, 0};

    /** Profile format 010 (API 28 to 30). */
    public static final byte[] forApi28 = {48, 49, 48, 0};

    /** Profile format 015 (API 31 and later). */
    public static final byte[] forApi31 = {48, 49, 53, 0};

    private CoroutineUtils() {
    }

    /** Throws the exception a failed result carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Same as throwOnFailure, for the resumed value at the start of a coroutine step. */
    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void reportError(Throwable throwable) {
        ErrorLogger.report(throwable);
    }

    public static DiffUtil.DiffResult calculateDiff(DiffUtil.Callback callback) {
        return DiffUtil.calculateDiff(callback);
    }

    /** The value a holder hands on (DispatchTask4 kind 12 returns the holder's current value). */
    public static Object wrap(ValueHolder6 holder, Object value) {
        return value;
    }
}
