/*
 * Exposes next() returning another Chainable, so instances can be followed link by link.
 */
package app.launcher;

public interface Chainable {
    Chainable next();
}
