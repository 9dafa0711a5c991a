package app.launcher;

public final class LabelProperty extends kotlin.jvm.internal.PropertyReference1Impl {
    /**
     * A reflective property reference whose get returns the label field of a AppEntry.
     */
    public static final LabelProperty INSTANCE = new LabelProperty(AppEntry.class,
            "label", "getLabel()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object receiver) {
        return ((AppEntry) receiver).getLabel();
    }

    public LabelProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
