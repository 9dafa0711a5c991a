package app.launcher;

/** What DispatchTask4 kind 1 provides: the app context's reference it was made with. */
public final class ContextRefHolder {
    public final ContextRef ref;

    public ContextRefHolder(ContextRef ref) {
        this.ref = ref;
    }
}
