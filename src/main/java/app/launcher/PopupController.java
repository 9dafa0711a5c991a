/*
 * Contract for a popup tied to an anchor view that can be shown, dismissed and queried.
 */
package app.launcher;

public interface PopupController {
    AnchorView getAnchor();

    boolean isShowing();

    void dismiss();

    void show();
}
