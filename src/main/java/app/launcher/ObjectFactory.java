package app.launcher;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.reflect.KClass;

/** Builds the view model of a given class, optionally with the creation options of its owner (a ViewModelProvider.Factory). */
public interface ObjectFactory extends ViewModelProvider.Factory {
    ViewModel create(Class cls);
    ViewModel create(Class cls, CreationOptions creationOptions);
    ViewModel create(KClass classKey, CreationOptions creationOptions);
}
