/*
 * Supplies a CoordinatorLayout Behavior through a single getter.
 */
package app.launcher;

public interface BehaviorProvider {

    androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior getBehavior();
}
