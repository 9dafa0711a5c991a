/*
 * Evaluates a calculator expression with EvalEx and turns the result into display text. The
 * constructor prepares one shared expression configuration, three decimal formats, two magnitude
 * ranges and a superscript table. format evaluates the input and picks a format by the number's
 * magnitude: plain first, then fixed for smaller values, then scientific with a superscript
 * exponent. Strings pass through and booleans become localized resource strings, while a failed
 * evaluation or any other result type gives null.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

import com.ezylang.evalex.BaseException;
import com.ezylang.evalex.Expression;
import com.ezylang.evalex.config.ExpressionConfiguration;
import com.ezylang.evalex.data.EvaluationValue;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.NoWhenBranchMatchedException;

public final class CalculatorResultFormatter implements ResultFormatter {
    public static final CalculatorResultFormatterCompanion Companion = new CalculatorResultFormatterCompanion();

    public final Context context;

    public final ExpressionConfiguration engine;
    public final DecimalFormat plainFormat;
    public final DecimalFormat fixedFormat;
    public final DecimalFormat scientificFormat;
    public final ValueRange plainRange;
    public final ValueRange fixedRange;
    public final LinkedHashMap<Character, Character> superscriptMap;

    public CalculatorResultFormatter(Context context) {
        this.context = context;

        // Function names and variables match regardless of case.
        ExpressionConfiguration engine = ExpressionConfiguration.builder()
                .build();
        // Registered once here, SIN is available to every expression that format evaluates, since
        // all of them share this configuration.
        engine.getFunctionDictionary().addFunction("SIN", new SinFunction());
        this.engine = engine;

        // Superscript forms of the characters that can appear in an exponent
        superscriptMap = new LinkedHashMap<>();
        superscriptMap.put('-', '⁻');
        superscriptMap.put('0', '⁰');
        superscriptMap.put('1', '¹');
        superscriptMap.put('2', '²');
        superscriptMap.put('3', '³');
        superscriptMap.put('4', '⁴');
        superscriptMap.put('5', '⁵');
        superscriptMap.put('6', '⁶');
        superscriptMap.put('7', '⁷');
        superscriptMap.put('8', '⁸');
        superscriptMap.put('9', '⁹');

        // Plain allows up to 10 fraction digits and fixed up to 13, both dropping trailing zeros.
        // Scientific always shows three, so 12345678901 becomes 1.235E10.
        String plainPattern = "#,##0." + "#".repeat(10);
        String fixedPattern = plainPattern + "#".repeat(3);
        String scientificPattern = "0." + "0".repeat(3) + "E0";
        plainFormat = new DecimalFormat(plainPattern);
        fixedFormat = new DecimalFormat(fixedPattern);
        scientificFormat = new DecimalFormat(scientificPattern);

        BigDecimal minPlain = new BigDecimal("1E-7");
        BigDecimal maxPlain = new BigDecimal("1E10");
        BigDecimal minFixed = new BigDecimal("1E-10");
        // Both ranges share the upper bound 1E10. The fixed range only adds magnitudes from 1E-10
        // up to 1E-7, because anything in the plain range is handled first.
        plainRange = new ValueRange(minPlain, maxPlain);
        fixedRange = new ValueRange(minFixed, maxPlain);
    }

    @Override
    public final String format(String expression) {
        EvaluationValue result;
        try {
            result = new Expression(expression, engine).evaluate();
        } catch (BaseException | ArithmeticException | NumberFormatException | NoSuchElementException e) {
            return null;
        }

        if (result.isNumberValue()) {
            BigDecimal value = result.getNumberValue();

            BigDecimal valueAbs = value.abs();
            // Both bounds are inclusive. BigDecimal.equals also compares scale, so only a zero of
            // scale 0 passes the zero test. For example, 1234.5 is in range and prints as 1,234.5
            // where grouping uses commas.
            if ((valueAbs.compareTo(plainRange.min) == 0
                    || valueAbs.compareTo(plainRange.min) > 0
                    && valueAbs.compareTo(plainRange.max) <= 0)
                    || value.equals(BigDecimal.ZERO)) {

                return plainFormat.format(value);
            }

            // Reached only for magnitudes outside the plain range: 5E-9 lands here and prints as
            // 0.000000005.
            if ((valueAbs.compareTo(fixedRange.min) == 0
                    || valueAbs.compareTo(fixedRange.min) > 0
                    && valueAbs.compareTo(fixedRange.max) <= 0)) {

                return fixedFormat.format(value);
            }

            String formatted = scientificFormat.format(value);
            DecimalFormatSymbols symbols = scientificFormat.getDecimalFormatSymbols();
            // The superscript table only covers ASCII digits and the minus sign, so when the
            // locale uses other zero digits the exponent is left as formatted.
            if (symbols.getZeroDigit() != '0') {
                return formatted;
            }

            // Writes the exponent as "×10" followed by superscript characters
            List parts = TextSplitter.split(formatted, new String[]{symbols.getExponentSeparator()});
            String fractionPart = (String) parts.get(0);
            String exponent = (String) parts.get(1);

            StringBuilder resultBuilder = new StringBuilder();
            resultBuilder.append(fractionPart);
            resultBuilder.append("×10");
            for (int i = 0; i < exponent.length(); i++) {
                char c = exponent.charAt(i);
                if (superscriptMap.containsKey(c)) {
                    c = superscriptMap.get(c);
                }
                resultBuilder.append(c);
            }
            return resultBuilder.toString();

        } else if (result.isStringValue()) {
            return result.getStringValue();

        } else if (result.isBooleanValue()) {
            Boolean value = result.getBooleanValue();
            // True and false map to the two resource strings; any other value throws
            // NoWhenBranchMatchedException.
            if (StringUtils.areEqual(value, true)) {
                return context.getString(R.string.calculator_result_true);
            } else if (StringUtils.areEqual(value, false)) {
                return context.getString(R.string.calculator_result_false);
            }
            throw new NoWhenBranchMatchedException();
        }

        // Results that are neither number, string nor boolean give null.
        return null;
    }
}
