/*
 * Orders event items by time key: major part first, then minor part, then a type order derived
 * once from the item's type in the constructor.
 */
package app.launcher;

public abstract class BaseEventItem implements AdapterItem {
    public final TimeKey key;
    public final int typeOrder;

    public BaseEventItem(long time, int type) {
        this(new TimeKey(time), type);
    }

    @Override
    public int compareTo(Object other) {
        return compareWith((BaseEventItem) other);
    }

    public int compareWith(BaseEventItem other) {
        TimeKey otherKey = other.key;
        TimeKey ownKey = this.key;
        // A difference serves as the result, e.g. majors 5 and 3 give 2, so this item sorts after
        // the other.
        int result = ownKey.major - otherKey.major;
        if (result == 0) {
            result = ownKey.minor - otherKey.minor;
        }
        if (result != 0) {
            return result;
        }
        return this.typeOrder - other.typeOrder;
    }

    public BaseEventItem(TimeKey key, int type) {
        this.key = key;
        this.typeOrder = DatabaseUtilsKt.typeOrder(type);
    }
}
