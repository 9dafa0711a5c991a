/*
 * A Runnable whose action is chosen by kind. Kind 0 reports permission results to an activity, 1
 * sets a typeface, 2 calls into a BottomSheetBehavior, and 3 dispatches a RecyclerView item change
 * once no animation runs. Any other kind passes an intent to a receiver. target, owner and arg
 * mean different things for each kind.
 */
package app.launcher;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;

public final class DeferredCallback implements Runnable {
    public final int kind;
    public final Object target;
    public final Object owner;
    public final int arg;

    public DeferredCallback(int arg, int kind, Object target, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Sets the same four fields as the other constructor but takes its arguments in a different
     * order; the boolean is not stored.
     */
    public DeferredCallback(Object owner, Object target, int arg, int kind, boolean flag) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                String[] permissions = (String[]) target;
                // The results hold each permission's current grant state from PackageManager, not
                // the outcome of a new request, and arg is passed back as the request code.
                int[] results = new int[permissions.length];
                Activity activity = (Activity) owner;
                PackageManager packageManager = activity.getPackageManager();
                String packageName = activity.getPackageName();
                int length = permissions.length;

                for (int i = 0; i < length; i++) {
                    results[i] = packageManager.checkPermission(permissions[i], packageName);
                }

                ((ActivityCompat.OnRequestPermissionsResultCallback) activity).onRequestPermissionsResult(arg, permissions, results);
                return;
            case 1:
                ((TextView) target).setTypeface((Typeface) owner, arg);
                return;
            case 2:
                ((BottomSheetBehavior) owner).a8FfsoMrJgE((View) target, arg, false);
                return;
            case 3:
                var changeInfo = (ChangeInfo) target;
                var holder = changeInfo.holder;
                var fixLocation = (RecyclerHost) owner;
                RecyclerView recyclerView = fixLocation.recyclerView;

                // The change is dropped without a retry if the list is gone or detached, the
                // change is ignored, or the holder has no position (-1).
                if (recyclerView == null || !recyclerView.isAttachedToWindow() || changeInfo.ignored || holder.getPosition() == -1) {
                    return;
                }

                ItemAnimator animator = fixLocation.recyclerView.getItemAnimator();
                ArrayList<ChangeInfo> changes;

                // Dispatch only once no animation is running; otherwise retry on the next frame.
                find_changes_block:
                {
                    if (animator != null && animator.isRunning()) {
                        break find_changes_block;
                    }

                    changes = fixLocation.pendingChanges;
                    int size = changes.size();

                    // If any queued change is not yet pending, control goes to the repost below
                    // instead of dispatching.
                    for (int i = 0; i < size; i++) {
                        if (!changes.get(i).pending) {
                            break find_changes_block;
                        }
                    }

                    var callbacks = (AnimationCallbacks) fixLocation.callbacks;
                    var dispatcher = callbacks.dispatcher;

                    // A scheduled flag turns this run into a finish dispatch and clears the flag;
                    // otherwise the holder gets a change dispatch carrying arg.
                    if (callbacks.scheduled) {
                        if (holder instanceof ViewHolderBase) {
                            dispatcher.dispatchFinished((ViewHolderBase) holder);
                        }

                        callbacks.scheduled = false;
                    } else if (holder instanceof ViewHolderBase) {
                        dispatcher.dispatchChanged((ViewHolderBase) holder, arg);
                    }

                    return;
                }

                // Reposting this same runnable retries on the next frame until the animator stops
                // and every change is pending.
                fixLocation.recyclerView.post(this);

                return;
            default:
                ((IntentReceiver) target).onReceive((Intent) owner, arg);
        }
    }
}
