/*
 * An empty abstract base; only subclasses of it can be instantiated.
 */
package app.launcher;

public abstract class AbstractHolder {


}
