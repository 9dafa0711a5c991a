package androidx.constraintlayout.core.parser;

import app.launcher.GroupsViewModel;
import app.launcher.ScreenState;

public class u6e6u6e3u6e7u6e2 {
    public static ScreenState _۟۟ۧۢۧ(Object viewModel) {
        return ((GroupsViewModel) viewModel).screenState;
    }
}
