package app.launcher;

/**
 * The rename dialog's field action (DispatchFunction3 of the same kind; kind 3 gives the field its
 * reset end icon), as the rename dialog builds it.
 */
public final class RenameValidator implements SuspendFunction3 {
    public final DispatchFunction3 delegate;

    public RenameValidator(int kind, Object target) {
        this.delegate = new DispatchFunction3(kind, target);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return delegate.invoke(obj, obj2, obj3);
    }
}
