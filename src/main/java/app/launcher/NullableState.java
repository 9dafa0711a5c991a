package app.launcher;

/**
 * A JWT claim with no value (jwtdecode's BaseClaim): every typed read gives null until a claim
 * that holds a value overrides it.
 */
public class NullableState {

    /** The claim as an Integer. */
    public Integer getCount() {
        return null;
    }

    /** The claim as a String. */
    public String getLabel() {
        return null;
    }

    /** The claim as a Boolean. */
    public Boolean isEnabled() {
        return null;
    }
}
