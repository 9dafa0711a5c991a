/*
 * Turns one stored app record (NodeSource) into a launchable launcher entry. The constructor
 * copies the record's numbers into fields, reads the user handle from its creation serial, and
 * derives hidden from bit 8 of the version code and suggested from the category mask. The boolean
 * checks (isDeletable, isRestorable, isFolder) all test bits of flags or hidden, and isDisabled
 * and isWidget just return isDeletable. launch either starts a coroutine when the controller has a
 * session or launches the app directly. toSnapshot packs the same fields into an AppSummary.
 */
package app.launcher;

import android.content.Context;
import kotlin.coroutines.Continuation;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

public final class CategoryItem extends AppEntry {
    public final BitmapLoader factory;
    public final ActivityInfo2 componentName;
    public final int flags;
    public final int type;
    public final long mask;
    public final long startTime;
    public final long endTime;
    public final long minTime;
    public final long maxTime;
    public final long serialNumber;
    public final boolean hidden;
    public final String label3;
    public final Long parentId;
    public final kotlin.Lazy lazyState;
    /** Whether the hide-apps screen suggests the app by its category bits (getInputType 1). */
    public final boolean suggested;

    public CategoryItem(NodeSource item, LauncherPayload context, BitmapLoader factory) {
        // The creation serial from getCreatedAt is used twice: here to find the user handle, and
        // below as serialNumber.
        super(new PackageUser(item.getPackageName(), ((FeatureFlags3) context.userManager).getUserHandleForSerial(item.getCreatedAt())), new IntPair(item.getId(), 0), item.getLabel(), item.getAttachment(), new CharKey(item.getSourceUrl()), item.getPriority(), context);
        this.factory = factory;
        String className = item.getTitle();
        this.componentName = new ActivityInfo2(userInfo, className);
        this.flags = item.getVersionCode();
        this.startTime = item.getUpdatedAt();
        this.endTime = item.getInstalledSize();
        this.minTime = item.getSizeBytes();
        this.maxTime = item.getLastModified();
        this.serialNumber = item.getCreatedAt();
        // hidden reads the same value as flags, so it equals (flags & 8) != 0.
        this.hidden = (item.getVersionCode() & 8) != 0;
        this.label3 = item.getSourceUrl();
        this.parentId = item.getExtraData();
        this.lazyState = LazyFactory.create(3, new SwitchProvider(4, this));
        this.type = item.getCount();
        this.mask = item.getCacheTime();
        // Has to come after mask is set, because getInputType reads mask; placed earlier it would
        // see 0 and suggested would always be false.
        this.suggested = getInputType() == 1;
    }

    public final int getInputType() {
        long m = mask;
        if (m == 0L) {
            return 0;
        }
        // The first test takes priority: mask 0x4 gives 1, mask 0x10000 gives -1, and 0x10004,
        // which hits both sets of bits, still gives 1.
        if ((m & 0x6037e4L) != 0L) {
            return 1;
        }
        return (m & 0x870000L) != 0L ? -1 : 0;
    }

    @Override
    public final void launch(Badge owner, View view, EventHandler eventHandler, Bundle bundle) {
        // Casts owner to AppLaunchController, so any other Badge throws a ClassCastException.
        ActionNode action = ((AppLaunchController)owner).userHandle.session;
        AppLaunchController controller = (AppLaunchController)owner;
        if (action != null) {
            // The current page state is read before the coroutine starts and is passed into it, so
            // the coroutine works with the state as it was at the tap.
            PageType pageState = controller.lazyResolver.getValue().getCurrentState();
            CoroutineLauncher.launch(controller.coroutineScope, null, 0, new MorningLaunchCoroutine(controller, this, action, view, eventHandler, bundle, pageState, null, 3), 3);
            return;
        }
        // The accessibility hook runs before the direct launch, and only on this path, not when a
        // session exists.
        controller.fontCache.accessibility.onAppLaunch(userInfo);
        controller.launchApp(this, view, eventHandler, bundle, 0);
    }

    @Override
    public final boolean isDisabled() {
        return isDeletable();
    }

    @Override
    public final Object fetchIcon(Context context, boolean refresh, Continuation continuation) {
        return factory.loadBitmap(this, refresh, continuation);
    }

    @Override
    public final boolean isFolder() {
        return !hidden;
    }

    @Override
    public final boolean isWidget() {
        return isDeletable();
    }

    public final AppSummary toSnapshot() {
        // The rank falls back to zero through getRankOrZero, and the literal 0 sits in the slot
        // after it.
        return new AppSummary(componentKey.sub, userInfo.packageName, componentName.component.getClassName(), serialNumber, flags, type, startTime, endTime, minTime, maxTime, getRankOrZero(), 0, mask, label, getCategory(), label3, parentId);
    }

    @Override
    public final boolean isDeletable() {
        // For example, flags 0x100 makes this false, and with it isDisabled and isWidget.
        return (flags & 0x300) == 0;
    }

    @Override
    public final Long getParentId() {
        return parentId;
    }

    @Override
    public final boolean isRestorable() {
        // This uses a different bit set from isDeletable: flags 0x80 leaves the entry deletable
        // but not restorable.
        return (flags & 0x2580) == 0;
    }

    @Override
    public final void showDetails(ProfileAppsController controller, Rect sourceRect, Bundle options) {
        controller.showAppDetails(userInfo, componentName.component.getClassName(), sourceRect, options);
    }
}
