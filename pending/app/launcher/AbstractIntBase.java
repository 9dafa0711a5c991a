package app.launcher;

/**
 * Abstract base that only passes its int value on to ToolbarController.
 */
abstract public class AbstractIntBase extends ToolbarController {
    public AbstractIntBase(int value) {
        super(value);
    }
}
