package app.launcher;

/**
 * Holds no state. The public no-argument constructor is its only member.
 */
public final class OklchCompanion {

    public OklchCompanion() {
    }
}
