/*
 * Holds one ActionCallback4 in a public final field that is set once at construction.
 */
package app.launcher;

public final class ActionWrapper {
  public final ActionCallback4 action;

  public ActionWrapper(ActionCallback4 fetchFunction) {
    this.action = fetchFunction;
  }
}
