package app.launcher;

import android.content.Context;

/**
 * LaunchAction's companion: the label and icon of an action code, as ActionResources maps them.
 */
public final class LaunchActionCompanion {

    public static String resolveLabel(Context context, int type) {
        return ActionResources.getLabel(context, type);
    }

    public static int iconResId(int type) {
        return ActionResources.getIcon(type);
    }
}
