package app.launcher;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

/**
 * Firebase's component factory as its implementers write it: create hands on to register.
 */
public interface DependencyFactory extends ComponentFactory {
    Object register(ComponentContainer container);

    @Override
    default Object create(ComponentContainer container) {
        return register(container);
    }
}
