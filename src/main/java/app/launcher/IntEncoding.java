/*
 * Names three integer encoding modes; the constants carry no data.
 */
package app.launcher;

public enum IntEncoding {
    DEFAULT,
    SIGNED,
    FIXED;

    IntEncoding() {
    }
}
