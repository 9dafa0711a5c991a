package app.launcher;

public class AllowAllValidator implements Validator {
    @Override
    public Value wrap(Object value, ValidationContext ctx) {
        return Value.of(value);
    }

    @Override
    public boolean isValid(Object value) {
        return true;
    }

    @Override
    public final IllegalArgumentException createError(Object value) {
        return ValidationErrors.error(this, value);
    }
}
