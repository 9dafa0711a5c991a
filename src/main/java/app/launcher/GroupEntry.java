package app.launcher;

/**
 * Element of one of {@link ConfigMessage}'s repeated fields. The code reads none of its fields.
 */
public final class GroupEntry extends GeneratedMessageBase {
    private static final GroupEntry DEFAULT_INSTANCE;

    static {
        GroupEntry instance = new GroupEntry();
        DEFAULT_INSTANCE = instance;
        registerDefaultInstance(GroupEntry.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new GroupEntry();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
