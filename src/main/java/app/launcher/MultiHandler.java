package app.launcher;

/** A chain of steps run in order: ErrorParser's default kinds hold the base step and DEFAULT_STEP. */
public final class MultiHandler {
    public final Step[] steps;

    public MultiHandler(Step[] steps) {
        this.steps = steps;
    }
}
