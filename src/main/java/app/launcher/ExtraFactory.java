/*
 * Declares a Kotlin-style suspend factory that builds a value from an identifier and an ExtraKind.
 */
package app.launcher;

import kotlin.coroutines.Continuation;

public interface ExtraFactory {
    Object create(String identifier, ExtraKind extraContext, Continuation continuation);
}
