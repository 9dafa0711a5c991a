/*
 * Holds the settings for one dialog under construction, such as message, icon, custom view,
 * handlers and checked item, plus the themed context and an inflater obtained from it.
 */
package app.launcher;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

public final class DialogParams {
    public CharSequence message;
    public DialogKeyHandler adapter;
    public DialogInterface.OnClickListener clickListener;
    public boolean cancelable;
    public View view;
    public Drawable icon;
    public int checkedItem;
    public Object userData;
    public final ContextThemeWrapper context;
    public final LayoutInflater inflater;

    public DialogParams(ContextThemeWrapper contextThemeWrapper) {
        this.context = contextThemeWrapper;
        Object systemService = contextThemeWrapper.getSystemService("layout_inflater");

        this.inflater = (LayoutInflater) systemService;
        // Starts at -1 rather than 0, so position 0 is not marked checked unless a caller sets it.
        this.checkedItem = -1;
    }
}
