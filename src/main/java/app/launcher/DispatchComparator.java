/*
 * A single comparator type serves many sort orders, and the integer kind chosen at construction
 * decides which one runs. Each branch casts both arguments to one expected type and compares one
 * field, key or value. Most branches sort ascending. The branches that pass obj2 first sort
 * descending. The shared INSTANCE takes the default branch.
 */
package app.launcher;

import kotlin.comparisons.ComparisonsKt;
import kotlin.Pair;

public final class DispatchComparator implements java.util.Comparator {
    /**
     * Kind 23 matches no case, so this shared instance orders Long values ascending, for example 3
     * before 7.
     */
    public static final DispatchComparator INSTANCE = new DispatchComparator(23);
    // Selects which of the comparisons below this instance performs.
    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        // The casts are unchecked, so an argument of the wrong type throws ClassCastException.
        // Kotlin's compareValues places null before any non-null value.
        switch (kind) {
            case 0:
                ((SortableItem) obj2).getClass();
                ((SortableItem) obj).getClass();
                // The casts and getClass calls throw on a wrong type or a null item; otherwise
                // both sides are the constant 2, so the result is always 0.
                return ComparisonsKt.compareValues(Integer.valueOf(2), Integer.valueOf(2));
            case 1:
                // This branch never returns normally; it throws whatever Messages.castFailure
                // builds from obj2.
                throw Messages.castFailure(obj2);
            case 2:
                // Passing obj2 first sorts descending by the Double in the pair's second slot, so
                // (a, 0.2) and (b, 0.9) end up as b, a.
                return ComparisonsKt.compareValues((Double) ((Pair) obj2).getSecond(), (Double) ((Pair) obj).getSecond());
            case 3:
                return ComparisonsKt.compareValues(((IndexedItem) obj).index, ((IndexedItem) obj2).index);
            case 4:
                return ComparisonsKt.compareValues((Integer) ((java.util.Map.Entry) obj).getKey(), (Integer) ((java.util.Map.Entry) obj2).getKey());
            case 5:
                return ComparisonsKt.compareValues((Integer) ((java.util.Map.Entry) obj).getKey(), (Integer) ((java.util.Map.Entry) obj2).getKey());
            case 6:
                return ComparisonsKt.compareValues(((RankedItem) obj).owner, ((RankedItem) obj2).owner);
            case 7:
                return ComparisonsKt.compareValues(((android.os.Message) obj).getWhen(), ((android.os.Message) obj2).getWhen());
            case 8:
                // Arguments are swapped, so records with a later time come first.
                return ComparisonsKt.compareValues(((TimedRecord) obj2).time, ((TimedRecord) obj).time);
            case 9:
                return ComparisonsKt.compareValues((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
            case 10:
                return ComparisonsKt.compareValues(((NamedItem) obj).value, ((NamedItem) obj2).value);
            case 11:
                return ComparisonsKt.compareValues(((PositionedItem) obj).value, ((PositionedItem) obj2).value);
            case 12:
                // The subtraction orders views ascending by top edge; tops 10 and 40 give -30,
                // placing the first view earlier.
                return ((android.view.View) obj).getTop() - ((android.view.View) obj2).getTop();
            case 13:
                // This branch sorts entries by value in descending order.
                return ComparisonsKt.compareValues((Comparable) ((java.util.Map.Entry) obj2).getValue(), (Comparable) ((java.util.Map.Entry) obj).getValue());
            case 14:
                return ComparisonsKt.compareValues(((LabeledItem) obj).label, ((LabeledItem) obj2).label);
            case 15:
                return ComparisonsKt.compareValues((String) ((java.util.Map.Entry) obj).getKey(), (String) ((java.util.Map.Entry) obj2).getKey());
            case 16:
                return ComparisonsKt.compareValues(((WallpaperTile) obj).wallpaperInfo, ((WallpaperTile) obj2).wallpaperInfo);
            case 17:
                return ComparisonsKt.compareValues(((dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint) obj).timestamp, ((dralalio.launcher.backend.weather.model.HourlyWeatherDataPoint) obj2).timestamp);
            case 18:
                return ComparisonsKt.compareValues(((dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint) obj).timestamp, ((dralalio.launcher.backend.weather.model.MinutelyWeatherDataPoint) obj2).timestamp);
            case 19:
                return ComparisonsKt.compareValues((Double) ((Pair) obj2).getSecond(), (Double) ((Pair) obj).getSecond());
            case 20:
                return ComparisonsKt.compareValues(((OrderedItem) obj).order, ((OrderedItem) obj2).order);
            case 21:
                // The String compareTo orders scopes lexicographically by URI.
                return ((com.google.android.gms.common.api.Scope) obj).getScopeUri().compareTo(((com.google.android.gms.common.api.Scope) obj2).getScopeUri());
            case 22:
                java.util.Map.Entry p0 = (java.util.Map.Entry) obj;
                java.util.Map.Entry p1 = (java.util.Map.Entry) obj2;
                {
                    // Unlike the compareValues branches, a null entry or a null key throws
                    // NullPointerException here, and keys are compared by their natural order.
                    java.util.Objects.requireNonNull(p0);
                    java.util.Objects.requireNonNull(p1);
                    java.lang.Object key = p0.getKey();
                    java.lang.Object key2 = p1.getKey();
                    java.lang.Comparable comparable = (java.lang.Comparable) key;
                    java.lang.Comparable comparable2 = (java.lang.Comparable) key2;
                    comparable.getClass();
                    comparable2.getClass();
                    return comparable.compareTo(comparable2);
                }
            default:
                return Long.compare(((java.lang.Long) obj).longValue(), ((java.lang.Long) obj2).longValue());
        }
    }

    /**
     * The kind is fixed for the life of the instance.
     */
    public DispatchComparator(int t) {
        this.kind = t;
    }
}
