/*
 * A mutable record that groups a view with its animator, owner host, name, transition spec and
 * window id.
 */
package app.launcher;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

public final class ViewAnimationHolder {
    public View view;
    public AnimatorHost owner;
    public String name;
    public Animator animator;
    public TransitionSpec transition;
    public WindowId windowId;
}
