package app.launcher;

/**
 * The calculator the search gets when CalculatorResultFormatter could not be built (ActionRouter
 * kind 0 logs "Failed to initialize calculator"): it answers no query.
 */
public final class FallbackFormatter implements ResultFormatter {
    @Override
    public final String format(String expression) {
        return null;
    }
}
