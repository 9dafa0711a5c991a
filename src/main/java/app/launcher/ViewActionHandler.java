/*
 * Routes many two-argument callbacks through one class: each instance holds a branch index and one
 * captured object, and invoke switches on that index, casts the captured object and both arguments
 * to the types that branch expects, then runs it. Most branches react to a tip button, bottom
 * sheet or tile click by launching an activity, starting a coroutine on a scope the captured
 * object owns, or updating views and preferences, and return kotlin.Unit. A few branches instead
 * compute a value: a dialog object, a column mapping, a launch flag, or a running count built
 * while folding a coroutine context. No state is kept between calls besides the two final fields
 * set at construction.
 */
package app.launcher;

import kotlinx.coroutines.Job;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountManager;
import dralalio.launcher.purchase.ui.PurchaseProActivity;
import dralalio.launcher.theming.ColorPalette;
import dralalio.launcher.theming.WallpaperThemeManager;
import dralalio.launcher.ui.PermissionUsageActivity;
import dralalio.launcher.util.exception.ActivityLaunchFailedException;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.NoSuchElementException;
import org.koin.core.scope.Scope;

public final class ViewActionHandler implements SuspendFunction {
    /**
     * Selects the branch that invoke runs; values 0 to 28 have their own case and any other value
     * falls to the default branch.
     */
    public final int index;
    /**
     * The single object each branch closes over; its runtime type must match the cast in the
     * branch chosen by index, or invoke throws ClassCastException.
     */
    public final Object captured;

    public ViewActionHandler(int i, Object obj) {
        this.index = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int index = this.index;
        // Only case 15 reads this; it stays true unless launching throws.
        boolean launched = true;
        // Used only by case 26 to record where the walk up the job chain stops; null means the
        // chain ran out before a stopping job was found.
        Job emissionParent = null;
        // Loop counter for case 28's pass over the collected copies.
        int i = 0;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object captured = this.captured;
        switch (index) {
            case 0:
                AnyconVotingTip controller = (AnyconVotingTip) captured;
                TipResult result = (TipResult) first;
                View view = (View) second;
                // Starts the coroutine on the controller's scope and returns at once, so the click
                // handler does not wait for the work; the trailing number given to
                // LauncherSetupCoroutine differs per branch (5 here, 6, 20, 27 and 28 elsewhere)
                // and, with the receiver, is all that separates these launches.
                CoroutineLauncher.launch(controller.scope, null, 0, new LauncherSetupCoroutine(controller, null, 5), 3);
                return unit;
            case 1:
                IndexedHolder tipController = (IndexedHolder) captured;
                TipResult result2 = (TipResult) first;
                View view2 = (View) second;
                CoroutineLauncher.launch(tipController.scope, null, 0, new LauncherSetupCoroutine(tipController, null, 6), 3);
                return unit;
            case 2:
                AppEntry appInfo = (AppEntry) captured;
                CalendarEventsView childHolder = (CalendarEventsView) first;
                View view3 = (View) second;
                Context context = appInfo.getContext();
                Intent intent = (Intent) appInfo.getUsageStatsProvider().getValue();
                if (intent != null) {
                    IntentLauncher.launchActivitySafely(intent, context, view3);
                } else {
                    // The third argument 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, R.string.error_unknown, 0).show();
                }
                return unit;
            case 3:
                HomeLayoutHelper homeLayoutHelper = (HomeLayoutHelper) captured;
                ContinuationDelegate continuationDelegate = (ContinuationDelegate) first;
                Item item = (Item) second;
                return new ScrimDialog(item, continuationDelegate, (Payload2) homeLayoutHelper.appComponent);
            case 4:
                DialogState2 dialogState = (DialogState2) captured;
                SimpleBottomSheet parent = (SimpleBottomSheet) first;
                // Only a positive answer changes anything; any other result leaves the flag and
                // settings untouched.
                if (((DialogResult) second) == DialogResult.POSITIVE) {
                    ((OnboardingManager) dialogState.manager).setFlag(true, 8L);
                    DatabaseHolder databaseHolder = dialogState.database;
                    dialogState.dispatch(new SettingsAction(databaseHolder.database));
                }
                return unit;
            case 5:
                CalendarTileAdapter tileAdapter = (CalendarTileAdapter) captured;
                View view4 = (View) first;
                DailyWeatherTile dateInfo = (DailyWeatherTile) second;
                CalendarEventLoader.Companion companion = CalendarEventLoader.Companion;
                long j = dateInfo.timeMillis;
                companion.getClass();
                Uri uri = CalendarContract.CONTENT_URI;
                Uri.Builder buildUpon = uri.buildUpon();
                buildUpon.appendPath("time");
                ContentUris.appendId(buildUpon, j);
                Intent intent2 = new Intent("android.intent.action.VIEW").setData(buildUpon.build());
                IntentLauncher.launchActivitySafely(intent2, tileAdapter.baseContext, view4);
                // Called after the launch attempt without checking whether it succeeded.
                tileAdapter.launchRefresh();
                return unit;
            case 6:
                CalendarEventsManager eventsManager = (CalendarEventsManager) captured;
                TipResult result3 = (TipResult) first;
                View view5 = (View) second;
                // Same pattern as the setup branches, but with CalendarPermissionCoroutine on the
                // events manager's own scope.
                CoroutineLauncher.launch(eventsManager.coroutineScope, null, 0, new CalendarPermissionCoroutine(eventsManager, null, 1), 3);
                return unit;
            case 7:
                Subscription2 block = (Subscription2) captured;
                TipResult result4 = (TipResult) first;
                View view6 = (View) second;
                // The subscription hands itself to its owner's dispatch, so the owner decides what
                // the click does.
                block.owner.dispatch(block);
                return unit;
            case 8:
                DefaultLauncherReminder host = (DefaultLauncherReminder) captured;
                TipResult result5 = (TipResult) first;
                View view7 = (View) second;
                CoroutineLauncher.launch(host.preferences, null, 0, new LauncherSetupCoroutine(host, null, 20), 3);
                return unit;
            case 9:
                String str = (String) captured;
                CalendarEventsView childHolder2 = (CalendarEventsView) first;
                View view8 = (View) second;
                Context context2 = childHolder2.activity;
                ((ClipboardManager) context2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(str, str));
                Toast.makeText(context2, R.string.dialog_debug_copied_text_confirmation, 0).show();
                return unit;
            case 10:
                ThemeHolder2 optionsProvider = (ThemeHolder2) captured;
                SimpleBottomSheet simpleBottomSheet = (SimpleBottomSheet) first;
                View contentView = (View) second;
                FloatingActionButton openInfo = (FloatingActionButton) contentView.findViewById(R.id.large_fab);
                ColorPalette themePalette = ((WallpaperThemeManager) optionsProvider.appStore).getThemePalette();
                int i4 = themePalette.onPrimary;
                int i5 = themePalette.primary;
                openInfo.getDrawable().setTint(i4);
                // The icon takes the palette's onPrimary colour and the button fill takes primary,
                // so the icon contrasts with its background; both come from one getThemePalette
                // call and therefore from the same palette.
                androidx.core.view.ViewCompat.setBackgroundTintList(openInfo, ColorStateList.valueOf(i5));
                return unit;
            case 11:
                WellbeingSurveyManager surveyManager = (WellbeingSurveyManager) captured;
                TipResult result6 = (TipResult) first;
                View view9 = (View) second;
                CoroutineLauncher.launch(surveyManager.getClock(), null, 0, new LauncherSetupCoroutine(surveyManager, null, 27), 3);
                return unit;
            case 12:
                SurveyPrompt surveyPrompt = (SurveyPrompt) captured;
                TipResult result7 = (TipResult) first;
                View view10 = (View) second;
                CoroutineLauncher.launch(surveyPrompt.scope, null, 0, new LauncherSetupCoroutine(surveyPrompt, null, 28), 3);
                return unit;
            case 13:
                Card intentLaunchItem = (Card) captured;
                SimpleBottomSheet simpleBottomSheet2 = (SimpleBottomSheet) first;
                View contentView2 = (View) second;
                AppCompatImageView appCompatImageView = (AppCompatImageView) contentView2.findViewById(R.id.icon_image_view);
                TextView textView = (TextView) contentView2.findViewById(R.id.content_text_view);
                // The coroutine receives the item, the content view and the icon view; the label
                // text below is set synchronously once launch returns, so it appears without
                // waiting for the coroutine.
                CoroutineLauncher.launch(simpleBottomSheet2.scope, null, 0, new b.LauncherSuspendBlock(intentLaunchItem, contentView2, appCompatImageView), 3);
                textView.setText(intentLaunchItem.label);
                return unit;
            case 14:
                HomeScreenFragment onboardingState = (HomeScreenFragment) captured;
                TipResult result8 = (TipResult) first;
                View view11 = (View) second;
                onboardingState.showMostUsedTutorial = false;
                // Clears both the in-memory field and the value stored under that key in
                // preferences, so the tutorial stays hidden for this session and after a restart.
                Analytics.putBoolean(onboardingState.preferences, "dralalio.launcher.key.SHOW_MOST_USED_TUTORIAL", false);
                return unit;
            case 15:
                ExternalLauncher externalLauncher = (ExternalLauncher) captured;
                View view12 = (View) first;
                ListItem listItem = (ListItem) second;
                WeatherProvider weatherProvider = (WeatherProvider) externalLauncher.provider;
                weatherProvider.getClass();
                try {
                    Intent intent3 = new Intent("android.intent.action.MAIN");
                    // Targets an explicit activity by package and class name, with the MAIN action
                    // and LAUNCHER category added below.
                    intent3.setClassName("uk.co.openweather", "uk.co.openweather.MainActivity");
                    intent3.addCategory("android.intent.category.LAUNCHER");
                    IntentLauncher.launchActivity(intent3, weatherProvider.context, view12);
                } catch (ActivityLaunchFailedException e) {
                    launched = false;
                }
                // Returns a Boolean, not Unit: true when launchActivity returned normally, false
                // when it threw ActivityLaunchFailedException; any other exception propagates.
                return launched;
            case 16:
                AppLaunchController launchController = (AppLaunchController) captured;
                CalendarEventsView holder = (CalendarEventsView) first;
                View view13 = (View) second;
                ((LauncherShortcutCallback) launchController.intentFactory).openPrivateSpaceSettings();
                return unit;
            case 17:
                DialogPresenter presenter = (DialogPresenter) captured;
                ViewRef viewWrapper = (ViewRef) first;
                View item2 = (View) second;
                ((DefaultLauncherController) presenter).openDownloadLink(item2);
                return unit;
            case 18:
                BindingHolder bindings = (BindingHolder) captured;
                Scope injector = (Scope) first;
                InjectionContext injectionContext = (InjectionContext) second;
                // The result of mapColumns on the captured bindings is this branch's return value.
                return CursorColumns.mapColumns(bindings);
            case 19:
                WorkerHolder routeMonitor = (WorkerHolder) captured;
                TipResult result9 = (TipResult) first;
                View view14 = (View) second;
                // Passes the monitor and false to ToggleSwitchSync, run on the monitor's scope.
                CoroutineLauncher.launch(routeMonitor.scope, null, 0, new ToggleSwitchSync(routeMonitor, false, null, 2), 3);
                return unit;
            case 20:
                NewYearTipProvider tipFactory = (NewYearTipProvider) captured;
                TipResult result10 = (TipResult) first;
                View view15 = (View) second;
                tipFactory.tipState.getClass();
                return unit;
            case 21:
                ApiClient apiClient = (ApiClient) captured;
                ViewRef viewWrapper2 = (ViewRef) first;
                View contentView3 = (View) second;
                ((Lifecycle) apiClient).openNetworkSettings();
                return unit;
            case 22:
                launcher.Presenter batcher = (launcher.Presenter) captured;
                TipResult result11 = (TipResult) first;
                View view16 = (View) second;
                // The host is built before launching, from the presenter and its key provider's
                // source, and the task receives both the host and the presenter.
                NotificationBatchHost notificationBatchHost = new NotificationBatchHost(batcher, null, batcher.keyProvider.source);
                CoroutineLauncher.launch(batcher.scope, null, 0, new SuspendTask(notificationBatchHost, batcher, null, 6), 3);
                return unit;
            case 23:
                NotificationDiagnostics notificationDiagnostics = (NotificationDiagnostics) captured;
                SimpleBottomSheet parent2 = (SimpleBottomSheet) first;
                View contentView4 = (View) second;
                // All five views below are looked up inside content_wrapper, not across the whole
                // content view.
                ViewGroup viewGroup = (ViewGroup) contentView4.findViewById(R.id.content_wrapper);
                TextView headerTextView = (TextView) viewGroup.findViewById(R.id.header_text_view);
                AppCompatTextView appCompatTextView = (AppCompatTextView) viewGroup.findViewById(R.id.content_text_view);
                ImageView imageView = (ImageView) viewGroup.findViewById(R.id.icon_image_view);
                View expandButton = viewGroup.findViewById(R.id.expand_button_image);
                // The wrapper starts fully transparent and the body text and expand button start
                // GONE (8), all set before the coroutine that receives these views is launched.
                viewGroup.setAlpha(0.0f);
                appCompatTextView.setVisibility(8);
                expandButton.setVisibility(8);
                CoroutineLauncher.launch(parent2.scope, null, 0, new ExpandAnimationBlock(notificationDiagnostics, imageView, viewGroup, parent2, headerTextView, appCompatTextView, expandButton, null), 3);
                return unit;
            case 24:
                Activity activity = (PermissionUsageActivity) captured;
                SimpleBottomSheet parent3 = (SimpleBottomSheet) first;
                DialogResult it = (DialogResult) second;
                int flags = PermissionUsageActivity.DEFAULT_FLAGS;
                // Finishes the activity for any dialog result, positive or not.
                activity.finish();
                return unit;
            case 25:
                PurchaseTilesAdapter purchaseHolder = (PurchaseTilesAdapter) captured;
                View view17 = (View) first;
                PurchaseArgs purchaseArgs = (PurchaseArgs) second;
                PurchaseProActivity purchaseProActivity = purchaseHolder.activity;
                String url = purchaseArgs.url;
                // A null url fails fast with IllegalArgumentException before anything is opened.
                if (url == null) {
                    throw new IllegalArgumentException("Required value was null.");
                }
                LinkOpener.open(purchaseProActivity, url);
                return unit;
            case 26:
                // Counts context elements and checks that emissions come from the collecting job
                kotlinx.coroutines.flow.internal.SafeCollector accumulator = (kotlinx.coroutines.flow.internal.SafeCollector) captured;
                int count = (Integer) first;
                kotlin.coroutines.CoroutineContext.Element element = (kotlin.coroutines.CoroutineContext.Element) second;
                kotlin.coroutines.CoroutineContext.Key key = element.getKey();
                // Fetches the collecting context's element under the same key, so each element of
                // the emitting context is compared with its counterpart.
                kotlin.coroutines.CoroutineContext.Element collectElement = accumulator.collectContext.get(key);
                // Job elements get a structural check instead of an identity check, because an
                // emission inside a nested scope carries a different Job that can still descend
                // from the collecting one.
                if (key == Job.Key) {
                    Job collectJob = (Job) collectElement;
                    Job current = (Job) element;
                    // Walks up through ScopeCoroutine wrappers only; it stops at the collecting
                    // job or at the first job that is not a ScopeCoroutine, and ends with null
                    // when a parent handle is missing.
                    while (current != null) {
                        if (current == collectJob || !(current instanceof kotlinx.coroutines.internal.ScopeCoroutine)) {
                            emissionParent = current;
                            break;
                        }
                        kotlinx.coroutines.internal.ScopeCoroutine scopedJob = (kotlinx.coroutines.internal.ScopeCoroutine) current;
                        kotlinx.coroutines.ChildHandle parentLink = LibraryInternals.get(scopedJob, kotlinx.coroutines.JobSupport.class, "_parentHandle$volatile");
                        if (parentLink != null) {
                            current = parentLink.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // Example: collecting job C and an emitting ScopeCoroutine S whose parent is
                    // C: the walk reaches C and passes. If S's parent were another launched job L,
                    // the walk stops at L and the exception names L. When the collecting job is
                    // null and the walk also ends null, the check passes.
                    if (emissionParent != collectJob) {
                        throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString());
                    }
                    // A null collecting job adds nothing to the count.
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    // A differing non-Job element poisons the count: from, say, 3 it becomes
                    // Integer.MIN_VALUE, and later increments leave it hugely negative, so it can
                    // never match a real element count.
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            case 27:
                View view18 = (View) captured;
                View view19 = (View) first;
                // The action is cast to a one-argument function and called with the captured view,
                // not the clicked one; a null action makes the click do nothing.
                kotlin.jvm.functions.Function1 viewCallback = (kotlin.jvm.functions.Function1) ((ResultItem) second).action;
                if (viewCallback != null) {
                    viewCallback.invoke(view18);
                }
                return unit;
            case 28:
                EventsAdapter adapter = (EventsAdapter) captured;
                CalendarEventsView itemHolder = adapter.eventsView;
                androidx.recyclerview.widget.SortedList elementList = adapter.items;
                View itemView = (View) first;
                CompoundItem clickedItem = (CompoundItem) second;
                DeferredFlag selectionConfig = clickedItem.options;
                // Items with hidden options act as a group: clicking one that is already checked
                // fires only its own click, while clicking an unchecked one gathers copies of the
                // group's checked items plus the clicked one.
                if (selectionConfig.hidden) {
                    if (clickedItem.checked) {
                        clickedItem.performClick(itemHolder, itemView);
                    } else {
                        // Toggle every item that shares the clicked item's selection config
                        ArrayList<CompoundItem> itemsWithSameConfig = new ArrayList<>();
                        elementList.getClass();
                        int nextPosition;
                        for (int position = 0; position < elementList.size(); position = nextPosition) {
                            if (position >= elementList.size()) {
                                throw new NoSuchElementException();
                            }
                            nextPosition = position + 1;
                            IntKeyedItem intKeyedItem = (IntKeyedItem) elementList.get(position);
                            CompoundItem candidate;
                            CompoundItem toggledItem;
                            if (intKeyedItem instanceof CompoundItem
                                    && EqualityUtils.isSame((candidate = (CompoundItem) intKeyedItem).options, selectionConfig)
                                    && (candidate.checked || intKeyedItem.equals(clickedItem))) {
                                toggledItem = candidate.copy();
                            } else {
                                toggledItem = null;
                            }
                            if (toggledItem != null) {
                                itemsWithSameConfig.add(toggledItem);
                            }
                        }
                        // The copies go into the SortedList before any performClick runs, so the
                        // click handlers already find them in the list.
                        elementList.addAll(itemsWithSameConfig);
                        int size = itemsWithSameConfig.size();
                        while (i < size) {
                            CompoundItem selected = itemsWithSameConfig.get(i);
                            i++;
                            selected.performClick(itemHolder, itemView);
                        }
                    }
                } else {
                    // Without hidden options only the clicked item is copied, added and clicked.
                    CompoundItem toggledClickedItem = clickedItem.copy();
                    elementList.add(toggledClickedItem);
                    toggledClickedItem.performClick(itemHolder, itemView);
                }
                // The sheet's listener of its options (ActionDialog.buttonListener: the weather
                // units' UnitChangeListener) gets the option clicked.
                if (itemHolder.sectionData.buttonListener != null) itemHolder.sectionData.buttonListener.invoke(itemHolder, itemView, clickedItem.id);
                // The lambda creates a fresh iterator over elementList each time the Iterable is
                // iterated, so itemSource reads the list as it is at that moment, including the
                // copies added above.
                adapter.itemSource.invoke((Iterable) () -> new UniversalIterator(4, elementList));
                return unit;
            default:
                // Index 29: the purchase screen's force sign-out button, captured is its account.
                AccountManager summaryStats = (AccountManager) captured;
                ViewRef purchaseBannerOverlay = (ViewRef) first;
                View view21 = (View) second;
                CoroutineLauncher.launch(purchaseBannerOverlay.getLifecycleScope(), null, 0, new SuspendTask2(summaryStats, null, 5), 3);
                return unit;
        }
    }
}
