package app.launcher;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Trace;
import android.util.Log;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Static helpers shared by the coroutine state machines (Kotlin Result checks), the trace
 * sections and the Sesame bridge's logging.
 */
public final class ResultUtils {
    private static final String TAG = "Launcher";

    /** Trace.TRACE_TAG_APP, read once by reflection (the field is hidden). */
    public static long traceTag;
    /** Trace.asyncTraceEnd(long, String, int), looked up on first use below API 29. */
    public static Method asyncTraceEndMethod;
    private static Method isTagEnabledMethod;

    private ResultUtils() {
    }

    /** Throws the exception a failed Kotlin Result carries; any other value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed Kotlin Result in the raw form a state machine resumes with. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** A successful Kotlin Result in the raw form a state machine returns it: the value itself. */
    public static Object createResult(Object value) {
        return value;
    }

    /** True unless the value is a failed Kotlin Result. */
    public static boolean isValid(Object result) {
        return !(result instanceof Result.Failure);
    }

    /** The value of a successful Result, null for a failed one. */
    public static Object getOrNull(Object result) {
        return result instanceof Result.Failure ? null : result;
    }

    /** Collects every value of the flow into destination and returns it. */
    public static <T, C extends Collection<? super T>> Object collectInto(Flow<? extends T> flow, C destination, Continuation<? super C> continuation) {
        return FlowKt.toCollection(flow, destination, continuation);
    }

    public static int descriptorHashCode(SerialDescriptor descriptor, SerialDescriptor[] typeParams) {
        return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, typeParams);
    }

    public static Drawable requireDrawable(Drawable drawable) {
        if (drawable == null) {
            throw new IllegalArgumentException("drawable must not be null");
        }
        return drawable;
    }

    public static void logError(Throwable t) {
        Log.e(TAG, String.valueOf(t.getMessage()), t);
    }

    public static void logWarning(String format, Object... args) {
        Log.w(TAG, String.format(format, args));
    }

    /** Trace section names are limited to 127 characters. */
    public static String truncatedLabel(String label) {
        return label.length() <= 127 ? label : label.substring(0, 127);
    }

    public static String of(String label) {
        return truncatedLabel(label);
    }

    public static boolean isEnabled() {
        if (Build.VERSION.SDK_INT >= 29) {
            return Trace.isEnabled();
        }
        try {
            if (isTagEnabledMethod == null) {
                traceTag = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", long.class);
            }
            return (Boolean) isTagEnabledMethod.invoke(null, traceTag);
        } catch (Exception e) {
            handleTraceException(e);
            return false;
        }
    }

    /** A failure inside the traced call is rethrown; a failed reflective lookup is only logged. */
    public static void handleTraceException(Exception e) {
        if (e instanceof InvocationTargetException) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new RuntimeException(cause);
        }
        Log.v(TAG, "Unable to call trace method via reflection", e);
    }
}
