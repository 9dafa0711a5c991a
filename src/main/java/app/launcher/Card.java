/*
 * Turns a stored shortcut row into a launcher entry and opens it. The constructor copies the row's
 * fields once into final fields and parses its newline-separated intent URIs into intents. launch
 * casts its target to AppLaunchController, sends locked cards to a dialog coroutine, and routes by
 * launchType, calling trackLaunch after most starts. Bits of flags drive the pinned, locked and
 * hidden queries, and toShortcutInfo copies the same fields back into an AppInfo.
 */
package app.launcher;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.UserHandle;
import android.view.View;

import dralalio.launcher.R;
import dralalio.launcher.shortcut.NougatShortcutOpException;
import dralalio.launcher.util.SwitchCaseException;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import java.net.URISyntaxException;
import java.util.ArrayList;

import ninja.sesame.lib.bridge.v1.SesameFrontend;

/**
 * A launcher item built from a FontInfo (the shortcut row) whose launchType picks how launch() opens it: 0 a shortcut
 * via the shortcut launcher, 1 its parsed intents, 2 its first intent through the Sesame
 * integration, 3 a widget tap, 4 a VIEW intent on uri; any other value throws SwitchCaseException.
 */
public class Card extends AppEntry {

    /**
     * Used as the shortcut id for launch type 0 and as the data URI of the VIEW intent for type 4;
     * toShortcutInfo also copies it back.
     */
    public final String uri;
    /**
     * The raw newline-separated intent URIs, kept unparsed so toShortcutInfo can store them again.
     */
    public final String intentUris;
    public final int launchType;
    /**
     * Bit set taken from the row's size: bit 2 marks pinned, bits 8 and 32 (mask 40) lock the
     * card, and isFlagSet reads bit 512.
     */
    public final int flags;
    public final Long revision;
    public final String displayLabel;
    public final long timestamp;
    /**
     * Only fetchIcon uses this, passing it the card and its pinned state.
     */
    public final BadgedIconLoader launchHandler;
    /**
     * Never null: it is empty when the locale string is empty or when no line parses.
     */
    public final Intent[] intents;
    public final boolean movable = true;
    public final boolean enabled = true;
    public final boolean dragEnabled = true;
    public final String targetPackage;

    public Card(FontInfo spec, LauncherPayload itemContext, BadgedIconLoader iconLoader, Listener2 listener) {
        // For style 3 the category comes from the listener and the weight is null; otherwise the
        // category is keyed by the path. The user handle is looked up using the row's timestamp as
        // a serial.
        super(new PackageUser(spec.getFontId(), ((FeatureFlags3) itemContext.userManager).getUserHandleForSerial(spec.getTimestamp())), new IntPair(spec.getId(), 2), spec.getVariant(), spec.getMetrics(), spec.getStyle() == 3 ? listener.category : new CharKey(spec.getPath()), spec.getStyle() == 3 ? null : spec.getWeight(), itemContext);
        this.launchHandler = iconLoader;
        this.uri = spec.getFamily();
        this.intentUris = spec.getLocale();
        Intent[] parsedIntents = null;
        // An empty string skips parsing and leaves parsedIntents null, which is replaced below by
        // an empty array.
        if (spec.getLocale().length() > 0) {
            // One intent URI per line; only the first parsed line starts a new task.
            Iterable lines = Strings.split(this.intentUris, new String[]{"\n"});
            ArrayList<Intent> list = new ArrayList<>();

            int index = 0;
            for (Object line : lines) {
                // index goes negative only after int overflow; the Kotlin helper throws at that
                // point, so the throw null line does not run.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                } else {
                    Intent intent;
                    String intentUri = (String) line;
                    try {
                        intent = Intent.parseUri(intentUri, 0);
                        // index counts every line, parsed or not, so only a first line that parses
                        // gets NEW_TASK. For a first line that fails followed by a valid one, the
                        // valid intent is kept without the flag.
                        if (index == 0) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                    } catch (URISyntaxException e) {
                        // A line that fails to parse is dropped without any report.
                        intent = null;
                    }

                    if (intent != null) {
                        list.add(intent);
                    }

                    ++index;
                }
            }
            parsedIntents = list.toArray(new Intent[0]);
        }

        if (parsedIntents == null) {
            parsedIntents = new Intent[]{};
        }

        this.intents = parsedIntents;
        this.targetPackage = spec.getPath();
        this.launchType = spec.getStyle();
        this.flags = spec.getSize();
        this.revision = spec.getRevision();
        this.displayLabel = spec.getFontName();
        this.timestamp = spec.getTimestamp();
    }

    @Override
    public final boolean isDraggable() {
        return this.dragEnabled;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final boolean isFolderItem() {
        // Types 0, 1 and 2 count as folder items, and showDetails requires this check to pass.
        int launchType = this.launchType;
        return launchType == 0 || launchType == 1 || launchType == 2;
    }

    /** A shortcut is stored (its Shortcut row), so a set such as the favourites or a folder may hold it. */
    @Override
    public final boolean isPersistable() {
        return true;
    }

    @Override
    public final boolean isMovable() {
        return this.movable;
    }

    @Override
    public final void launch(Badge target, View view, EventHandler eventHandler, Bundle bundle) {
        AppLaunchController controller = (AppLaunchController) target;
        // A locked card (see isUnlocked) starts a DialogCallback coroutine instead of launching.
        if (!this.isUnlocked()) {
            CoroutineLauncher.launch(controller.coroutineScope, null, 0, new DialogCallback(controller, this, null, 20), 3);
            return;
        }

        controller.fontCache.accessibility.onAppLaunch(this.userInfo);
        ErrorReporter errorReporter = controller.errorReporter;
        kotlinx.coroutines.CoroutineScope coroutineScope = controller.coroutineScope;
        StateHost launchContext = controller.dialogHost;
        Context context = controller.context;
        // The page state is read before launching and is handed to trackLaunch after a start.
        PageType pageState = controller.lazyResolver.getValue().getCurrentState();
        int launchType = this.launchType;

        // Each nested test peels off one type. The innermost body handles type 4, and the code
        // after each closing block handles 3, 2, 1 and finally 0.
        if (launchType != 0) {
            if (launchType != 1) {
                if (launchType != 2) {
                    if (launchType != 3) {
                        if (launchType != 4) {
                            throw new SwitchCaseException(launchType);
                        }

                        // A failed VIEW launch goes to errorReporter and is not tracked.
                        try {
                            IntentLauncher.launchActivity(
                                    new Intent(Intent.ACTION_VIEW).setData(Uri.parse(this.uri)),
                                    context,
                                    view
                            );
                            controller.trackLaunch(pageState, this, eventHandler, 0);
                        } catch (ActivityLaunchFailedException e) {
                            errorReporter.onError(null, e);
                        }

                        return;
                    }

                    WidgetPanelPresenter widgetPresenter = controller.clock;
                    // A widget tap needs the tapped view and fails fast without it.
                    if (view == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }

                    widgetPresenter.onWidgetTapped(this, controller, eventHandler, view);
                    return;
                }

                // Type 2 with no parsed intents reports an error instead of launching.
                if (this.intents.length == 0) {
                    RuntimeException e = new RuntimeException("no intent found");
                    errorReporter.onError(null, e);
                } else {
                    Downloader packageOpener = controller.analytics;
                    Intent firstIntent = (Intent) ActionPicker.pick(this.intents);
                    SesameManager integration = (SesameManager) packageOpener;
                    Context integrationContext = integration.context;
                    // When the integration is not ready nothing starts, yet the launch is still
                    // tracked below.
                    if (integration.isReady()) {
                        SesameFrontend.addPackageAuth(integrationContext, firstIntent);
                        integrationContext.startActivity(firstIntent);
                    }

                    controller.trackLaunch(pageState, this, eventHandler, 0);
                }

                return;
            }

            try {
                // One intent goes through startActivity; zero or several go through
                // startActivities, with the same options bundle in both cases.
                if (this.intents.length == 1) {
                    context.startActivity((Intent) ActionPicker.pick(this.intents), bundle);
                } else {
                    context.startActivities(this.intents, bundle);
                }
                controller.trackLaunch(pageState, this, eventHandler, 0);
            } catch (SecurityException e) {
                if (this.intents.length == 1) {
                    Intent intent = (Intent) ActionPicker.pick(this.intents);
                    ConfigHolder3 systemInfoProvider = controller.appHider;
                    // For a CALL intent with no component, on Marshmallow up to but not including
                    // Nougat MR1, a missing CALL_PHONE permission on a device with telephony
                    // starts a permission coroutine instead of taking the error path.
                    if (!BuildVersions.isAtLeastNougatMr1 && BuildVersions.isAtLeastMarshmallow && intent.getComponent() == null && EqualityUtils.areEqual(intent.getAction(), "android.intent.action.CALL")) {
                        PermissionChecker permissionChecker = (PermissionChecker) systemInfoProvider;
                        if (!permissionChecker.isPermissionGranted("android.permission.CALL_PHONE")
                                && permissionChecker.context.getPackageManager().hasSystemFeature("android.hardware.telephony")) {
                            CoroutineLauncher.launch(coroutineScope, null, 0, new PermissionCheckCoroutine(controller, null, 3), 3);
                            return;
                        }
                    }
                }

                ErrorLogger.log(e);
                // The FabAction flag is true for a SecurityException and false for any other
                // failure.
                Analytics.track(launchContext, new FabAction(this, true, 2));
            } catch (Exception e) {
                ErrorLogger.log(e);
                Analytics.track(launchContext, new FabAction(this, false, 2));
            }

            return;
        }

        // Type 0 goes through the shortcut path, which requires Nougat or later.
        if (!BuildVersions.isAtLeastNougat) {
            IllegalStateException e = new IllegalStateException("Android version to low");
            errorReporter.onError(null, e);
            return;
        }

        try {
            ShortcutRepository navigator = controller.launcherNavigator;
            String packageName = this.userInfo.packageName;
            String shortcutId = this.uri;
            // Without a view, both the source bounds and the scale-up origin are absent.
            Rect bounds = view != null ? ParcelWriter.getViewBounds(view) : null;
            ActivityOptions options;
            if (view != null) {
                int width = view.getMeasuredWidth();
                int height = view.getMeasuredHeight();
                // The scale-up starts from a centred square of the shorter side. A 200x120 view
                // gives an x offset of (200-120)/2 = 40 and a 120x120 square; a 100x160 view gives
                // a y offset of 30 and a 100x100 square.
                if (width >= height) {
                    options = ActivityOptions.makeScaleUpAnimation(view, (width - height) / 2, 0, height, height);
                } else {
                    options = ActivityOptions.makeScaleUpAnimation(view, 0, (height - width) / 2, width, width);
                }
            } else {
                // Without a view, a slide animation from resources is used instead.
                options = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_bottom, R.anim.slide_out_top);
            }
            Bundle launchOptions = IntentLauncher.toBundle(options);

            UserHandle user = this.userInfo.user;
            // Falls back to the controller's own handle when the entry has no user.
            UserHandle handle = user != null ? user : ((FeatureFlags3) controller.userManager).myHandle;
            ((LauncherShortcutCallback) ((PinnedShortcutManager) navigator).callback).startShortcut(packageName, shortcutId, bounds, launchOptions, handle);
            controller.trackLaunch(pageState, this, eventHandler, 0);
        } catch (NougatShortcutOpException e) {
            // A NougatShortcutOpException is handed, together with this card, to a coroutine, and
            // the launch is not tracked.
            CoroutineLauncher.launch(coroutineScope, null, 0, new b.LauncherSuspendBlock(controller, this, e, 26), 3);
        }
    }

    @Override
    public Object fetchIcon(Context context, boolean interactive, kotlin.coroutines.Continuation continuation) {
        // Passes the pinned bit and the interactive flag through to the icon loader.
        return launchHandler.loadBadgedIcon(this, this.isPinned(), interactive, continuation);
    }

    @Override
    public final boolean isShortcut() {
       return true;
    }

    public final boolean isPinned() {
        // Tests bit 2: flags 6 gives 6 & 2 = 2, so the card is pinned; flags 4 gives 0, so it is
        // not.
        return (this.flags & 2) == 2;
    }

    @Override
    public final boolean isWidget() {
        // Widget status mirrors the pinned bit.
        return this.isPinned();
    }

    public final boolean isCustomLaunch() {
        return this.launchType == 3;
    }

    /**
     * A system (LauncherApps) shortcut, launch type 0: the only kind whose launch failure
     * (NougatShortcutOpException) can be fixed by refreshing it from the system.
     */
    public final boolean needsShortcutRefresh() {
        return this.launchType == 0;
    }

    /**
     * Rebuilds the stored row from the final fields, with priority taken from getRankOrZero.
     */
    public final AppInfo toShortcutInfo() {
        int componentId = this.componentKey.sub;
        String packageName = this.userInfo.packageName;
        int priority = getRankOrZero();
        Long revision = this.revision;
        String displayLabel = this.displayLabel;
        long timestamp = this.timestamp;
        String uri = this.uri;
        String intentUris = this.intentUris;
        String label = this.label;
        FontDescriptor descriptor = getCategory();
        String targetPackage = this.targetPackage;
        int flags = this.flags;
        int launchType = this.launchType;
        return new AppInfo(componentId, packageName, displayLabel, timestamp, uri, intentUris, label, descriptor, targetPackage, flags, launchType, priority, revision);
    }

    @Override
    public final void showDetails(ProfileAppsController profileApps, Rect rect, Bundle bundle) {
        // Only types 0, 1 and 2 have app details; any other type throws IllegalArgumentException.
        if (!this.isFolderItem()) {
            throw new IllegalArgumentException("Failed requirement.");
        } else {
           profileApps.showAppDetails(this.userInfo, this.displayLabel, rect, bundle);
        }
    }

    @Override
    public final Long getUsageTime() {
        // Usage time is the row's revision, which may be null.
        return this.revision;
    }

    @Override
    public final boolean isUnlocked() {
        // Mask 40 covers bits 8 and 32, and either one locks the card. Flags 8 gives 8 & 40 = 8,
        // so locked; flags 2 gives 0, so unlocked.
        return (this.flags & 40) == 0;
    }

    public final boolean isFlagSet()  {
        // True only when bit 512 is set.
        return (this.flags & 512) == 512;
    }

    // Bit 16 (0x10) is the hidden bit ShortcutFactory.fromShortcutSource stores for a hidden
    // shortcut source.
    public final boolean isHidden() {
        return (this.flags & 16) == 16;
    }

    @Override
    public final String toString() {
        // Only componentKey is printed; the other two values are masked with asterisks.
        return "Sii(l=***, i=" + this.componentKey + ", si=***)";
    }
}
