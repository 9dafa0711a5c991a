/*
 * Empty abstract class declaring no fields, constructors or methods.
 */
package app.launcher;

public abstract class AbstractPlaceholder3 {}
