/*
 * Robolectric tests of what CalculatorResultFormatter.format shows for a typed expression:
 * operator precedence, thousands grouping, ten decimals, a superscript power of ten for large
 * values, null for failures and localized true/false words.
 */
package app.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import dralalio.launcher.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The search's calculator: what a typed expression shows as its result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CalculatorResultFormatterTest {
    private Context context;
    private CalculatorResultFormatter calculator;

    @Before
    public void setUp() {
        // Pins the default locale to US so that grouping uses commas and the decimal mark is a
        // dot, as the expected strings assume.
        Locale.setDefault(Locale.US);
        context = RuntimeEnvironment.getApplication();
        calculator = new CalculatorResultFormatter(context);
    }

    @Test
    public void evaluatesWithOperatorPrecedenceAndGroupsThousands() {
        // 2+3*4 gives 14, not 20, only if * binds tighter than +.
        assertEquals("14", calculator.format("2+3*4"));
        assertEquals("1,234,567", calculator.format("1234567"));
        assertEquals("0.3333333333", calculator.format("1/3"));
    }

    @Test
    public void writesLargeResultsWithASuperscriptExponent() {
        String result = calculator.format("2*10^11");

        // Only the leading digit and the suffix are checked, so the mantissa's exact digits are
        // left open.
        assertTrue(result, result.startsWith("2") && result.endsWith("×10¹¹"));
    }

    @Test
    public void showsNothingForAnExpressionThatCannotBeEvaluated() {
        // Division by zero and a trailing operator both yield null rather than throwing.
        assertNull(calculator.format("1/0"));
        assertNull(calculator.format("2+"));
    }

    @Test
    public void comparisonsShowTheLocalizedWords() {
        assertEquals(context.getString(R.string.calculator_result_true), calculator.format("1<2"));
        assertEquals(context.getString(R.string.calculator_result_false), calculator.format("2<1"));
    }
}
