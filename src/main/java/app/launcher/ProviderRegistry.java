/*
 * Declares component lookups by ComponentKey or Class, which return the instance itself, a
 * Provider, a Deferred handle, or a Set.
 */
package app.launcher;

import java.util.Set;

public interface ProviderRegistry {
    com.google.firebase.inject.Provider providerFor(final ComponentKey p0);
    
    com.google.firebase.inject.Deferred handleFor(final ComponentKey p0);
    
    Object getByClass(final Class p0);
    
    com.google.firebase.inject.Provider providerForClass(final Class p0);
    
    Set setFor(final ComponentKey p0);
    
    Object getByKey(final ComponentKey p0);
}
