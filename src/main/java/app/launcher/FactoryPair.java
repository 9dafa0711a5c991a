/*
 * Immutable pair holding one Callbacks value and one DatabaseHolder, nothing more.
 */
package app.launcher;

public final class FactoryPair {
    public final Callbacks placeholder;
    public final DatabaseHolder error;

    public FactoryPair(Callbacks placeholder, DatabaseHolder error) {
        this.placeholder = placeholder;
        this.error = error;
    }
}
