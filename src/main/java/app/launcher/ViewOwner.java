package app.launcher;

import android.content.Context;
import android.util.AttributeSet;

/** appcompat's MenuPopupWindow (the popup a cascading menu level shows in), as ViewBinding holds it. */
public class ViewOwner extends androidx.appcompat.widget.MenuPopupWindow {
    public ViewOwner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
