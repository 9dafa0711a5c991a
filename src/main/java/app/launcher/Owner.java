package app.launcher;

/** An audio renderer as its sink listener reaches it: the event dispatcher (handle) its events go out through. */
public final class Owner {
    public final JobHandle handle;

    public Owner(JobHandle handle) {
        this.handle = handle;
    }
}
