/*
 * Names three update outcomes: accepted, dismissed and failed.
 */
package app.launcher;

public enum UpdateAction {
   ACCEPT_UPDATE,
   DISMISS_UPDATE,
   FAILED_UPDATE;

   UpdateAction() {}
}
