/*
 * Three list operation kinds: no change, add, or remove.
 */
package app.launcher;

public enum ListOperation {
    NO_OP,
    ADD,
    REMOVE;

    ListOperation() {
    }
}
