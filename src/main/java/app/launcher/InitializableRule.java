/*
 * A rule that adds to its RuleEnvironment's refCount when built. initialize throws if the rule is
 * already initialized, does nothing while isReady is true, and otherwise bumps activeCount and
 * sets initialized, which checkInitialized requires.
 */
package app.launcher;

public abstract class InitializableRule extends RuleBase {
    public boolean initialized;

    public abstract boolean isReady();

    public InitializableRule(RuleEnvironment environment) {
        super(environment);
        ((RuleEnvironment) this.environment).refCount++;
    }

    public final void initialize() {
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        if (isReady()) {
            return;
        }
        ((RuleEnvironment) environment).activeCount.incrementAndGet();
        initialized = true;
    }

    public final void checkInitialized() {
        if (initialized) {
            return;
        }
        throw new IllegalStateException("Not initialized");
    }
}
