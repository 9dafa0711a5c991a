package app.launcher;

import java.util.List;

/**
 * Base of the generated protobuf messages: the size a schema gives a message, and adding values
 * to a repeated field.
 */
public abstract class ListHelper {

    /**
     * Serialized size of this message as the schema computes it.
     */
    public int getSerializedSize(MessageSchema schema) {
        return schema.getSerializedSize(this);
    }

    /**
     * Appends every value to the repeated field's list. A null value removes what this call added
     * and throws, so the field never holds nulls.
     */
    public static void addAll(Iterable values, List list) {
        int begin = list.size();
        for (Object value : values) {
            if (value == null) {
                String message = "Element at index " + (list.size() - begin) + " is null.";
                for (int i = list.size() - 1; i >= begin; i--) {
                    list.remove(i);
                }
                throw new NullPointerException(message);
            }
            list.add(value);
        }
    }

    public static void copyAll(Iterable values, List list) {
        addAll(values, list);
    }
}
