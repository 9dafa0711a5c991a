/*
 * Describes a launcher item whose behaviour comes entirely from its constructor arguments: launch
 * forwards to an optional listener, isValid reports the enabled flag, and icons load on the IO
 * dispatcher. Bits of flag choose defaults in place of arguments. Bit 256 replaces the given user,
 * and bit 16 replaces the given suspend function.
 */
package app.launcher;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function4;

import android.content.Context;
import android.content.pm.PackageManager;
import kotlin.jvm.functions.Function1;
import android.os.Bundle;
import android.view.View;

public class IconResolver extends AppEntry {
    public static final IconResolverCompanion Companion = new IconResolverCompanion();
    public final boolean hasBadge;
    public final boolean hasShortcut;
    public final SuspendFunction itemBehavior;
    public final Function4 listener;
    public final int sourceType;
    public final boolean isEditable;

    public IconResolver(LauncherPayload launcherPayload, int i, String str, int i2, SuspendFunction suspendFunction, Function4 shortcutListener, int i3, boolean enabled, PackageUser user, int flag) {
        // With bit 256 set, for example flag 272 (256 | 16), the user is built from
        // "dralalio.launcher.item_info" and the current user handle instead of the given one.
        super(
                (flag & 256) != 0 ? new PackageUser("dralalio.launcher.item_info", ((FeatureFlags3) launcherPayload.userManager).getMyHandle()) : user,
                new IntPair(i3, 6),
                str,
                FontDescriptor.EMPTY,
                ComparableKey.value,
                null,
                launcherPayload
        );
        this.sourceType = i2;
        // With bit 16 set, a nonzero i2 yields DebugEntry(i2, null, 1, false) and a zero i2 yields
        // GeocoderProbe(2, 0, null); otherwise suspendFunction is kept.
        this.itemBehavior = (flag & 16) != 0 ? (i2 != 0 ? new DebugEntry(i2, null, 1, false) : new GeocoderProbe(2, 0, (Continuation) null)) : suspendFunction;
        this.listener = shortcutListener;
        this.isEditable = enabled;
        // Both flags come from whether i3 is nonzero, the same i3 that starts the IntPair passed
        // to the superclass.
        this.hasShortcut = i3 != 0;
        this.hasBadge = i3 != 0;
    }

    @Override
    public void launch(Badge badge, View view, EventHandler appInfoResolver, Bundle bundle) {
        Function4 l = listener;
        // With no listener, launch does nothing.
        if (l != null) {
            l.invoke(this, view, appInfoResolver, bundle);
        }
    }

    @Override
    public boolean isValid() {
        return isEditable;
    }

    @Override
    public Object performQuery(MarkerType markerType, Continuation callback) {
        // Always answers null, whatever the marker type.
        return null;
    }

    @Override
    public Object fetchIcon(Context context, boolean z, Continuation continuation) {
        // AppSuspendLambda of kind 6 runs on Dispatchers2.IO, and its result comes back through
        // the continuation.
        return CoroutineLauncher.withContext(Dispatchers2.IO, new AppSuspendLambda(this, context, z, null, 6), continuation);
    }

    @Override
    public final boolean getUsesIconCache() {
        return hasBadge;
    }

    @Override
    public final boolean isPersistable() {
        return hasShortcut;
    }

    /**
     * Hands callback the icon of package pkg (the package manager's application icon) and returns
     * what callback gives (DrawableLoadContinuation kind 1 runs it on the IO dispatcher).
     */
    public final Object loadPackageIcon(String pkg, Function1 callback) throws PackageManager.NameNotFoundException {
        // getApplicationIcon throws NameNotFoundException when no package with that name is
        // installed, and callback is then never called.
        return callback.invoke(getContext().getPackageManager().getApplicationIcon(pkg));
    }
}
