package app.launcher;

/** The suggested-apps list: installed candidates first, from the apps' usage state (SuspendTask kind 4). */
public final class SuggestedApps {
    public final UsageMutableState appState;

    public SuggestedApps(UsageMutableState appState) {
        this.appState = appState;
    }
}
