package app.launcher;

/** Base of the compatibility stand-ins (CompatStub); it carries no state of its own. */
public abstract class CompatBase {
}
