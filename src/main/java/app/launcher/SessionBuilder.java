package app.launcher;

import kotlin.jvm.functions.Function1;

/** Koin's module { } builder for the project's modules. */
public final class SessionBuilder {
    private SessionBuilder() {
    }

    /** A new module, filled by the declaration. */
    public static Session4 create(Function1 declaration) {
        Session4 session = new Session4();
        declaration.invoke(session);
        return session;
    }
}
