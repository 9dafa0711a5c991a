package app.launcher;

import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

/**
 * Static steps: column lookups on a statement, a styled attribute's presence check, a script
 * function's argument count check, a time check, code points and hex of text.
 */
public final class ActionMapper {

    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private ActionMapper() {
    }

    /** The index of the named result column, or -1. */
    public static int getColumnIndex(DbStatement statement, String name) {
        return StatementUtil.getColumnIndex(statement, name);
    }

    /** Throws when the theme does not define the attribute at index. */
    public static void checkIndex(TypedArray typedArray, int index) {
        if (!typedArray.hasValue(index)) {
            throw new IllegalArgumentException("Attribute not defined in set.");
        }
    }

    /** Throws unless a script function was called with at least count arguments. */
    public static void logInvocation(int count, String function, List args) {
        CursorColumns.checkArgCount(count, function, args);
    }

    /** Whether less than period has passed since the wall-clock time. */
    public static boolean queryItem(long time, long period) {
        return CursorColumns.isRecent(time, period);
    }

    public static View childAt(ViewGroup group, int index) {
        return CursorColumns.childAt(group, index);
    }

    /** The Unicode code points of text, in order. */
    public static ArrayList<Integer> toCodePoints(CharSequence text) {
        ArrayList<Integer> codePoints = new ArrayList<>(text.length());
        int i = 0;
        while (i < text.length()) {
            int codePoint = Character.codePointAt(text, i);
            codePoints.add(codePoint);
            i += Character.charCount(codePoint);
        }
        return codePoints;
    }

    /** Lower-case hex of the bytes, two digits each. */
    public static String encodeHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX_DIGITS[(bytes[i] >> 4) & 0xf];
            chars[i * 2 + 1] = HEX_DIGITS[bytes[i] & 0xf];
        }
        return new String(chars);
    }

    /** A script log call's level as an android.util.Log priority: VERBOSE to ERROR pass, others are INFO. */
    public static int toLogLevel(int level) {
        return level >= android.util.Log.VERBOSE && level <= android.util.Log.ERROR ? level : android.util.Log.INFO;
    }

    /** A resource text's markup read as styled text (FavoritesSheet takes its plain text). */
    public static CharSequence wrap(String text) {
        return androidx.core.text.HtmlCompat.fromHtml(text, androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY);
    }

    /**
     * The descriptor of an inline class named name over a primitive serializer (kotlinx's
     * InlinePrimitiveDescriptor): its one element is that serializer's; it describes, it does not
     * encode.
     */
    public static NullableSerialDescriptor createDescriptor(String name, kotlinx.serialization.KSerializer primitiveSerializer) {
        return new NullableSerialDescriptor(name, new kotlinx.serialization.internal.GeneratedSerializer() {
            @Override
            public kotlinx.serialization.KSerializer[] childSerializers() {
                return new kotlinx.serialization.KSerializer[]{primitiveSerializer};
            }

            @Override
            public kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
                throw new IllegalStateException("unsupported");
            }

            @Override
            public Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
                throw new IllegalStateException("unsupported");
            }
        });
    }
}
