package app.launcher;

import android.content.Context;

/**
 * The calendar filter dialog's parts as its users read them: the context its strings come from
 * (SocialLinkHandler), the icon source whose shapes the calendar rows use (CallbackActionRunner 1)
 * and the dialog entry that is taken down once a choice is made (SuspendableAction body 1).
 */
public final class CalendarFilterDialog {
    public final Context context;
    public final Object iconSource;
    public final BaseTitleProvider host;

    public CalendarFilterDialog(Context context, Object iconSource, BaseTitleProvider host) {
        this.context = context;
        this.iconSource = iconSource;
        this.host = host;
    }
}
