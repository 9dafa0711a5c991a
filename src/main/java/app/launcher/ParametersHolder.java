package app.launcher;

import org.koin.core.instance.ResolutionContext;

/**
 * What the project's factories get when Koin asks them for an instance: Koin's resolution context
 * (logger, scope, parameters).
 */
public final class ParametersHolder {
    public final ResolutionContext context;

    public ParametersHolder(ResolutionContext context) {
        this.context = context;
    }
}
