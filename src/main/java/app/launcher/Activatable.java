package app.launcher;

/** Something that reports whether it is currently active (TypedHolder). */
public interface Activatable {
    boolean isActive();
}
