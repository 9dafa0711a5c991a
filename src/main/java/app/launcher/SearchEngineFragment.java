package app.launcher;

/**
 * A web search engine choice (DispatchFunction3's engine picker): apply() stores the engine id in
 * the search engine setting. Engines with an intro dialog (SearchEngineSetup) are applied from its
 * continue button (EngineSelectAction), the others at once.
 */
public final class SearchEngineFragment {
    public final Clock2 clock;
    public final int engineId;
    public final int kind;

    public SearchEngineFragment(Clock2 clock, int engineId, int kind) {
        this.clock = clock;
        this.engineId = engineId;
        this.kind = kind;
    }

    public final void apply() {
        this.clock.setting.setValue(Integer.valueOf(this.engineId));
    }
}
