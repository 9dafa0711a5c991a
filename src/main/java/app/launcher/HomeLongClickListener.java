/*
 * One long-click listener serves two cases chosen by type, casting its three Object slots
 * differently in each case. Type 0 reads them as a HomeActivity and two ConfigHolders. It launches
 * a coroutine under the activity's exception handler, cancels the Job held by the first holder if
 * one is set, and always consumes the click. Any other type finds the clicked item by holder
 * position and returns the callback's Boolean.
 */
package app.launcher;

import android.view.View;

import dralalio.launcher.ui.HomeActivity;

import kotlinx.coroutines.Job;

public final class HomeLongClickListener implements View.OnLongClickListener {

    public final int type;
    public final Object owner;
    public final Object extra;
    public final Object payload;

    public HomeLongClickListener(Object owner, Object extra, Object payload, int type) {
        super();

        this.type = type;
        this.owner = owner;
        this.extra = extra;
        this.payload = payload;
    }

    @Override
    public boolean onLongClick(View view) {
        switch (this.type) {
            case 0: {
                HomeActivity activity = (HomeActivity) this.owner;
                ConfigHolder registration = (ConfigHolder) extra;
                ConfigHolder callbackHolder = (ConfigHolder) payload;

                CoroutineBuilders.launch(ErrorLogger.exceptionHandler(activity), null, 0, new LauncherCoroutine2(callbackHolder, activity, null, 1), 3);
                // The cancel runs after the new coroutine is launched; an empty holder is skipped.
                Job job = (Job) registration.value;
                if (job != null) {
                    job.cancel(null);
                }

                return true;
            }

            default: {
                TileViewHolder holder = (TileViewHolder) owner;
                ActionRouter longClickAction = (ActionRouter) extra;
                TileSheetCore sheet = (TileSheetCore) payload;

                int index = holder.getPosition();
                // A position of -1 means no valid item, and the click then goes unconsumed.
                if (index != -1) {
                    return ((Boolean) longClickAction.invoke(view, sheet.items.get(index))).booleanValue();
                }

                return false;
            }
        }
    }
}
