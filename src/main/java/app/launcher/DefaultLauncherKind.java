/*
 * Two constants telling which of two launcher cases is the default.
 */
package app.launcher;

public enum DefaultLauncherKind {
    NIAGARA_IS_DEFAULT,
    OTHER_IS_DEFAULT
}
