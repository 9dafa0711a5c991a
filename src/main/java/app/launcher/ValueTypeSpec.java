/*
 * Converts raw values for one of three value kinds, chosen by kind. Kind 0 wraps an Input in an
 * InputValue, kind 1 evaluates an IncompleteDate, and any other kind builds a YearMonthValue from
 * a YearMonthInput. getType returns the stored type for every kind, while defaultValue gives a
 * separate default per kind.
 */
package app.launcher;

import java.time.DateTimeException;
import java.time.YearMonth;

public final class ValueTypeSpec extends TypeSpec {

    public final int kind;
    public final ValueKind type;

    public ValueTypeSpec(ValueKind type, int kind) {
        super();
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object convert(Value2 value) {
        switch (kind) {
            case 0:
                return new InputValue((Input) value);
            case 1:
                return ((IncompleteDate) (Object) value).invoke();
            default:
                YearMonthInput input = (YearMonthInput) value;
                Number year = input.year;
                // Year and month go through Validator.check before they are unboxed with intValue.
                Validator.check("year", year);
                int yearNumber = year.intValue();
                Number month = input.month;
                Validator.check("monthNumber", month);
                int monthNumber = month.intValue();

                YearMonth yearMonth;
                // A month outside 1 to 12, such as 13, makes YearMonth.of throw DateTimeException,
                // which is rethrown as IllegalArgumentException with the original as its cause.
                try {
                    yearMonth = YearMonth.of(yearNumber, monthNumber);
                } catch (DateTimeException e) {
                    throw new IllegalArgumentException(e);
                }
                return new YearMonthValue(yearMonth);
        }
    }

    @Override
    public final ValueKind getType() {
        switch (kind) {
            case 0:
                return type;
            case 1:
                return type;
            default:
                return type;
        }
    }

    @Override
    public final Value2 defaultValue() {
        switch (kind) {
            case 0:
                return EmptyValue.INSTANCE;
            case 1:
                // Kind 1 defaults to the shared tree default, and every kind other than 0 and 1
                // defaults to Validator.INSTANCE.
                return TreeDefaults.DEFAULT_TREE;
            default:
                return Validator.INSTANCE;
        }
    }
}
