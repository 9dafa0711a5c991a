/*
 * An app entry built from a stored WidgetEntity. The public constructor resolves the entity's user
 * serial to a user handle, and the private one passes label data to AppEntry and copies size,
 * flags, timestamp and ids into fields. toWidgetEntity maps those fields back into a new
 * WidgetEntity. The capability overrides return booleans that the constructor always sets to true,
 * and fetchIcon runs its icon work on the Default dispatcher.
 */
package app.launcher;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public final class UserAppItem
extends AppEntry {
    public static final int DEFAULT_FLAGS = 0;
    public final boolean canConfigure;
    public final boolean canDrag;
    public final boolean canPin;
    public final boolean canResize;
    public final boolean canShare;
    public final ActivityInfo2 iconInfo;
    public final int itemType;
    public final long lastUpdated;
    public final String label2;
    public final long serialNumber;
    public final int flags;
    public final int pixelSize;
    public final int sizeDp;
    public final int spanX;

    public UserAppItem(WidgetEntity componentItem, LauncherPayload launcherPayload) {
        // Resolving the handle here lets the private constructor use one PackageUser for both the
        // super call and iconInfo.
        this(componentItem, launcherPayload, new PackageUser(componentItem.packageName, ((FeatureFlags3) launcherPayload.userManager).getUserHandleForSerial(componentItem.userId)));
    }

    private UserAppItem(WidgetEntity componentItem, LauncherPayload launcherPayload, PackageUser packageUser) {
        super(packageUser, new IntPair(componentItem.id, 1), componentItem.label, componentItem.normalizedLabelInfo, ComparableKey.DEFAULT, null, launcherPayload);
        this.iconInfo = new ActivityInfo2(packageUser, componentItem.className);
        this.serialNumber = componentItem.userId;
        this.lastUpdated = componentItem.timeStamp;
        this.itemType = componentItem.widgetId;
        this.label2 = componentItem.sectionLabel;
        this.flags = componentItem.flags;
        this.spanX = componentItem.width;
        this.sizeDp = componentItem.height;
        // Converts the dp height to pixels and truncates the result. For example, height 45 at
        // density 2.75 gives 123.75, stored as 123.
        this.pixelSize = (int)((float)this.sizeDp * this.getContext().getResources().getDisplayMetrics().density);
        this.canPin = true;
        this.canResize = true;
        this.canDrag = true;
        this.canConfigure = true;
        this.canShare = true;
    }

    public final boolean hasFlag(int n) {
        // True only if every bit of n is set in flags. For example, with flags 6, n=2 is true and
        // n=3 is false; n=0 is always true.
        return n == (n & this.flags);
    }

    @Override
    public final void launch(Badge badge, View view, EventHandler actionViewHandler, Bundle bundle) {
    }

    @Override
    public final boolean isFolderItem() {
        return this.canShare;
    }

    @Override
    public final boolean isPersistable() {
        return this.canPin;
    }

    @Override
    public final Object fetchIcon(Context context, boolean flag, kotlin.coroutines.Continuation continuation2) {
        // Suspends through the given continuation while AppSuspendLambda runs on the Default
        // dispatcher.
        return CoroutineLauncher.withContext(Dispatchers2.Default, new AppSuspendLambda(this, context, flag, null, 8), continuation2);
    }

    @Override
    public final boolean getUsesIconCache() {
        return this.canConfigure;
    }

    @Override
    public final boolean isFolder() {
        return this.canDrag;
    }

    public final boolean hasOption() {
        return (128 & this.flags) == 128;
    }

    @Override
    public final boolean isShortcut() {
        return this.canResize;
    }

    public final WidgetEntity toWidgetEntity() {
        // The arguments follow the entity's field order, so serialNumber goes back as userId,
        // sizeDp as height and itemType as widgetId.
        return new WidgetEntity(this.componentKey.sub, this.userInfo.packageName, this.iconInfo.componentName.getClassName(), this.serialNumber, this.lastUpdated, this.itemType, this.label, this.getCategory(), this.label2, this.spanX, this.sizeDp, this.flags);
    }
}
