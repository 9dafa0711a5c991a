/*
 * Immutable network-selection settings copied from a builder: seven boolean flags plus a sparse
 * error map and a sparse code set. equals compares the flags, the keys of the code set and the
 * error map's nested maps entry by entry. hashCode mixes in only the superclass hash and the
 * flags. The static block hands the constants 1000 through 1018 to helper methods when the class
 * is loaded.
 */
package app.launcher;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Objects;

import java.util.Map;

public final class SelectionParameters extends BaseParameters {

    /**
     * Built from a brand-new builder, so it carries whatever values that builder starts with.
     */
    public static final SelectionParameters DEFAULT = new SelectionParameters(new SelectionParametersBuilder());

    public final boolean allowMetered;
    public final boolean allowRoaming;
    public final boolean allowLimited;
    public final boolean requireNetwork;
    public final boolean allowVpn;
    public final boolean allowCaptive;
    public final boolean allowNoInternet;
    /**
     * In equals, each value is cast to Map, so every entry stored here must be a Map.
     */
    public final SparseArray errorMap;
    public final SparseBooleanArray codeSet;

    public SelectionParameters(SelectionParametersBuilder builder) {
        super(builder);

        allowMetered = builder.allowMetered;
        allowRoaming = builder.allowRoaming;
        allowLimited = builder.allowLimited;
        requireNetwork = builder.requireNetwork;
        allowVpn = builder.allowVpn;
        allowCaptive = builder.allowCaptive;
        allowNoInternet = builder.allowNoInternet;
        // Keeps the builder's own SparseArray and SparseBooleanArray instances; no copy is made
        // here.
        errorMap = builder.errorMap;
        codeSet = builder.codeSet;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required, and the base-class fields must be equal as well.
        if (obj == null || SelectionParameters.class != obj.getClass() ||
                !super.equals(obj)) {
            return false;
        }
        SelectionParameters other = (SelectionParameters) obj;
        if (allowMetered != other.allowMetered) {
            return false;
        }
        if (allowRoaming != other.allowRoaming) {
            return false;
        }
        if (allowLimited != other.allowLimited) {
            return false;
        }
        if (requireNetwork != other.requireNetwork) {
            return false;
        }
        if (allowVpn != other.allowVpn) {
            return false;
        }
        if (allowCaptive != other.allowCaptive) {
            return false;
        }
        if (allowNoInternet != other.allowNoInternet) {
            return false;
        }
        // Only the keys of the code sets are compared.
        SparseBooleanArray otherCodes = other.codeSet;
        SparseBooleanArray thisCodes = codeSet;
        int codeCount = thisCodes.size();
        if (otherCodes.size() != codeCount) {
            return false;
        }
        // Because the sizes already match, finding every key of this set in the other one proves
        // the two key sets are identical, for example {3,7} against {7,3}.
        for (int i = 0; i < codeCount; i++) {
            if (otherCodes.indexOfKey(thisCodes.keyAt(i)) < 0) {
                return false;
            }
        }
        SparseArray otherMap = other.errorMap;
        SparseArray thisMap = errorMap;
        int size = thisMap.size();
        if (otherMap.size() != size) {
            return false;
        }
        // Each key is looked up in the other array by value, and its inner map is then compared
        // there.
        for (int i = 0; i < size; i++) {
            int key = thisMap.keyAt(i);
            int idx = otherMap.indexOfKey(key);
            if (idx < 0) {
                return false;
            }
            Map thisInner = (Map) thisMap.valueAt(i);
            Map otherInner = (Map) otherMap.valueAt(idx);
            int innerSize = thisInner.size();
            if (otherInner.size() != innerSize) {
                return false;
            }
            for (Object entry : thisInner.entrySet()) {
                Map.Entry mapEntry = (Map.Entry) entry;
                Object key2 = mapEntry.getKey();
                // The containsKey check tells a missing key apart from a key mapped to null, so
                // {k:null} does not equal {}.
                if (!(otherInner.containsKey(key2) && Objects.equals(mapEntry.getValue(), otherInner.get(key2)))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The multipliers are powers of 31 (961 = 31², 28629151 = 31⁵), and overflow wraps in int
        // arithmetic. The sparse collections are left out, which still keeps the hash consistent
        // with equals.
        int result = super.hashCode() + 31;
        result = result * 31 + (allowMetered ? 1 : 0);
        result = result * 961 + (allowRoaming ? 1 : 0);
        result = result * 961 + (allowLimited ? 1 : 0);
        result = result * 28629151 + (requireNetwork ? 1 : 0);
        result = result * 31 + (allowVpn ? 1 : 0);
        result = result * 31 + (allowCaptive ? 1 : 0);
        result = result * 961 + (allowNoInternet ? 1 : 0);
        // A final factor of 31 is applied with nothing added after it.
        return result * 31;
    }

    static {
        // Runs once at class initialisation; any return values are ignored.
        Messages.validateAll(1000, 1001, 1002, 1003, 1004);
        Messages.validateAll(1005, 1006, 1007, 1008, 1009);
        Messages.validateAll(1010, 1011, 1012, 1013, 1014);
        AudioFormatFactory.toKey(1015);
        AudioFormatFactory.toKey(1016);
        AudioFormatFactory.toKey(1017);
        AudioFormatFactory.toKey(1018);
    }
}
