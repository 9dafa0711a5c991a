/*
 * Rebuilds parcelables from a Parcel, with one creator per target class; the kind given to the
 * constructor picks which class createFromParcel builds and which array type newArray returns.
 * Most kinds use the safe-parcel layout that ParcelWriter writes: an object header gives the end
 * position, then tagged fields are read in any order until that end. Kinds 0 and 20 read a plain
 * layout whose values have no tags, in a fixed order. Kind 4 hands the parcel to its class's own
 * constructor. The two methods handle the same set of kinds, except for kinds that have no case.
 */
package app.launcher;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * CREATOR of several parcelables; kind picks the class. Safe-parcel classes (written through
 * ParcelWriter) are read field by field, skipping unknown fields; the others read their plain
 * parcel layout in writing order.
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime; each kind needs a case in both createFromParcel and
     * newArray for a parcelable of that class to be read back, alone or in arrays.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads one object starting at the parcel's current position and leaves the position just past
     * it, so objects written one after another are read back in the same order.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // Plain layout: the result code comes first, then an int presence flag. A flag of
                // 0 means the intent was written as null and no intent data follows; any other
                // value means an Intent follows.
                int resultCode = parcel.readInt();
                Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
                return new ActivityResult2(data, resultCode);
            }
            case 4:
                // The saved state reads its own fields inside its constructor, so the order of
                // those fields is set by that class.
                return new ExpandableSavedState(parcel);
            case 5: {
                int activityHash = 0;
                String className = null;
                Intent intent = null;
                // validateObjectHeader reads the object's header and returns the absolute position
                // where its fields end. For example, if the data starts at position 8 and the
                // header gives a size of 40, end is 48, and the loop reads fields until the
                // position reaches 48.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // Each header carries a field id, so fields may arrive in any order. A field
                    // that is absent keeps its default of 0 or null, and if an id appears twice
                    // the later value wins.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            activityHash = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            className = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            // The size in the header lets a field with an unknown id be stepped
                            // over, so extra fields from a writer with more fields do not break
                            // the read.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // Throws unless the reader stopped exactly at end, so a wrong field size is
                // reported instead of silently misreading whatever follows the object.
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ActivityKey(activityHash, className, intent);
            }
            case 7: {
                boolean enabled = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // Booleans travel as ints, and any nonzero value reads as true, so 2
                        // counts as true just as 1 does.
                        enabled = SafeParcelReader.readInt(parcel, header) != 0;
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new EnabledState(enabled);
            }
            case 11: {
                boolean enabled = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // Same one-field boolean layout as kind 7; only the class that is built
                        // differs.
                        enabled = SafeParcelReader.readInt(parcel, header) != 0;
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanExtension(enabled);
            }
            case 13: {
                PendingIntent pendingIntent = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // If field 1 is missing, the result is a wrapper that holds null.
                        pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ParcelablePendingIntent(pendingIntent);
            }
            case 19: {
                boolean value = false;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // Same nonzero-is-true rule as kinds 7 and 11.
                        value = SafeParcelReader.readInt(parcel, header) != 0;
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BooleanParcelable(value);
            }
            case 20: {
                FullSpanItem item = new FullSpanItem();
                // Plain layout, read in the order it was written: position, gap direction, the
                // unwanted-gap flag, then the span count. Here only exactly 1 reads as true,
                // unlike the safe-parcel booleans.
                item.position = parcel.readInt();
                item.gapDir = parcel.readInt();
                item.hasUnwantedGapAfter = parcel.readInt() == 1;
                int spanCount = parcel.readInt();
                // A span count of 0 or less means no gap array follows, so gapPerSpan keeps its
                // default. Otherwise readIntArray reads its own length int and throws unless that
                // length equals spanCount; for example, a count of 3 must be followed by a length
                // of 3 and three ints.
                if (spanCount > 0) {
                    int[] gaps = new int[spanCount];
                    parcel.readIntArray(gaps);
                    item.gapPerSpan = gaps;
                }
                return item;
            }
            case 22: {
                long value = 0L;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // Field 1 is read as a long; if it is absent the value stays 0.
                        value = SafeParcelReader.readLong(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new LongParcelable(value);
            }
            case 23: {
                int statusCode = 0;
                int version = 0;
                Bundle extras = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    // The three ids map to status code, version and extras, the same order as the
                    // constructor's parameters.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            statusCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            version = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            // A missing field 3 leaves extras null rather than an empty Bundle.
                            extras = SafeParcelReader.createBundle(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleParcelable(statusCode, version, extras);
            }
            case 24: {
                int userId = 0;
                String packageName = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            userId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            packageName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the package name first, although the user id is field 1,
                // so the argument order is the reverse of the field ids.
                return new ItemKey(packageName, userId);
            }
            case 25: {
                ArrayList values = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 1) {
                        // createIntegerList builds the list from field 1; if the field is absent,
                        // values stays null rather than an empty list.
                        values = SafeParcelReader.createIntegerList(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new IntListParcelable(values);
            }
            case 26: {
                int resultCode = 0;
                int requestId = 0;
                Intent intent = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            resultCode = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            requestId = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            intent = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Field ids 1 to 3 map to result code, request id and intent, in the constructor's
                // order.
                return new ResolveRequest(resultCode, requestId, intent);
            }
            case 28: {
                // BundleWrapper: its bundle is field 2.
                Bundle bundle = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    if (SafeParcelReader.getFieldId(header) == 2) {
                        bundle = SafeParcelReader.createBundle(parcel, header);
                    } else {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
            case 29: {
                ArrayList entries = null;
                String token = null;
                int end = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int header = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            entries = new ArrayList();
                            // readList needs a class loader to rebuild the list's elements, and
                            // this class's own loader is used. A fresh list is made for each field
                            // 1, so a repeated field replaces the earlier entries instead of
                            // adding to them.
                            SafeParcelReader.readList(parcel, header, entries, ParcelCreator.class.getClassLoader());
                            break;
                        case 2:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The token is passed before the entries, the reverse of their field ids.
                return new ParcelableResult(token, entries);
            }
            default:
                // Any kind without a case fails here instead of returning null.
                throw new IllegalArgumentException("No parcelable of kind " + this.kind);
        }
    }

    /**
     * Gives an array whose element type is the class of the same kind, so typed array reads get
     * the matching component type.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new ActivityResult2[size];
            case 4:
                return new ExpandableSavedState[size];
            case 5:
                return new ActivityKey[size];
            case 7:
                return new EnabledState[size];
            case 11:
                return new BooleanExtension[size];
            case 13:
                return new ParcelablePendingIntent[size];
            case 19:
                return new BooleanParcelable[size];
            case 20:
                return new FullSpanItem[size];
            case 22:
                return new LongParcelable[size];
            case 23:
                return new BundleParcelable[size];
            case 24:
                return new ItemKey[size];
            case 25:
                return new IntListParcelable[size];
            case 26:
                return new ResolveRequest[size];
            case 28:
                return new BundleWrapper[size];
            case 29:
                return new ParcelableResult[size];
            default:
                // Kinds without a case get a plain Object array here, whereas createFromParcel
                // throws for those same kinds.
                return new Object[size];
        }
    }
}
