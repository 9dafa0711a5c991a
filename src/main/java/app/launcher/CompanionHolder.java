/*
 * Exposes the single CompanionObject2 instance as an interface constant.
 */
package app.launcher;

public interface CompanionHolder {
    public static final CompanionObject2 Companion = CompanionObject2.INSTANCE;
}
