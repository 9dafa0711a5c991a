/*
 * Declares a yes-or-no test applied to a single MenuItemRef.
 */
package app.launcher;

public interface RequestMatcher {
   boolean matches(MenuItemRef item);
}
