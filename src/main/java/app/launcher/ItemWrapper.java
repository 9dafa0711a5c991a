package app.launcher;

/**
 * A list row ItemResolver made around another binding (the binding plus its notification): unwrap
 * gives the binding it stands for, so resolving a row again does not wrap it twice.
 */
public interface ItemWrapper {
    ItemBinding unwrap();
}
