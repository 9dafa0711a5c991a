package app.launcher;

/**
 * An action run on a screen's dialog (ScreenBuilderLambda's branches build and fill it);
 * returns NoValue.INSTANCE when done.
 */
public interface ScreenAction {
    Object invoke(Object dialog);
}
