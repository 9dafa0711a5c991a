package app.launcher;

/**
 * Base of the rules: keeps the environment they were created in.
 */
public abstract class RuleBase {
    public final Object environment;

    public RuleBase(RuleEnvironment environment) {
        this.environment = environment;
    }
}
