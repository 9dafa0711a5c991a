package app.launcher;

/**
 * The shared empty value of a message's repeated field; it may not be changed, so a message
 * copies it (copyFrom) before adding to it.
 */
public final class EmptyList extends ProtoArrayList {
    public static final EmptyList EMPTY_LIST = new EmptyList();
    public static final EmptyList EMPTY = EMPTY_LIST;
    public static final EmptyList usageStats = EMPTY_LIST;

    private EmptyList() {
        super(new Object[0], 0, false);
    }
}
