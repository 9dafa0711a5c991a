package app.launcher;

import android.view.Window;

import androidx.core.view.WindowCompat;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;

import java.lang.reflect.Modifier;

/**
 * Base of the app's small run-once operations (a frame animation that can run both ways, a
 * reflective object allocator), with the window and corner helpers their users share.
 */
public abstract class OperationEnqueuer {

    /**
     * Creates an instance of the given class; overridden by allocators.
     */
    public Object enqueue(Class cls) throws Exception {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }

    public void start() {
    }

    public void cancel() {
    }

    public void reverse() {
    }

    public boolean isReversed() {
        return false;
    }

    /**
     * Throws when the class cannot be instantiated: an interface or an abstract class.
     */
    public static void checkType(Class cls) {
        int modifiers = cls.getModifiers();
        if (Modifier.isInterface(modifiers)) {
            throw new UnsupportedOperationException("Interface can't be instantiated! Interface name: " + cls.getName());
        }
        if (Modifier.isAbstract(modifiers)) {
            throw new UnsupportedOperationException("Abstract class can't be instantiated! Class name: " + cls.getName());
        }
    }

    /**
     * With decorFits false the window draws behind the system bars (edge to edge).
     */
    public static void setEdgeToEdge(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }

    public static void configureWindow(Window window, boolean decorFits) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFits);
    }

    /**
     * Corner family 1 is cut, anything else rounded.
     */
    public static CornerTreatment createCorner(int cornerFamily) {
        return cornerFamily == 1 ? new CutCornerTreatment() : new RoundedCornerTreatment();
    }

    public static CornerTreatment colorResolver(int cornerFamily) {
        return createCorner(cornerFamily);
    }

    /** A JSON element is read only by a JSON decoder: anything else throws IllegalStateException. */
    public static void beginDecode(kotlinx.serialization.encoding.Decoder decoder) {
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonDecoder(decoder);
    }

    /** A JSON element is written only by a JSON encoder: anything else throws IllegalStateException. */
    public static void beginEncode(kotlinx.serialization.encoding.Encoder encoder) {
        kotlinx.serialization.json.JsonElementSerializersKt.asJsonEncoder(encoder);
    }

    /** The hash-table bit spreading of the immutable map copies: Hashing.smear. */
    public static int spread(int hashCode) {
        return Hashing.smear(hashCode);
    }
}
