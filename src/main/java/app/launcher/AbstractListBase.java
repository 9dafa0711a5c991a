/*
 * Empty abstract subclass of BaseParcelable adding no members.
 */
package app.launcher;

public abstract class AbstractListBase extends BaseParcelable {}
