/*
 * Creates ViewModels according to a kind fixed at construction. Kind 0 builds androidx
 * FragmentManagerViewModel reflectively whatever class is requested; kind 1 refuses Class-based
 * requests and answers only through the KClass overload; any other kind instantiates the requested
 * class through InstanceCreator. For kinds other than 1, the KClass and CreationOptions overloads
 * unwrap down to the single-argument Class overload.
 */
package app.launcher;

import androidx.lifecycle.ViewModel;
import kotlin.reflect.KClass;

public class ViewModelFactory implements ObjectFactory {
    public static ViewModelFactory sharedInstance;
    public final int kind;

    @Override
    public ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                // The class is looked up by name and constructed through its single boolean
                // parameter, passed as true.
                return (ViewModel) LibraryInternals.construct(LibraryInternals.type("androidx.fragment.app.FragmentManagerViewModel"), new Class<?>[]{boolean.class}, true);
            case 1:
                throw new UnsupportedOperationException("`Factory.create(String, CreationExtras)` is not implemented. You may need to override the method and provide a custom implementation. Note that using `Factory.create(String)` is not supported and considered an error.");
            default:
                return InstanceCreator.createInstance(cls);
        }
    }

    @Override
    public ViewModel create(Class cls, CreationOptions creationOptions) {
        switch (this.kind) {
            case 0:
                return create(cls);
            case 1:
                // create(cls) throws UnsupportedOperationException for kind 1, so the following
                // throw is never reached.
                create(cls);
                throw null;
            default:
                return create(cls);
        }
    }

    @Override
    public final ViewModel create(KClass classKey, CreationOptions creationOptions) {
        switch (this.kind) {
            case 0:
                // The KClass is cast to ClassProvider to obtain the Java class before delegating.
                return create(((ClassProvider) classKey).componentClass(), creationOptions);
            // For kind 1 only this KClass overload succeeds, returning an EmptyViewModel.
            case 1:
                return new androidx.lifecycle.SavedStateHandlesVM();
            default:
                return create(((ClassProvider) classKey).componentClass(), creationOptions);
        }
    }

    public ViewModelFactory(int i) {
        this.kind = i;
    }
}
