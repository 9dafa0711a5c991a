/*
 * Single-method contract that returns an integer measure for a given text object.
 */
package app.launcher;

public interface Measurer {
    int measure(Object text);
}
