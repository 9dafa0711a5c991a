package app.launcher;

import android.content.Context;

/**
 * The DI singleton bound under this name (ComponentFactory 23: built with no arguments after the
 * session is resolved; its static owner is read first) and the advanced settings' "restart
 * launcher" row action (a new instance, no arguments): a click relaunches the activity that shows
 * the row, with the fade BaseActivity.restartWithFade uses.
 */
public final class LabelDecoder implements TipFilter {
    /** The class's shared instance, read by the factory before it builds its own. */
    public static final LabelDecoder owner = new LabelDecoder();

    public LabelDecoder() {
    }

    /**
     * ExpandableGroupItem's summary: the items' labels (transform) joined with Kotlin's default
     * ", " separator, at most limit of them, then truncated (when given) if there were more.
     */
    public static String joinLabels(Iterable items, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        return kotlin.collections.CollectionsKt.joinToString(items, ", ", "", "", limit, truncated != null ? truncated : "", transform);
    }

    /** Same as joinLabels; the notification presenter's summary calls this one. */
    public static String decode(Iterable items, int limit, CharSequence truncated, kotlin.jvm.functions.Function1 transform) {
        return joinLabels(items, limit, truncated, transform);
    }

    /**
     * The notification onboarding preview's sender (PreviewLoadCoroutine: its icon and label head
     * the sample notification): the first app the model shows, or null when it shows none (the
     * caller then falls back to its own entry).
     */
    public static AppEntry decode(AppsProviderHolder platform) {
        for (Object item : platform.getActiveItems()) {
            if (item instanceof AppEntry) {
                return (AppEntry) item;
            }
        }
        return null;
    }

    /** Never reports the holder as accepted, as the other settings row actions. */
    @Override
    public final boolean accepts(IconViewHolder iconViewHolder) {
        Context context = iconViewHolder.itemView.getContext();
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).restartWithFade();
        }
        return false;
    }
}
