package app.launcher;

/** Base of the extension types (Extension); it carries no state of its own. */
public abstract class ExtensionBase {
}
