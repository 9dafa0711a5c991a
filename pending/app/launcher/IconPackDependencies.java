package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Immutable bundle of the collaborators an icon pack needs, passed as one object instead of eight
 * constructor arguments.
 */
public final class IconPackDependencies {
    public final Context context;

    public final SharedPreferences preferences;

    public final IconSource iconSource;

    public final CalendarSource iconCache;

    public final Animator2 pathProvider;

    public final PurchaseRepository imageDecoder;

    public final InviteHandler packRegistry;

    public final InviteAcceptor iconResolver;


    /**
     * Argument order must match the field order; several parameters share no type, but swapping
     * the two SharedPreferences-adjacent ones would not compile only by chance.
     */
    public IconPackDependencies(Context context, SharedPreferences preferences, IconSource iconSource, CalendarSource iconCache, Animator2 pathProvider, PurchaseRepository imageDecoder, InviteHandler packRegistry, InviteAcceptor iconResolver) {
        this.context = context;
        this.preferences = preferences;
        this.iconSource = iconSource;
        this.iconCache = iconCache;
        this.pathProvider = pathProvider;
        this.imageDecoder = imageDecoder;
        this.packRegistry = packRegistry;
        this.iconResolver = iconResolver;
    }
}
