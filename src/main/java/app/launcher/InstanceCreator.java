package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Builds a view model through its no-argument constructor, as ViewModelProvider.NewInstanceFactory does. */
public final class InstanceCreator {
    private InstanceCreator() {
    }

    public static ViewModel createInstance(Class cls) {
        return new ViewModelProvider.NewInstanceFactory().create(cls);
    }
}
