/*
 * Writes values into whatever object target holds, using first as a per-use flag. Each method
 * casts target to the one type it needs, so a writer only serves the methods that match what its
 * constructor stored. A JsonBuffer takes numbers, characters and quoted, escaped strings, and a
 * StringBuilder gets comma-joined indices. A SparseBooleanArray collects keys until build, an
 * EventTransport gets scheduled events, and a LocaleResolver enables the text-direction check.
 */
package app.launcher;

import kotlinx.serialization.json.internal.StringOpsKt;
import com.google.android.datatransport.Priority;

import android.net.Uri;
import android.util.Log;
import android.util.SparseBooleanArray;

public class JsonCharWriter implements ElementSink {
    /**
     * Resolves to the String/Exception constructor, so target is null and first true: dispatch
     * schedules nothing and isLtrPrefix returns true for any valid input.
     */
    public static final JsonCharWriter EMPTY = new JsonCharWriter(null, true, null);
    public Object target;
    public boolean first;

    public JsonCharWriter(Uri uri, boolean first, boolean unused) {
        this.target = uri;
        this.first = first;
    }

    public JsonCharWriter(String str, boolean first, Exception e) {
        this.first = first;
        this.target = e;
    }

    public JsonCharWriter(int unused) {
    }

    public JsonCharWriter(LocaleResolver localeResolver, boolean first) {
        this.target = localeResolver;
        this.first = first;
    }

    public JsonCharWriter(Object target) {
        this.target = target;
        this.first = true;
    }

    /**
     * Starts with an empty key set and first false, the state addKey requires.
     */
    public JsonCharWriter() {
        this.target = new SparseBooleanArray();
    }

    public void clearFirst() {
        this.first = false;
    }

    public void writeLong(long value) {
        ((JsonBuffer) this.target).append(String.valueOf(value));
    }

    public boolean isFirst() {
        return this.first;
    }

    public void dispatch(Event event) {
        if (this.first) {
            Log.isLoggable("BillingLogger", 5);
            return;
        }

        try {
            Event5 event5 = new Event5(event, Priority.DEFAULT, null);
            SwitchableHelper switchable = new SwitchableHelper(21);
            ((EventTransport)this.target).schedule(event5, switchable);
        } catch (Throwable t) {
            Log.isLoggable("BillingLogger", 5);
        }
    }

    public void writeRaw(String rawStr) {
        ((JsonBuffer) this.target).append(rawStr);
    }

    public void reset() {
    }

    public MeasurementFlag namedLong(String key, long value) {
        return new MeasurementFlag(key, value);
    }

    public void writeInt(int value) {
        ((JsonBuffer) this.target).append(String.valueOf((long) value));
    }

    public MeasurementFlag namedBoolean(String key, boolean value) {
        return new MeasurementFlag(key, value);
    }

    public void writeShort(short value) {
        ((JsonBuffer) this.target).append(String.valueOf((long) value));
    }

    public void release() {
    }

    public void writeChar(char value) {
        JsonBuffer buffer = (JsonBuffer) this.target;
        buffer.ensureCapacity(buffer.position, 1);
        ((char[]) buffer.buf)[buffer.position++] = value;
    }

    public MeasurementFlag namedString(String key, String value) {
        return new MeasurementFlag(key, value);
    }

    public void addKey(int key) {
        // addKey and build need first to be false; build sets it true, so after one build the
        // check fails for later addKey and build calls.
        DatabaseFactory.checkState(!this.first);

        ((SparseBooleanArray) this.target).append(key, true);
    }

    public SparseSnapshot build() {
        DatabaseFactory.checkState(!this.first);

        this.first = true;
        return new SparseSnapshot((SparseBooleanArray) this.target);
    }

    public void writeByte(byte value) {
        ((JsonBuffer) this.target).append(String.valueOf((long) value));
    }

    public void writeString(String value) {
        JsonBuffer buffer = (JsonBuffer) this.target;
        // Reserves room for the text plus both quotes; e.g. "ab" needs 4 chars and, with nothing
        // to escape, ends as ab wrapped in quotes with position advanced by 4.
        int len = value.length() + 2;
        buffer.ensureCapacity(buffer.position, len);
        char[] chars = (char[]) buffer.buf;
        int pos = buffer.position;

        chars[pos++] = '"';

        int srcLen = value.length();
        // The raw text is copied first and then scanned; while no character has a nonzero
        // ESCAPE_MARKERS entry the copy stands and only the closing quote is added.
        value.getChars(0, srcLen, chars, pos);
        pos += srcLen;

        int idx = pos - srcLen;
        int i;

        for (i = idx; i < pos; i++) {
            char c = chars[i];
            byte[] flags = StringOpsKt.getESCAPE_MARKERS();

            if (c < flags.length) {
                byte flag = flags[c];
                if (flag == 0) {
                    continue;
                }

                // From the first marked character on, output is rewritten from value itself at
                // outPos, overwriting the raw copy.
                int total = srcLen;
                char[] buf = chars;
                int outPos = i;
                int valIdx = i - idx;

                for (int j = valIdx; j < total; j++) {
                    buffer.ensureCapacity(outPos, 2);
                    buf = (char[]) buffer.buf;
                    char chr = value.charAt(j);
                    byte[] flags2 = StringOpsKt.getESCAPE_MARKERS();

                    if (chr < flags2.length) {
                        byte flags3 = flags2[chr];

                        if (flags3 != 0) {
                            // A marker other than 1 is written as a backslash followed by the
                            // marker value as a character.
                            if (flags3 != 1) {
                                buf[outPos] = '\\';
                                outPos++;
                                buf[outPos] = (char) flags3;
                                outPos++;
                                buffer.position = outPos;
                                continue;
                            }

                            // Marker 1 means the replacement is the whole ESCAPE_STRINGS entry for
                            // that character, with capacity reserved for its length.
                            String substr = StringOpsKt.getESCAPE_STRINGS()[chr];
                            int len2 = substr.length();
                            buffer.ensureCapacity(outPos, len2);

                            buf = (char[]) buffer.buf;
                            substr.getChars(0, substr.length(), buf, outPos);
                            outPos += substr.length();

                            buffer.position = outPos;
                            continue;
                        }

                        buf[outPos] = chr;
                    } else {
                        buf[outPos] = chr;
                    }

                    outPos++;
                }

                // The escape path writes its own closing quote and returns, skipping the
                // plain-path ending below.
                buffer.ensureCapacity(outPos, 1);
                buf = (char[]) buffer.buf;
                buf[outPos] = '"';
                outPos++;
                buffer.position = outPos;
                return;
            }
        }

        chars[pos] = '"';
        pos++;
        buffer.position = pos;
    }

    public void flush() {
    }

    @Override
    public void appendElement(Element r, int i) {
        StringBuilder builder = (StringBuilder) this.target;

        // The first call writes no separator, so indices 3 then 5 produce "3, 5"; the element
        // argument is not used.
        if (this.first) {
            this.first = false;
        } else {
            builder.append(", ");
        }

        builder.append(i);
    }

    public boolean isLtrPrefix(int length, CharSequence charSequence) {
        boolean result;
        // Rejects a null sequence, a negative length, or a length beyond the sequence, e.g. length
        // 4 on "abc".
        if (charSequence == null || length < 0 || (charSequence.length() - length) < 0) {
            throw new IllegalArgumentException();
        }

        LocaleResolver resolver = (LocaleResolver) this.target;
        if (resolver == null) {
            return this.isFirst();
        }

        resolver.getClass();
        int state = 2; // 2 = no strong direction seen yet

        // Scans only the first length characters and stops at the first one with a strong or
        // embedding/override direction; weak and neutral ones such as digits leave state at 2.
        for (int i = 0; i < length && state == 2; i++) {
            char c = charSequence.charAt(i);
            byte dir = Character.getDirectionality(c);

            JsonCharWriter constants = BidiConstants.INSTANCE;

            if (dir != 0) {
                if (dir == 1 || dir == 2) {
                    state = 0; // RTL
                    continue;
                }

                // Java's directionality codes 14 and 15 are left-to-right embedding and override,
                // 16 and 17 right-to-left embedding and override.
                switch (dir) {
                    case 14:
                    case 15:
                        state = 1;
                        break;

                    case 16:
                    case 17:
                        state = 0;
                        break;

                    default:
                        state = 2;
                }
                continue;
            }

            state = 1; // LTR
        }

        // Right-to-left gives true and left-to-right false, so "abc" returns false; if nothing
        // decided, e.g. "123", first is returned.
        if (state == 0) {
            result = true;
        } else if (state == 1) {
            result = false;
        } else {
            result = this.isFirst();
        }

        return result;
    }
}
