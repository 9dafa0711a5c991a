package app.launcher;

/**
 * The kind of JSON structure an encoder or decoder is in (kotlinx-serialization's WriteMode):
 * a whole document starts as an object.
 */
public enum WriteMode {
    OBJ,
    LIST,
    MAP,
    POLY_OBJ
}
