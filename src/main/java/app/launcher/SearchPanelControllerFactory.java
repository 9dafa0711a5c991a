package app.launcher;

import kotlin.jvm.functions.Function2;

/** Builds the home activity's SearchPanelController for the scope it is resolved in. */
public final class SearchPanelControllerFactory implements Function2 {
    @Override
    public final Object invoke(Object scope, Object parameters) {
        return new SearchPanelController();
    }
}
