/*
 * Abstract resolver that subclasses implement to map a ViewInfo to an object.
 */
package app.launcher;

public abstract class Supplier {
    public abstract Object resolve(ViewInfo viewInfo);
}
