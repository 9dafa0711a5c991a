package app.launcher;

/**
 * A rule for one app, named by its package (or the entry's other name): DispatchTask3's
 * MatchScorer scores an app 1 when a rule of its name both matches and accepts it.
 */
public abstract class MatchRule {
    public final String name;

    public MatchRule(String name) {
        this.name = name;
    }

    public abstract boolean matches(AppEntry entry, boolean strict);

    public abstract boolean accepts(AppEntry entry);
}
