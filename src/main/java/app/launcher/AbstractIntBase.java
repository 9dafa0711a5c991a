/*
 * Abstract LevelBase subclass whose constructor passes its int value unchanged to LevelBase.
 */
package app.launcher;

abstract public class AbstractIntBase extends LevelBase {
    public AbstractIntBase(int value) {
        super(value);
    }
}
