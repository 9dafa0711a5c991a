/*
 * Static helpers for Android apps, plus a few abstract queue hooks that subclasses implement. Most
 * of the helpers read length-prefixed fields from a Parcel: readHeader returns an end position,
 * each field reader uses readHeaderSize and then seeks to start plus size, and validateEnd checks
 * that reading stopped exactly at that end. The other helpers cover argument and thread checks,
 * parent-activity intent lookup, attribute and fill reading from XML, overflow-aware long
 * arithmetic, byte escaping, and walking a datetime format tree. The only mutable shared state is
 * the methodAvailable flag used by setSuppressLayoutCompat.
 */
package b;

import app.launcher.Analytics;
import app.launcher.BitmapUtils;
import app.launcher.Checks;
import app.launcher.DialogHelpers;
import app.launcher.MessagesKt;
import app.launcher.WaiterNode;
import app.launcher.QueueState;
import kotlinx.datetime.internal.format.AlternativesParsingFormatStructure;
import app.launcher.ByteSequence;
import app.launcher.CodeRange;
import app.launcher.Item;
import app.launcher.LeafNode;
import app.launcher.QueueOwner;
import app.launcher.SignedFormatStructure;
import app.launcher.ViewContainer;
import app.launcher.LocaleResolver;

import kotlinx.datetime.internal.format.BasicFormatStructure;
import kotlinx.datetime.internal.format.ConcatenatedFormatStructure;
import kotlinx.datetime.internal.format.ConstantFormatStructure;
import kotlinx.datetime.internal.format.FormatStructure;
import kotlinx.datetime.internal.format.OptionalFormatStructure;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.io.IOException;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;

import org.xmlpull.v1.XmlPullParser;

public abstract class CommonUtils {

    /**
     * Process-wide flag that starts true and becomes false after the first NoSuchMethodError below
     * API 29, so later calls skip the reflective-style attempt entirely.
     */
    public static boolean methodAvailable = true;

    public static final LocaleResolver slotA = new LocaleResolver(22);
    public static final LocaleResolver slotB = new LocaleResolver(29);

    public static void checkArgument(String str, boolean z) {
        if (!z) {
            throw new IllegalArgumentException(str);
        }
    }

    /**
     * Returns the manifest parent activity, falling back to the support meta-data key; returns
     * null when neither is set. The lookup throws NameNotFoundException if the component is
     * unknown.
     */
    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The PackageManager flag set passed here depends on the running SDK level: one value for
        // 29 and up, one for 24 to 28, and one for older versions.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName, Build.VERSION.SDK_INT >= 29 ? 269222528 : Build.VERSION.SDK_INT >= 24 ? 787072 : 640);
        String str = activityInfo.parentActivityName;
        if (str != null) {
            return str;
        }
        Bundle bundle = activityInfo.metaData;
        if (bundle == null) {
            return null;
        }
        String string = bundle.getString("android.support.PARENT_ACTIVITY");
        if (string == null) {
            return null;
        }
        // A name that starts with '.' is relative to the app package, so ".Settings" in package
        // "pkg" becomes "pkg.Settings".
        if (string.charAt(0) != '.') {
            return string;
        }
        return context.getPackageName() + string;
    }

    /**
     * Reads a binder field whose size comes from its header; size 0 means the field is absent and
     * yields null without moving the position.
     */
    public static IBinder readStrongBinder(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        IBinder readStrongBinder = parcel.readStrongBinder();
        // Seeking to start plus declared size, instead of trusting how much readStrongBinder
        // consumed, keeps the parcel aligned with the next field; every reader below does the
        // same.
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readStrongBinder;
    }

    public static String readStringAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, String str, int i) {
        if (!hasAttribute(xmlPullParser, str)) {
            return null;
        }
        return typedArray.getString(i);
    }

    public static String resultCodeMessage(int i) {
        return BitmapUtils.concatWithInt("activity with result code: ", i, " indicating not RESULT_OK");
    }

    public static void checkNotEmpty(String str, String str2) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException(str2);
        }
    }

    /**
     * Advances past a field's payload using its declared size, leaving the position on the next
     * field header.
     */
    public static void skipField(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        parcel.setDataPosition(parcel.dataPosition() + readHeaderSize);
    }

    /**
     * The argument is the end position returned by readHeader; any other position means the object
     * was under- or over-read.
     */
    public static void validateEnd(Parcel parcel, int i) {
        if (parcel.dataPosition() != i) {
            throw new SafeParcelReader.ParseException(DialogHelpers.concatWithInt("Overread allowed size end=", i), parcel);
        }
    }

    /**
     * On API 29 and up the method is called directly; on older versions it is tried once, and a
     * missing method disables further attempts through methodAvailable.
     */
    public static void setSuppressLayoutCompat(ViewGroup viewGroup, boolean z) {
        if (Build.VERSION.SDK_INT >= 29) {
            viewGroup.suppressLayout(z);
        } else if (methodAvailable) {
            try {
                viewGroup.suppressLayout(z);
            } catch (NoSuchMethodError unused) {
                methodAvailable = false;
            }
        }
    }

    public static final String getTextString(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Title-cases one character for the given locale, handling characters whose upper-case form
     * has more than one char.
     */
    public static String capitalize(char c, Locale locale) {
        String valueOf = String.valueOf(c);
        String upperCase = valueOf.toUpperCase(locale);
        // Multi-char upper forms keep their first char upper and lower the rest, so a char
        // upper-casing to "SS" becomes "Ss"; the character with code 329 returns its upper form
        // unchanged.
        if (upperCase.length() > 1) {
            if (c == 329) {
                return upperCase;
            }
            char charAt = upperCase.charAt(0);
            String substring = upperCase.substring(1);
            Locale locale2 = Locale.ROOT;
            return charAt + substring.toLowerCase(locale2);
        }
        // When the locale changes the result compared with the root locale, as Turkish does for
        // 'i', that locale-specific upper form wins over title case.
        if (!upperCase.equals(valueOf.toUpperCase(Locale.ROOT))) {
            return upperCase;
        }
        return String.valueOf(Character.toTitleCase(c));
    }

    public static byte[] readByteArray(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        byte[] createByteArray = parcel.createByteArray();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createByteArray;
    }

    public static Object[] readTypedArray(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Object[] createTypedArray = parcel.createTypedArray(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createTypedArray;
    }

    /**
     * A boolean is stored as a 4-byte int, and any nonzero value reads as true; validateHeaderSize
     * throws unless the header declares exactly 4.
     */
    public static boolean readBoolean(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 4);
        return parcel.readInt() != 0;
    }

    // Binary GCD of two non-negative values.
    public static long gcd(long j, long j2) {
        Checks.checkNonNegative("a", j);
        Checks.checkNonNegative("b", j2);
        if (j == 0) {
            return j2;
        }
        if (j2 == 0) {
            return j;
        }
        // Strips the shared and separate powers of two, then repeatedly replaces the larger odd
        // value by the odd part of the difference. Example gcd(12, 18): 3 and 9 go to 3 and 3, and
        // 3 shifted left by min(2, 1) gives 6.
        int numberOfTrailingZeros = Long.numberOfTrailingZeros(j);
        long j3 = j >> numberOfTrailingZeros;
        long j4 = j2 >> Long.numberOfTrailingZeros(j2);
        while (j3 != j4) {
            long j5 = j3 - j4;
            // j6 is j5 when the difference is negative and 0 otherwise, so without branching j7
            // becomes |j3 - j4| and j4 becomes min(j3, j4).
            long j6 = (j5 >> 63) & j5;
            long j7 = j5 - j6 - j6;
            j4 += j6;
            j3 = j7 >> Long.numberOfTrailingZeros(j7);
        }
        // The common power of two is the smaller trailing-zero count of the two inputs, restored
        // here by shifting.
        return j3 << Math.min(numberOfTrailingZeros, Long.numberOfTrailingZeros(j2));
    }

    public static void checkNotOnMainThread(String str) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(str);
        }
    }

    // Multiplies, clamping to Long.MAX_VALUE / Long.MIN_VALUE on overflow.
    public static long saturatedMultiply(long j, long j2) {
        // Summing leading zeros of a value and its complement measures how many sign bits it
        // carries; more than 65 combined sign bits means the product cannot overflow. Example 3
        // times 4: 62 plus 61 gives 123, so 12 is returned directly.
        int numberOfLeadingZeros = Long.numberOfLeadingZeros(j) + Long.numberOfLeadingZeros(~j);
        int numberOfLeadingZeros2 = Long.numberOfLeadingZeros(~j2) + Long.numberOfLeadingZeros(j2) + numberOfLeadingZeros;
        if (numberOfLeadingZeros2 > 65) {
            return j * j2;
        }
        // The saturated result is Long.MAX_VALUE when the signs agree; when they differ, the added
        // 1 wraps it to Long.MIN_VALUE.
        long j3 = ((j ^ j2) >>> 63) + Long.MAX_VALUE;
        // Fewer than 64 combined sign bits surely overflows, as does MIN_VALUE times a negative;
        // the borderline cases multiply and check the product by dividing back.
        if (!((numberOfLeadingZeros2 < 64) | ((j2 == Long.MIN_VALUE) & (j < 0)))) {
            long j4 = j * j2;
            if (j == 0 || j4 / j == j2) {
                return j4;
            }
        }
        return j3;
    }

    /**
     * True only when the attribute is present under the Android resource namespace, which guards
     * readStringAttribute from returning a default for an absent attribute.
     */
    public static boolean hasAttribute(XmlPullParser xmlPullParser, String str) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null;
    }

    public static void checkState(String str, boolean z) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(str));
        }
    }

    /**
     * Without a theme, attributes resolve from resources alone; with one, theme attributes and
     * styles are resolved too.
     */
    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] iArr) {
        if (theme == null) {
            return resources.obtainAttributes(attributeSet, iArr);
        }
        return theme.obtainStyledAttributes(attributeSet, iArr, 0, 0);
    }

    public abstract boolean compareItems(QueueState queueState, WaiterNode waiterNode, WaiterNode waiterNode2);

    public abstract boolean compareNodes(QueueState queueState, QueueOwner queueOwner, QueueOwner queueOwner2);

    public abstract boolean equalsWith(QueueState queueState, Object obj, Object obj2);

    public abstract void setOwnerThread(WaiterNode waiterNode, Thread thread);

    public abstract void transferItem(WaiterNode waiterNode, WaiterNode waiterNode2);

    /**
     * Prefers the platform's own parent intent and otherwise builds one from the manifest parent
     * name, returning null when none is declared.
     */
    public static Intent getParentIntent(ViewContainer viewContainer) {
        Intent parentActivityIntent = viewContainer.getParentActivityIntent();
        if (parentActivityIntent != null) {
            return parentActivityIntent;
        }
        String str = null;
        try {
            str = getParentActivityName(viewContainer, viewContainer.getComponentName());
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown own component is a caller error, so it is rethrown as
            // IllegalArgumentException, while an unknown parent below just yields null.
            throw new IllegalArgumentException(e);
        }
        if (str == null) {
            return null;
        }
        ComponentName componentName = new ComponentName(viewContainer, str);
        try {
            // A parent that has no parent of its own is treated as a root and gets a main-activity
            // intent; otherwise a plain component intent is returned.
            if (getParentActivityName(viewContainer, componentName) == null) {
                return Intent.makeMainActivity(componentName);
            }
            return new Intent().setComponent(componentName);
        } catch (PackageManager.NameNotFoundException unused) {
            return null;
        }
    }

    /**
     * Writes "key : value" pairs separated by a comma, a newline and two spaces, with no trailing
     * separator; an empty iterator appends nothing.
     */
    public static final void appendMapEntries(StringBuilder sb, Iterator it, ObjectStringifier objectStringifier) throws IOException {
        if (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            sb.append(ObjectStringifier.toText(entry.getKey()));
            sb.append(" : ");
            sb.append(ObjectStringifier.toText(entry.getValue()));
            while (it.hasNext()) {
                sb.append(",\n  ");
                Map.Entry entry2 = (Map.Entry) it.next();
                sb.append(ObjectStringifier.toText(entry2.getKey()));
                sb.append(" : ");
                sb.append(ObjectStringifier.toText(entry2.getValue()));
            }
        }
    }

    // Size is in the high 16 bits of the header, or in a following int when those bits are all set.
    public static int readHeaderSize(Parcel parcel, int i) {
        // Example: header 0x00080003 has high bits 0x0008, so the size is 8; the char cast reads
        // the high 16 bits as unsigned. All-ones high bits mean the size follows as its own int.
        if ((i & (~65535)) != -65536) {
            return (char) (i >> 16);
        }
        return parcel.readInt();
    }

    /**
     * Like getParentIntent, but it keeps the parent in the given component's package and lets
     * NameNotFoundException propagate to the caller.
     */
    public static Intent resolveParentIntent(ViewContainer viewContainer, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(viewContainer, componentName);
        if (parentActivityName == null) {
            return null;
        }
        ComponentName componentName2 = new ComponentName(componentName.getPackageName(), parentActivityName);
        if (getParentActivityName(viewContainer, componentName2) == null) {
            return Intent.makeMainActivity(componentName2);
        }
        return new Intent().setComponent(componentName2);
    }

    /**
     * The creator reads the nested object in place, then the seek skips any bytes it left unread
     * within the declared size.
     */
    public static Parcelable readParcelable(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Parcelable parcelable = (Parcelable) creator.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return parcelable;
    }

    public static void requireNonEmpty(String str) {
        if (TextUtils.isEmpty(str)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
    }

    /**
     * Integer division with an explicit rounding mode; j2 must be nonzero, since Java division
     * throws ArithmeticException on zero. Exact quotients return early whatever the mode.
     */
    public static long divide(long j, long j2, RoundingMode roundingMode) {
        roundingMode.getClass();
        // Java division truncates toward zero, so j3 is the DOWN result and j4 carries the sign of
        // j.
        long j3 = j / j2;
        long j4 = j - (j2 * j3);
        if (j4 == 0) {
            return j3;
        }
        // Sign of the exact quotient: -1 or 1.
        int signum = ((int) ((j ^ j2) >> 63)) | 1;
        // i is 1 when the truncated quotient must move one step away from zero, and 0 when it
        // stays.
        int i;
        switch (roundingMode) {
            case UNNECESSARY:
                if (j4 == 0) {
                    return j3;
                }
                throw new ArithmeticException("mode was UNNECESSARY, but rounding was necessary");
            case DOWN:
                i = 0;
                break;
            case FLOOR:
                i = signum < 0 ? 1 : 0;
                break;
            case UP:
                i = 1;
                break;
            case CEILING:
                i = signum > 0 ? 1 : 0;
                break;
            case HALF_DOWN:
            case HALF_UP:
            case HALF_EVEN:
                // Compares the remainder with the distance to the next multiple: positive means
                // past halfway, and zero is an exact tie.
                long abs = Math.abs(j4) - (Math.abs(j2) - Math.abs(j4));
                if (abs != 0) {
                    i = abs > 0 ? 1 : 0;
                    break;
                } else {
                    // Example divide(7, 2, HALF_EVEN): j3 = 3 and j4 = 1 give a tie, and odd 3
                    // rounds to 4; HALF_DOWN would keep 3.
                    i = roundingMode == RoundingMode.HALF_UP || (roundingMode == RoundingMode.HALF_EVEN && (1 & j3) != 0) ? 1 : 0;
                    break;
                }
            default:
                throw new AssertionError();
        }
        // Example divide(-7, 2, FLOOR): j3 = -3 and signum = -1 give i = 1, so the result is -4.
        return j3 + i * signum;
    }

    /**
     * Returns a fill from the named attribute, or an empty FillValue with data 0 when the
     * attribute is absent or cannot be resolved.
     */
    public static FillValue readFillAttribute(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String str, int i) {
        FillValue fromResource;
        if (xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", str) != null) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(i, typedValue);
            int i2 = typedValue.type;
            // Type codes 28 to 31 carry the value inline in data, so no resource lookup is needed.
            if (i2 >= 28 && i2 <= 31) {
                return new FillValue(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            int resourceId = typedArray.getResourceId(i, 0);
            try {
                fromResource = FillValue.fromResource(resources, resourceId, theme);
            } catch (Exception unused) {
                fromResource = null;
            }
            if (fromResource != null) {
                return fromResource;
            }
        }
        return new FillValue(null, null, 0);
    }

    /**
     * Builds a compact collection in which null means empty, a lone element is held bare, and two
     * or more become an ArrayList; callers must store the returned object.
     */
    public static final Object addToList(Object obj, Object obj2) {
        if (obj == null) {
            return obj2;
        }
        if (obj instanceof ArrayList) {
            ((ArrayList) obj).add(obj2);
            return obj;
        }
        ArrayList arrayList = new ArrayList(4);
        arrayList.add(obj);
        arrayList.add(obj2);
        return arrayList;
    }

    public static String readString(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        String readString = parcel.readString();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readString;
    }

    public static void checkNotNull(Object obj) {
        if (obj == null) {
            throw new NullPointerException("null reference");
        }
    }

    /**
     * Reads an object header, checks its low 16-bit marker, and returns the absolute end position
     * for validateEnd.
     */
    public static int readHeader(Parcel parcel) {
        int readInt = parcel.readInt();
        int readHeaderSize = readHeaderSize(parcel, readInt);
        int dataPosition = parcel.dataPosition();
        if ((65535 & readInt) == 20293) {
            int i = readHeaderSize + dataPosition;
            // The lower-bound check rejects an end that wrapped past Integer.MAX_VALUE, and the
            // upper bound keeps the object inside the parcel's data.
            if (i >= dataPosition && i <= parcel.dataSize()) {
                return i;
            }
            throw new SafeParcelReader.ParseException(MessagesKt.formatPair(dataPosition, i, "Size read is invalid start=", " end="), parcel);
        }
        throw new SafeParcelReader.ParseException("Expected object header. Got 0x".concat(String.valueOf(Integer.toHexString(readInt))), parcel);
    }

    /**
     * Throws a ParseException naming both sizes, with the actual size also shown in hex, when they
     * differ.
     */
    public static void checkExpectedSize(Parcel parcel, int i, int i2) {
        if (i != i2) {
            String hexString = Integer.toHexString(i);
            String message = MessagesKt.appendPair(Analytics.joinWithNumbers(i2, i, "Expected size ", " got ", " (0x"), hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    public static Bundle readBundle(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        Bundle readBundle = parcel.readBundle();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return readBundle;
    }

    public static int readInt(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 4);
        return parcel.readInt();
    }

    /**
     * Enforces that the caller runs on the handler's looper thread; a thread without a looper is
     * reported as "null current looper".
     */
    public static void checkHandlerLooper(Handler handler) {
        Looper myLooper = Looper.myLooper();
        Looper looper = handler.getLooper();
        if (myLooper != looper) {
            String currentName = myLooper != null ? myLooper.getThread().getName() : "null current looper";
            throw new IllegalStateException(Analytics.concatFive("Must be called on ", looper.getThread().getName(), " thread, but got ", currentName, "."));
        }
    }

    public static ArrayList readTypedList(Parcel parcel, int i, Parcelable.Creator creator) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList createTypedArrayList = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createTypedArrayList;
    }

    public static ArrayList readStringList(Parcel parcel, int i) {
        int readHeaderSize = readHeaderSize(parcel, i);
        int dataPosition = parcel.dataPosition();
        if (readHeaderSize == 0) {
            return null;
        }
        ArrayList<String> createStringArrayList = parcel.createStringArrayList();
        parcel.setDataPosition(dataPosition + readHeaderSize);
        return createStringArrayList;
    }

    public static long readLong(Parcel parcel, int i) {
        validateHeaderSize(parcel, i, 8);
        return parcel.readLong();
    }

    /**
     * Depth-first walk that appends the directive of each basic leaf in tree order, so the list
     * grows in the order the format reads.
     */
    public static final void collectNodes(List itemList3, FormatStructure parseNode) {
        if (parseNode instanceof BasicFormatStructure) {
            itemList3.add(((BasicFormatStructure) parseNode).getDirective());
            return;
        }
        if (parseNode instanceof ConcatenatedFormatStructure) {
            Iterator it = ((ConcatenatedFormatStructure) parseNode).getFormats().iterator();
            while (it.hasNext()) {
                collectNodes(itemList3, (FormatStructure) it.next());
            }
            return;
        }
        // Constant literals have no directive and contribute nothing.
        if (parseNode instanceof ConstantFormatStructure) {
            return;
        }
        if (parseNode instanceof SignedFormatStructure) {
            collectNodes(itemList3, ((SignedFormatStructure) parseNode).format);
            return;
        }
        if (parseNode instanceof kotlinx.datetime.internal.format.SignedFormatStructure) {
            collectNodes(itemList3, ((kotlinx.datetime.internal.format.SignedFormatStructure) parseNode).getFormat());
            return;
        }
        if (!(parseNode instanceof AlternativesParsingFormatStructure)) {
            if (!(parseNode instanceof OptionalFormatStructure)) {
                throw new NoWhenBranchMatchedException();
            }
            FormatStructure listNode = ((OptionalFormatStructure) parseNode).getFormat();
            try {
                collectNodes(itemList3, listNode);
                return;
            } catch (Throwable th) {
                throw th;
            }
        }
        // Collects the main format's directives first, then those of each alternative in order.
        AlternativesParsingFormatStructure alternativesParsing = (AlternativesParsingFormatStructure) parseNode;
        collectNodes(itemList3, alternativesParsing.getMainFormat());
        Iterator it2 = alternativesParsing.getFormats().iterator();
        while (it2.hasNext()) {
            collectNodes(itemList3, (FormatStructure) it2.next());
        }
    }

    /**
     * Renders bytes as a quoted-literal-safe string: quotes and backslash get escaped, common
     * control bytes use letter escapes, and printable ASCII is kept.
     */
    public static String escapeBytes(ByteSequence byteSequence) {
        StringBuilder sb = new StringBuilder(byteSequence.size());
        for (int i = 0; i < byteSequence.size(); i++) {
            byte byteAt = byteSequence.byteAt(i);
            if (byteAt != 34) {
                if (byteAt != 39) {
                    if (byteAt == 92) {
                        sb.append("\\\\");
                    } else if (byteAt == 7) {
                        sb.append("\\a");
                    } else if (byteAt == 8) {
                        sb.append("\\b");
                    } else if (byteAt == 9) {
                        sb.append("\\t");
                    } else if (byteAt == 10) {
                        sb.append("\\n");
                    } else if (byteAt == 11) {
                        sb.append("\\v");
                    } else if (byteAt == 12) {
                        sb.append("\\f");
                    } else if (byteAt == 13) {
                        sb.append("\\r");
                    } else if (byteAt >= 32 && byteAt <= 126) {
                        sb.append((char) byteAt);
                    } else {
                        // Octal escape
                        sb.append('\\');
                        // Non-printable bytes become three octal digits. The byte is signed, so
                        // the top digit is masked to 0 to 3: byte -1 gives \377 and byte 0 gives
                        // \000.
                        sb.append((char) (((byteAt >>> 6) & 3) + 48));
                        sb.append((char) (((byteAt >>> 3) & 7) + 48));
                        sb.append((char) ((byteAt & 7) + 48));
                    }
                } else {
                    sb.append("\\'");
                }
            } else {
                sb.append("\\\"");
            }
        }
        return sb.toString();
    }

    /**
     * Catches both Java whitespace and Unicode space separators, including non-breaking spaces
     * that isWhitespace rejects.
     */
    public static boolean isWhitespaceOrSpaceChar(char c) {
        return Character.isWhitespace(c) || Character.isSpaceChar(c);
    }

    /**
     * Fixed-width fields must declare exactly i2 bytes, so readInt and readLong fail rather than
     * misread a field of another width.
     */
    public static void validateHeaderSize(Parcel parcel, int i, int i2) {
        int readHeaderSize = readHeaderSize(parcel, i);
        if (readHeaderSize != i2) {
            String hexString = Integer.toHexString(readHeaderSize);
            String message = MessagesKt.appendPair(Analytics.joinWithNumbers(i2, readHeaderSize, "Expected size ", " got ", " (0x"), hexString, ")");
            throw new SafeParcelReader.ParseException(message, parcel);
        }
    }

    /**
     * With ignoreCase, chars match if their upper forms agree or the lower forms of those upper
     * forms agree; the second test catches characters with several case variants.
     */
    public static final boolean charsEqual(char c, char c2, boolean z) {
        if (c == c2) {
            return true;
        }
        if (!z) {
            return false;
        }
        char upperCase = Character.toUpperCase(c);
        char upperCase2 = Character.toUpperCase(c2);
        return upperCase == upperCase2 || Character.toLowerCase(upperCase) == Character.toLowerCase(upperCase2);
    }

    public static void checkArgumentBare(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkNotNullWithMessage(String str, Object obj) {
        if (obj == null) {
            throw new NullPointerException(str);
        }
    }

    /**
     * Accepts radix 2 through 36 inclusive and otherwise reports that range in the message.
     */
    public static void checkRadix(int i) {
        boolean z2 = false;
        if (2 <= i && i < 37) {
            z2 = true;
        }
        if (!z2) {
            throw new IllegalArgumentException(DialogHelpers.builderWithInt("radix ", i, " was not in valid range ").append(new CodeRange(2, 36, 1)).toString());
        }
    }

    /**
     * A non-null transform decides the text; otherwise CharSequences (and null, which
     * StringBuilder writes as "null") are appended as-is, and Characters are appended as a char,
     * not through toString.
     */
    public static void appendWithTransform(StringBuilder sb, Object obj, kotlin.jvm.functions.Function1 transform) {
        if (transform != null) {
            sb.append((CharSequence) transform.invoke(obj));
            return;
        }
        if (obj == null ? true : obj instanceof CharSequence) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append((CharSequence) obj.toString());
        }
    }
}
