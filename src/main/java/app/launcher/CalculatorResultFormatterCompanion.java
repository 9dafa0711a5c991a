package app.launcher;

/**
 * CalculatorResultFormatter's companion object; it holds no members of its own.
 */
public final class CalculatorResultFormatterCompanion {
}
