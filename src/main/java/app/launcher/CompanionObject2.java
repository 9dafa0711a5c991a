package app.launcher;

/**
 * Holds no state. INSTANCE is its one shared instance.
 */
public final class CompanionObject2 {

    public static final CompanionObject2 INSTANCE = new CompanionObject2();

    private CompanionObject2() {
    }
}
