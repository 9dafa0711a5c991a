package app.launcher;

/** Builds the view model of a given class, optionally with the creation options of its owner. */
public interface ObjectFactory {
    ViewModel create(Class cls);

    ViewModel create(Class cls, CreationOptions creationOptions);

    ViewModel create(ClassKey classKey, CreationOptions creationOptions);
}
