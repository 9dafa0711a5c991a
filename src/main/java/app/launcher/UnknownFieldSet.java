package app.launcher;

/**
 * Fields of a message that its class does not know, kept as read (the role of protobuf-lite's
 * UnknownFieldSetLite): the first count entries of tags (field number and wire type) and values.
 */
public final class UnknownFieldSet {
    public int count;
    public int[] tags;
    public Object[] values;

    public UnknownFieldSet() {
        this.tags = new int[8];
        this.values = new Object[8];
    }
}
