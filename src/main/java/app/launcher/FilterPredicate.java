/*
 * A Comparator whose kind picks one of many orderings over unrelated item types, each case casting
 * both arguments to the type it expects, so mismatched items fail with ClassCastException. Cases
 * that pass the second argument first sort in descending order. Several kinds share a rule, and
 * any kind outside 0 to 28 falls to the default, which orders CallFrame titles ignoring case.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.List;
import java.util.WeakHashMap;

public final class FilterPredicate implements Comparator {
    /**
     * The shared instance uses kind 0, ordering Scope objects by their URI strings.
     */
    public static final FilterPredicate INSTANCE = new FilterPredicate(0);
    // Selects which comparison compare() performs
    public final int kind;

    public FilterPredicate(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Case 2 and the default branch compare with this, ignoring case.
        Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
        int compareChars;
        int compare;
        switch (this.kind) {
            case 0:
                Scope scope = (Scope) obj;
                Scope scope2 = (Scope) obj2;
                return scope.getScopeUri().compareTo(scope2.getScopeUri());
            case 1:
                // Arguments are swapped, so higher versions come first: versions 3 and 5 give
                // compareValues(5, 3), a positive result, placing 5 ahead.
                return ComparisonsKt.compareValues(((BaseSettings) obj2).version, ((BaseSettings) obj).version);
            case 2:
                String label = ((CachedValueHolder) obj).cachedValue.getLabel();
                String label2 = ((CachedValueHolder) obj2).cachedValue.getLabel();
                return comparator.compare(label, label2);
            case 3:
                // Cases 3 and 4 are identical; compareValues places a null category string before
                // any non-null one.
                return ComparisonsKt.compareValues(((CategoryItem) obj).getCategory().asString(), ((CategoryItem) obj2).getCategory().asString());
            case 4:
                return ComparisonsKt.compareValues(((CategoryItem) obj).getCategory().asString(), ((CategoryItem) obj2).getCategory().asString());
            case 5:
                // Descending by the second component of each Pair; case 14 is the same.
                return ComparisonsKt.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
            case 6:
                return ComparisonsKt.compareValues(((ActivityRow) obj).appId, ((ActivityRow) obj2).appId);
            case 7:
                return ComparisonsKt.compareValues(((KeyedItem) obj).key, ((KeyedItem) obj2).key);
            case 8:
                return ComparisonsKt.compareValues(((ListItem) obj).id, ((ListItem) obj2).id);
            case 9:
                // Compares the strings from the fifth character on
                String str = (String) obj;
                String str2 = (String) obj2;
                int iMin = Math.min(str.length(), str2.length());
                // Starting at index 4 skips the first four characters, so "abcdX" against "wxyzA"
                // compares X with A and returns 1.
                int i = 4;
                while (true) {
                    if (i < iMin) {
                        char cCharAt = str.charAt(i);
                        char cCharAt2 = str2.charAt(i);
                        if (cCharAt != cCharAt2) {
                            compareChars = Intrinsics.compare(cCharAt, cCharAt2);
                            // Only the sign is kept, so any differing character yields -1 or 1.
                            compare = compareChars >= 0 ? 1 : -1;
                            break;
                        }
                        i++;
                    } else {
                        // When no character from index 4 on differs, the shorter string comes
                        // first: "ab" against "abcdef" gives -1 without comparing any character.
                        int length = str.length();
                        int length2 = str2.length();
                        if (length == length2) {
                            compare = 0;
                        } else if (length < length2) {
                            compare = -1;
                        } else {
                            compare = 1;
                        }
                        break;
                    }
                }
                return compare;
            case 10:
                // Views with the greater z come first
                View view = (View) obj;
                View view2 = (View) obj2;
                WeakHashMap weakHashMap = ViewCompatTags.tagMap;
                // Equal z returns 0, so such views keep their relative order under a stable sort.
                float z = androidx.core.view.ViewCompat.getZ(view);
                float z2 = androidx.core.view.ViewCompat.getZ(view2);
                if (z > z2) {
                    return -1;
                }
                if (z < z2) {
                    return 1;
                }
                return 0;
            case 11:
                // Higher rank comes first.
                return ComparisonsKt.compareValues(((CategoryItem) obj2).getRank(), ((CategoryItem) obj).getRank());
            case 12:
                // Ascending by packageSuffix, with compareValues putting null first.
                return ComparisonsKt.compareValues(((IconPackLoader3) obj).packageSuffix, ((IconPackLoader3) obj2).packageSuffix);
            case 13:
                int i2 = ((IntKeyed) obj).key;
                int i3 = ((IntKeyed) obj2).key;
                // Ascending by key, returning the raw difference instead of a sign.
                return i2 - i3;
            case 14:
                return ComparisonsKt.compareValues((Comparable) ((Pair) obj2).getSecond(), (Comparable) ((Pair) obj).getSecond());
            case 15:
                // Latest endTime comes first.
                return ComparisonsKt.compareValues(((CategoryItem) obj2).endTime, ((CategoryItem) obj).endTime);
            case 16:
                // Ascending by file name, case-sensitive.
                return ComparisonsKt.compareValues(((File) obj).getName(), ((File) obj2).getName());
            case 17:
                ScrollState scrollState = (ScrollState) obj;
                ScrollState scrollState2 = (ScrollState) obj2;
                RecyclerView recyclerView = scrollState.recyclerView;
                // Items with a recyclerView sort before those without; among items alike in that,
                // a set flag comes first, then greater position, then smaller offset: positions 2
                // and 7 give 7 - 2 = 5, placing position 7 ahead.
                if ((recyclerView != null) == (scrollState2.recyclerView != null)) {
                    boolean z4 = scrollState.flag;
                    if (z4 != scrollState2.flag) {
                        return z4 ? -1 : 1;
                    }
                    int i5 = scrollState2.position;
                    int i6 = scrollState.position;
                    int compare2 = i5 - i6;
                    if (compare2 == 0) {
                        return scrollState.offset - scrollState2.offset;
                    }
                    return compare2;
                }
                if (recyclerView != null) {
                    return -1;
                }
                return 1;
            case 18:
                EventHandler eventHandler = (EventHandler) obj;
                EventHandler eventHandler2 = (EventHandler) obj2;
                // Both handlers must implement Comparable, or an IllegalArgumentException is
                // thrown.
                if (!(eventHandler instanceof Comparable) || !(eventHandler2 instanceof Comparable)) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                return ((Comparable) eventHandler).compareTo(eventHandler2);
            case 19:
                RankHolder rankHolder = (RankHolder) obj;
                RankHolder rankHolder2 = (RankHolder) obj2;
                return Integer.compare(rankHolder.key, rankHolder2.key);
            case 20:
                // Natural ordering of the arguments.
                return ((Comparable) obj).compareTo((Comparable) obj2);
            case 21:
                // Ascending by value; cases 24 and 28 repeat this rule.
                return ComparisonsKt.compareValues(((Purchase2) obj).value, ((Purchase2) obj2).value);
            case 22:
                // Longer lists come first.
                return ComparisonsKt.compareValues(((List) obj2).size(), ((List) obj).size());
            case 23:
                // Descending by key.
                return ComparisonsKt.compareValues(((ItemHolder3) obj2).key, ((ItemHolder3) obj).key);
            case 24:
                return ComparisonsKt.compareValues(((Purchase2) obj).value, ((Purchase2) obj2).value);
            case 25:
                // Booleans order false before true, so negating isPending puts pending purchases
                // first; case 27 is the same.
                return ComparisonsKt.compareValues(!((Purchase2) obj).isPending(), !((Purchase2) obj2).isPending());
            case 26:
                int i9 = ((RankedItem) obj).environment.ordinal();
                int i10 = ((RankedItem) obj2).environment.ordinal();
                // Ascending by the declaration order of each environment enum constant.
                return i9 - i10;
            case 27:
                return ComparisonsKt.compareValues(!((Purchase2) obj).isPending(), !((Purchase2) obj2).isPending());
            case 28:
                return ComparisonsKt.compareValues(((Purchase2) obj).value, ((Purchase2) obj2).value);
            default:
                // Reached by any kind above 28 or below 0.
                return comparator.compare(((CallFrame) obj).title, ((CallFrame) obj2).title);
        }
    }
}
