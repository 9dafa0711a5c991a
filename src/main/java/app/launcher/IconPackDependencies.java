package app.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Immutable bundle of the inputs ProPurchaseManager hands to its offer resolver (OfferManager, in
 * that constructor's order after the manager), passed as one object instead of eight arguments.
 */
public final class IconPackDependencies {
    public final Context context;

    public final SharedPreferences preferences;

    public final RemoteSettings iconSource;

    public final CalendarSource iconCache;

    public final Animator2 pathProvider;

    public final BillingManager imageDecoder;

    public final InviteHandler packRegistry;

    public final InviteAcceptor iconResolver;


    /**
     * Argument order must match the field order; several parameters share no type, but swapping
     * the two SharedPreferences-adjacent ones would not compile only by chance.
     */
    public IconPackDependencies(Context context, SharedPreferences preferences, RemoteSettings iconSource, CalendarSource iconCache, Animator2 pathProvider, BillingManager imageDecoder, InviteHandler packRegistry, InviteAcceptor iconResolver) {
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
