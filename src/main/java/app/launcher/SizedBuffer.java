/*
 * ConfigurationCallback subclass whose only constructor passes the size to its superclass.
 */
package app.launcher;

public final class SizedBuffer extends ConfigurationCallback {
    public SizedBuffer(int size) { super(size); }
}
