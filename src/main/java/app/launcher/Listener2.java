/*
 * Holds one TitledSizeItem, created from the context with the pop-up folders title, two drawables
 * and fixed numeric arguments.
 */
package app.launcher;

import android.content.Context;

import dralalio.launcher.R;

public final class Listener2 {
    public final TitledSizeItem category;

    public Listener2(Context context) {
        this.category = new TitledSizeItem(
                R.drawable.ic_ip_act_diamond_small,
                context.getString(R.string.category_pop_up_folders),
                0L,
                R.drawable.ic_ip_act_folder,
                4
        );
    }
}
