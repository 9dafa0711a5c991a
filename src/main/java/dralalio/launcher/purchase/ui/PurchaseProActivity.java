/*
 * Runs the Pro purchase screen. onCreate builds a PurchaseViewModel from dependencies resolved in
 * the activity's scope and registers the activity as one of its listeners. onStart and onStop
 * attach the view model to the billing, license, purchase and account listener lists and detach it
 * again, and onStart also restarts its loading coroutines. createStateView turns each ViewState
 * into an overlay view, taking the model it needs from a lazily created holder or from the scope.
 * onPurchaseStateChanged launches a PurchaseProStateSync job only while stateChangePending is set,
 * and awaitStateChange lets a coroutine wait for the latest such job.
 */
package dralalio.launcher.purchase.ui;

import android.graphics.Typeface;
import android.text.style.TypefaceSpan;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.launcher.Marker6;
import app.launcher.AccountErrorModel;
import app.launcher.ViewBothSubs;
import app.launcher.AccountMismatchModel;
import app.launcher.AccountService;
import dralalio.launcher.niagarald.AccountManager;
import app.launcher.ActionRouter;
import app.launcher.AnalyticsLogger;
import app.launcher.ActivityType;
import app.launcher.DialogPresenter;
import app.launcher.ApiClient;
import app.launcher.BaseActivity;
import app.launcher.BillingVerifier;
import app.launcher.BuildVersions;
import kotlinx.coroutines.Job;
import app.launcher.ConfigHolder;
import app.launcher.ConfigHolderState;
import app.launcher.Source2;
import app.launcher.ConfigStateView;
import app.launcher.ContactDeveloperAction;
import app.launcher.FontOptionsAction;
import kotlin.coroutines.Continuation;
import app.launcher.CoroutineBuilders;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import common.DebugLog;
import app.launcher.ClickController;
import app.launcher.DialogHelpers;
import app.launcher.PurchasedState;
import app.launcher.LambdaDispatcher;
import app.launcher.ErrorOnlyState;
import app.launcher.ErrorReporter;
import app.launcher.ForceSignOutModel;
import app.launcher.ForceSignOutState;
import app.launcher.TextLayoutImpl;
import app.launcher.GoBackModel;
import app.launcher.GoBackState;
import app.launcher.LoadingState;
import app.launcher.RangeBase;
import app.launcher.CodeRange;
import app.launcher.IndexedSuspendBlock;
import app.launcher.LazyFactory;
import app.launcher.LicenseChecker;
import app.launcher.LicenseHolder;
import app.launcher.BillingNotReadyState;
import app.launcher.LicenseOffersLoader;
import androidx.lifecycle.LifecycleOwnerKt;
import app.launcher.ListUtils;
import app.launcher.NetworkState;
import app.launcher.OffersModel;
import app.launcher.PurchaseBanner;
import app.launcher.OffersValueHolder;
import app.launcher.ViewActionHandler;
import app.launcher.OverlayMode;
import app.launcher.PlanHolderState;
import app.launcher.PlanState;
import app.launcher.Payload;
import androidx.dynamicanimation.animation.SpringAnimation;
import app.launcher.PurchaseBannerOverlay;
import app.launcher.PurchaseViewModelDependencies;
import app.launcher.PurchaseErrorPresenter;
import app.launcher.PurchaseManager;
import app.launcher.PurchaseModel;
import app.launcher.PurchaseOffers;
import app.launcher.PurchaseProCompanion;
import app.launcher.PurchaseProStateSync;
import app.launcher.PurchaseRepository;
import app.launcher.PurchaseStateObserver;
import app.launcher.PurchasePlanBanner;
import app.launcher.PurchaseViewModel;
import app.launcher.RefreshFailedModel;
import app.launcher.RefreshUserDataFailed;
import app.launcher.ResourceStrings;
import app.launcher.ResultPresenter;
import app.launcher.ResultState;
import app.launcher.RetryLoop;
import app.launcher.RetryModel;
import app.launcher.RetryState;
import app.launcher.ScopeLookup;
import app.launcher.ScreenHost;
import app.launcher.ResultHolder3;
import app.launcher.TiltParallaxController;
import app.launcher.ScrimHolder;
import app.launcher.ServerErrorHolder;
import app.launcher.ServerErrorModel;
import app.launcher.SignOutState;
import app.launcher.SubsState;
import app.launcher.SubsStateView;
import app.launcher.SupportMailComposer;
import androidx.appcompat.view.ContextThemeWrapper;
import kotlin.Unit;
import app.launcher.UpdatePromptModel;
import app.launcher.UpdateState;
import app.launcher.UpgradeModel;
import app.launcher.UserDataWrapper;
import app.launcher.VerificationFailedDialog;
import app.launcher.VerificationFailedModel;
import app.launcher.VerificationFailedState;
import app.launcher.VerificationLoadingTask;
import app.launcher.ViewModelLambda;
import androidx.lifecycle.LifecycleCoroutineScope;
import app.launcher.ViewState;
import app.launcher.WindowConfig;
import app.launcher.WindowConfigs;
import app.launcher.WindowInsetsHelper;

import dralalio.launcher.R;
import dralalio.launcher.niagarald.AccountManager;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Reflection;

/**
 * Acts as the view model's state observer and as the screen host that supplies the root container,
 * the activity type and a themed context.
 */
public final class PurchaseProActivity extends BaseActivity implements ScreenHost, Marker6,
        PurchaseStateObserver {
    public static final PurchaseProCompanion Companion = new PurchaseProCompanion();

    /**
     * Each holder wraps a ViewModelLambda with a distinct index from 0 to 15 and is built by
     * LazyFactory with mode 1. createStateView calls getValue() only on the holder that the
     * current state needs, and casts the result to that state's model type.
     */
    public final Object lazyDelegate = LazyFactory.create(1,
            new ViewModelLambda(this, 7));
    /**
     * getActivityType returns this value.
     */
    public final ActivityType productType = ActivityType.PRO;
    /**
     * usesWindowInsets returns this value, so the screen always reports that it handles window
     * insets itself.
     */
    public final boolean proEnabled = true;
    public final Object lazyAccountHolder = LazyFactory.create(1, new ViewModelLambda(this,
            8));
    public final Object lazyPlanHolder = LazyFactory.create(1, new ViewModelLambda(this,
            9));
    public final Object lazyOffersHolder = LazyFactory.create(1, new ViewModelLambda(this,
            10));
    public final Object lazyUpgradeHolder = LazyFactory.create(1, new ViewModelLambda(this,
            11));
    public final Object lazyPurchaseHolder = LazyFactory.create(1, new ViewModelLambda(this,
            12));
    public final Object lazyStateHolder = LazyFactory.create(1, new ViewModelLambda(this,
            13));
    public final Object lazyUserHolder = LazyFactory.create(1, new ViewModelLambda(this,
            14));
    public final Object lazyNetworkHolder = LazyFactory.create(1, new ViewModelLambda(this,
            15));
    public final Object lazyLoginHolder = LazyFactory.create(1, new ViewModelLambda(this,
            0));
    public final Object lazyRefreshHolder = LazyFactory.create(1, new ViewModelLambda(this,
            1));
    public final Object lazyLicenseHolder = LazyFactory.create(1, new ViewModelLambda(this,
            2));
    /**
     * createStateView reads this holder as the GoBackModel for GoBackState.
     */
    public final Object contentRoot = LazyFactory.create(1, new ViewModelLambda(this,
            3));
    public final Object lazyLoadHolder = LazyFactory.create(1, new ViewModelLambda(this,
            4));
    public final Object lazyErrorHolder = LazyFactory.create(1, new ViewModelLambda(this,
            5));
    public final Object lazyResultHolder = LazyFactory.create(1, new ViewModelLambda(this,
            6));
    /**
     * Starts as LoadingState, the state for which createStateView returns no overlay.
     */
    public ViewState purchaseState = LoadingState.INSTANCE;
    public OverlayMode overlayMode = OverlayMode.NONE;
    public Job purchaseJob;
    /** The state sync onPurchaseStateChanged launched last (PurchaseProStateSync); purchaseJob is the overlay's. */
    public Job stateSyncJob;
    public ViewGroup rootView;
    public PurchaseBannerOverlay purchaseDialog;
    /**
     * Started in onStart and stopped in onStop, and only when it is non-null. Nothing in this
     * class assigns it.
     */
    public TiltParallaxController stateObserver;
    public View opaqueBackgroundView;
    /**
     * Gates onPurchaseStateChanged. While it is false, states are logged but no sync job is
     * launched.
     */
    public boolean stateChangePending;
    /** Held while the screen follows a new purchase state (PurchaseProStateSync). */
    public final kotlinx.coroutines.sync.Mutex purchaseStateMutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
    /** Which purchase screen is attached (NONE until the first state is followed). */
    public app.launcher.ProLockState currentLockState = app.launcher.ProLockState.NONE;
    public app.launcher.PurchaseScreen purchaseScreen;
    /**
     * Assigned in onCreate. onStart, onStop and onDestroy dereference it without a null check, so
     * they rely on onCreate having run first.
     */
    public PurchaseViewModel viewModel2;
    public final WindowConfig windowConfig = WindowConfigs.create();
    /**
     * Resolved from the activity's scope when the activity is constructed, with no qualifier and
     * no parameters. scrimView below is resolved the same way.
     */
    public final ResultHolder3 activityEvents = (ResultHolder3) ScopeLookup.of(this).get(
            Reflection.getOrCreateKotlinClass(ResultHolder3.class), null, null);
    public final ScrimHolder scrimView = (ScrimHolder) ScopeLookup.of(this).get(
            Reflection.getOrCreateKotlinClass(ScrimHolder.class), null, null);

    /**
     * Maps every known ViewState subtype to an overlay, or to null for LoadingState,
     * PurchasedState and ErrorOnlyState. Any other type falls through to the final check and
     * throws NoWhenBranchMatchedException. The instanceof checks run in order, so if subtypes
     * overlapped, the first match would win. A holder's model is created only the first time its
     * state appears.
     */
    public static final PurchaseBannerOverlay createStateView(PurchaseProActivity activity,
            ViewState viewState) {
        if(viewState instanceof LoadingState) return null;
        if(viewState instanceof PlanState) {
            PurchaseModel model = (PurchaseModel)((Lazy)activity.lazyPlanHolder).getValue();
            // The trailing int picks a PurchasePlanBanner variant. Across this method it is 2
            // here, 3 for SignOutState, 4 for ViewBothSubs, 0 for BillingNotReadyState and 1 for
            // ResultState.
            return new PurchasePlanBanner(activity, (PlanHolderState)viewState, model.config, 2);
        }
        if(viewState instanceof SubsState) {
            OffersModel model = (OffersModel)((Lazy)activity.lazyOffersHolder).getValue();
            return new SubsStateView(activity, (PlanHolderState)viewState, model.config);
        }
        if(viewState instanceof SignOutState) {
            UpgradeModel model = (UpgradeModel)((Lazy)activity.lazyUpgradeHolder).getValue();
            return new PurchasePlanBanner(activity, (PlanHolderState)viewState, model.config, 3);
        }
        if(viewState instanceof ViewBothSubs) {
            AccountErrorModel model = (AccountErrorModel)((Lazy)activity.lazyPurchaseHolder).getValue();
            return new PurchasePlanBanner(activity, (PlanHolderState)viewState, model.config, 4);
        }
        if(viewState instanceof ConfigHolderState) {
            // The sheet's dependencies (Payload, ComponentFactory2 case 7) straight from the scope, as
            // the update prompt's model is resolved.
            Payload sheetDependencies = (Payload)ScopeLookup.of(activity).get(
                    Reflection.getOrCreateKotlinClass(Payload.class), null, null);
            return new ConfigStateView(activity, (PlanHolderState)viewState, sheetDependencies);
        }
        if(viewState instanceof PurchaseOffers) {
            OffersValueHolder valueHolder = (OffersValueHolder)((Lazy)activity.lazyUserHolder).getValue();
            return new PurchaseBanner(activity, (PlanHolderState)viewState, valueHolder.value);
        }
        if(viewState instanceof PurchasedState) return null;
        // A NetworkState with a true payload shows the server-error layout with a learn-more
        // button. A false payload shows the no-network layout. The layouts also differ in the
        // boolean passed before the trailing int, which is false for the server error and true for
        // no network.
        if(viewState instanceof NetworkState) {
            if(((NetworkState)viewState).payload) {
                Source2 config = ((ServerErrorModel)((Lazy)activity.lazyLoginHolder).getValue()).payload;
                ClickController button = new ClickController(R.string.button_learn_more, new ActionRouter(17));
                return new TextLayoutImpl(activity, config, R.string.error_something_went_wrong,
                        R.string.error_no_server_connection, null, button, null, false, 176);
            }
            ServerErrorHolder errorHolder = (ServerErrorHolder)((Lazy)activity.lazyNetworkHolder).getValue();
            Source2 config2 = errorHolder.payload;
            ApiClient backend = errorHolder.backend;
            ClickController retryButton = null;
            // Below the Q check, retryButton stays null, so the no-network layout is built without
            // a button.
            if(BuildVersions.atLeastQ) {
                retryButton = new ClickController(R.string.error_no_network_button, new ViewActionHandler(0x15, backend));
            }
            return new TextLayoutImpl(activity, config2, R.string.error_no_network_v2,
                    R.string.error_no_network_description, null, retryButton, null, true, 176);
        }
        if(viewState instanceof RetryState) {
            RetryModel retryModel = (RetryModel)((Lazy)activity.lazyRefreshHolder).getValue();
            return new VerificationLoadingTask(activity, retryModel.payload);
        }
        if(viewState instanceof UpdateState) {
            UpdatePromptModel updateModel = (UpdatePromptModel)ScopeLookup.of(activity).get(
                    Reflection.getOrCreateKotlinClass(UpdatePromptModel.class), null, null);
            Source2 config4 = updateModel.payload;
            DialogPresenter updater = updateModel.backend;
            // Builds the summary text from the outdated-description and outdated-note strings,
            // with concatenation_space as the separator resource.
            String summary = ResourceStrings.concat(activity,
                    R.string.concatenation_space,
                    R.string.update_prompt_outdated_description,
                    R.string.update_prompt_outdated_note,
                    null,
                    null,
                    24);
            ClickController updateButton = new ClickController(R.string.update_prompt_positive,
                    new ViewActionHandler(0x11, updater));
            // The description id is passed as 0 because the summary CharSequence supplies the body
            // text instead.
            return new TextLayoutImpl(activity, config4,
                    R.string.update_prompt_outdated_title,
                    0,
                    summary,
                    updateButton,
                    null,
                    false,
                    408);
        }
        if(viewState instanceof VerificationFailedState) {
            // All of the model's collaborators are passed through unchanged, together with the
            // state itself.
            VerificationFailedModel model3 = (VerificationFailedModel)((Lazy)activity.lazyAccountHolder).getValue();
            return new VerificationFailedDialog(activity, (VerificationFailedState)viewState,
                    model3.payload,
                    model3.backend,
                    model3.userData,
                    model3.analytics,
                    model3.service,
                    model3.errors,
                    model3.mail,
                    model3.reporter);
        }
        if(viewState instanceof BillingNotReadyState) {
            // This branch reads lazyLicenseHolder, not the plan holder, for its config.
            LicenseHolder licenseHolder = (LicenseHolder)((Lazy)activity.lazyLicenseHolder).getValue();
            return new PurchasePlanBanner(activity, (PlanHolderState)viewState, licenseHolder.config, 0);
        }
        if(viewState instanceof ErrorOnlyState) return null;
        if(viewState instanceof GoBackState) {
            GoBackModel goBackModel = (GoBackModel)((Lazy)activity.contentRoot).getValue();
            Source2 config5 = goBackModel.payload;
            // Title and description ids are both 0, so the layout shows only the go-back button
            // from ActionRouter(9).
            return new TextLayoutImpl(activity,
                    config5,
                    0,
                    0,
                    null,
                    new ClickController(R.string.button_go_back, new ActionRouter(9)),
                    null,
                    false,
                    444);
        }
        if(viewState instanceof ForceSignOutState) {
            // The model is looked up in the scope each time this state is shown, rather than kept
            // in a lazy holder.
            ForceSignOutModel model5 = (ForceSignOutModel)ScopeLookup.of(activity).get(
                    Reflection.getOrCreateKotlinClass(ForceSignOutModel.class), null, null);
            Source2 config6 = model5.config;
            AccountManager settings = model5.settings;
            AnalyticsLogger navigator = model5.navigator;
            PurchaseRepository repository = model5.repository;
            ErrorReporter logger = model5.logger;
            SupportMailComposer mail = model5.mail;
            // The body is the sign-out error message, a blank line made by two newlines, and then
            // the contact-developer prompt.
            SpannableStringBuilder body = new SpannableStringBuilder();
            body.append(activity.getString(R.string.account_force_sign_out_error_message));
            body.append('\n');
            body.append('\n');
            body.append(activity.getString(R.string.purchase_failed_contact_developer));
            // The first button gets the AccountManager from the model. The second opens a contact
            // action built from the mail composer, analytics, repository and error reporter.
            ClickController button1 = new ClickController(R.string.account_force_sign_out_button, new ViewActionHandler(0x1d, settings));
            ClickController button2 = new ClickController(R.string.purchase_failed_button_contact,
                    new FontOptionsAction(mail, navigator, repository, logger, 2));
            return new TextLayoutImpl(activity,
                    config6,
                    R.string.account_force_sign_out_error_title,
                    0,
                    body,
                    button1,
                    button2,
                    false,
                    280);
        }
        if(viewState instanceof UserDataWrapper) {
            AccountMismatchModel mismatchModel = (AccountMismatchModel)((Lazy)activity.lazyLoadHolder).getValue();
            // The state object itself is passed to ContactDeveloperAction further down, as well as
            // being checked here.
            UserDataWrapper userData = (UserDataWrapper)viewState;
            AnalyticsLogger analytics = mismatchModel.analytics;
            Source2 config7 = mismatchModel.config;
            PurchaseRepository repository = mismatchModel.repository;
            ErrorReporter logger = mismatchModel.logger;
            SupportMailComposer mail = mismatchModel.mail;
            SpannableStringBuilder body = new SpannableStringBuilder();
            CharSequence bypassMessage = "No Pro access via Niagara ID but purchased according to Google Play";
            // From Pie on, the fixed message is wrapped in a SpannableString with a monospace
            // TypefaceSpan. On older versions the plain String is appended unstyled.
            if(BuildVersions.atLeastPie) {
                SpannableString spannable = SpannableString.valueOf("No Pro access via Niagara ID but purchased according to Google Play");
                bypassMessage = spannable;
                int length = bypassMessage.length();
                RangeBase bypassRange = new CodeRange(0, length, 1);
                // 0x11 is Spanned.SPAN_INCLUSIVE_INCLUSIVE. The span starts at 0 and ends at the
                // range's last value, which is derived from the message length.
                spannable.setSpan(new TypefaceSpan(Typeface.MONOSPACE), 0, bypassRange.last, 0x11);
            }
            body.append(bypassMessage);
            body.append('\n');
            body.append('\n');
            body.append(activity.getString(R.string.purchase_failed_contact_developer));
            // The first button dispatches to the repository and error reporter through
            // LambdaDispatcher case 0x8. The second contacts the developer.
            ClickController button1 = new ClickController(R.string.dialog_notifications_broken_info_button,
                    new LambdaDispatcher(0x8, repository, logger));
            ClickController button2 = new ClickController(R.string.purchase_failed_button_contact,
                    new ContactDeveloperAction(mail, analytics, userData, repository, logger, 0));
            return new TextLayoutImpl(activity,
                    config7,
                    R.string.account_error_title,
                    0,
                    body,
                    button1,
                    button2,
                    false,
                    280);
        }
        if(viewState instanceof RefreshUserDataFailed) {
            RefreshFailedModel refreshModel = (RefreshFailedModel)((Lazy)activity.lazyErrorHolder).getValue();
            // The state is passed along with the refresh model's config, analytics, account
            // service, repository, reporter and mail composer.
            return new PurchaseErrorPresenter(activity,
                    (RefreshUserDataFailed)viewState,
                    refreshModel.config,
                    refreshModel.analytics,
                    refreshModel.accountService,
                    refreshModel.repository,
                    refreshModel.logger,
                    refreshModel.mail);
        }
        // Every earlier branch returns, so reaching this point means the state must be a
        // ResultState or the method throws.
        if(!(viewState instanceof ResultState)) {
            throw new NoWhenBranchMatchedException();
        }
        ResultPresenter resultPresenter = (ResultPresenter)((Lazy)activity.lazyResultHolder).getValue();
        return new PurchasePlanBanner(activity, (PlanHolderState)viewState, resultPresenter.config, 1);
    }

    @Override
    public final ActivityType getActivityType() {
        return productType;
    }

    @Override
    public final ViewGroup getRootContainer() {
        return rootView;
    }

    @Override
    public final boolean usesWindowInsets() {
        return proEnabled;
    }

    @Override
    public final Context wrapWithTheme(Context context) {
        // Every context passed in is wrapped with the MaterialYouIndigoTint style, so views built
        // from it pick up that theme.
        return new ContextThemeWrapper(context, R.style.MaterialYouIndigoTint);
    }

    /** The unlocked page's "discover features" button: the settings, where the Pro features are. */
    public final void onDiscoverClicked() {
        dralalio.launcher.settings.SettingsActivity.Companion.openSettings(this, null);
    }

    @Override
    public final void onPurchaseStateChanged(ViewState state) {
        // Every state is logged, including those that arrive while stateChangePending is false and
        // launch nothing.
        DebugLog.logger.log("onPurchaseStateChanged: " + state);
        // State changes are only logged while no sync is pending. When stateChangePending is set,
        // a sync job is launched and kept in stateSyncJob so awaitStateChange can wait for it.
        if(!stateChangePending) return;
        // Replaces the previous job reference without cancelling that job, so awaitStateChange
        // only ever joins the most recently launched sync.
        stateSyncJob = CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                new PurchaseProStateSync(this, null), 3);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Night mode is forced to 2 before super.onCreate, so the activity is created with that
        // mode. It is re-applied at once only when the base context is already attached. The check
        // against 2 avoids a redundant apply when the mode is already set.
        // (AppCompatDelegate.setLocalNightMode does exactly that.)
        getDelegate().setLocalNightMode(2);
        // The local night mode is set before the activity is created, so the layout inflated below
        // already uses it.
        super.onCreate(savedInstanceState);
        // Passing false lets the content draw behind the system bars. This matches
        // usesWindowInsets returning true, since the screen then handles insets itself.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.purchase_activity_base);
        // getRootContainer returns this view, so it is null until setContentView has run here.
        rootView = (ViewGroup)findViewById(R.id.root_view);
        // The view model's dependencies are resolved once per activity instance and passed to the
        // constructor positionally.
        PurchaseViewModelDependencies subs = (PurchaseViewModelDependencies)ScopeLookup.of(this).get(
                Reflection.getOrCreateKotlinClass(PurchaseViewModelDependencies.class), null, null);
        viewModel2 = new PurchaseViewModel(this,
                subs.theme,
                subs.userData,
                subs.repository,
                subs.config,
                subs.navigator,
                subs.analytics,
                subs.settings,
                subs.logger,
                subs.tracker,
                subs.featureFlags,
                subs.accountStore,
                subs.serverApi,
                subs.scope,
                subs.owner,
                subs.tracker2,
                subs.billing,
                subs.paymentSession,
                subs.priceCalculator);
        // Adds this activity to the view model's listener list so that onPurchaseStateChanged
        // receives states. onDestroy removes it again.
        viewModel2.activityListeners.add(this);
        opaqueBackgroundView = findViewById(R.id.opaque_background_view);
        // Runs on the activity's lifecycle scope, which cancels the block when the activity is
        // destroyed.
        CoroutineBuilders.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0,
                new IndexedSuspendBlock(this, null, 19), 3);
    }

    @Override
    public final void onDestroy() {
        // Removed before super.onDestroy so that the view model stops calling back into the
        // activity while it is being torn down.
        viewModel2.activityListeners.remove(this);
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Each nullable field is copied into a local before the null check, and the local is then
        // used for the call.
        TiltParallaxController stateObserver = this.stateObserver;
        if(stateObserver != null) {
            stateObserver.start();
        }

        // The highlight elevation is reapplied to the title only if the pulse spring is still
        // running. onStop cancels and clears pulseAnimator, so after a plain stop-start cycle this
        // branch finds it null.
        PurchaseBannerOverlay dialog = purchaseDialog;
        if(dialog != null) {
            SpringAnimation pulse = dialog.pulseAnimator;
            if(pulse != null && pulse.isRunning()) {
                TextView title = dialog.titleView;
                if(title != null) {
                    dialog.applyHighlightElevation(title);
                }
            }
        }

        PurchaseViewModel viewModel = this.viewModel2;
        LifecycleCoroutineScope scope = viewModel.scope;
        // A fresh LicenseChecker is launched on the view model's own scope at every start.
        CoroutineBuilders.launch(scope, null, 0,
                new LicenseChecker(viewModel, null, 0), 3);
        ((BillingVerifier)viewModel.billing).getStateListeners().register(viewModel);
        DialogHelpers.addListener(viewModel.licenseRepository, viewModel);
        ((PurchaseManager)viewModel.analytics).getPurchaseListeners().add(viewModel);
        ((AccountManager)viewModel.backend).getListeners().add(viewModel);
        // Runs after the listeners are registered, so any change the check triggers reaches a view
        // model that is already attached.
        viewModel.checkState();

        // Offers are loaded only while no purchaseOffer is known. The loader gets the current
        // summaryFlow value followed by the rewardFlow value converted to a list.
        if(viewModel.purchaseOffer == null) {
            ArrayList merged = ListUtils.concat(viewModel.summaryFlow.get(),
                    ListUtils.toList(viewModel.rewardFlow.get()));

            // Any earlier loader is cancelled before the new one is launched, so at most one
            // offers load is tracked in pendingPurchase.
            Job pendingInit = viewModel.pendingPurchase;
            if(pendingInit != null) {
                pendingInit.cancel(null);
            }
            viewModel.pendingPurchase = CoroutineBuilders.launch(scope, null, 0,
                    new LicenseOffersLoader(viewModel, merged, null), 3);
        }

        // The RetryLoop is restarted the same way: the job in pendingRefund is cancelled and then
        // replaced by a new one.
        Job pendingLogout = viewModel.pendingRefund;
        if(pendingLogout != null) {
            pendingLogout.cancel(null);
        }
        viewModel.pendingRefund = CoroutineBuilders.launch(scope, null, 0,
                new RetryLoop(viewModel, null), 3);
    }

    @Override
    public final void onStop() {
        super.onStop();
        TiltParallaxController stateObserver = this.stateObserver;
        if(stateObserver != null) {
            stateObserver.stop();
        }

        // The pulse spring is cancelled and cleared, so onStart will not reapply the highlight
        // elevation on the next start.
        PurchaseBannerOverlay dialog = purchaseDialog;
        if(dialog != null) {
            SpringAnimation pulse = dialog.pulseAnimator;
            if(pulse != null) {
                pulse.cancel();
            }
            dialog.pulseAnimator = null;
        }

        // Detaches the view model from the same four sources that onStart attached it to.
        PurchaseViewModel viewModel = viewModel2;
        ((BillingVerifier)viewModel.billing).getStateListeners().unregister(viewModel);
        ((app.launcher.ConfigProvider)viewModel.licenseRepository).listeners.remove(viewModel);
        ((PurchaseManager)viewModel.analytics).getPurchaseListeners().remove(viewModel);
        ((AccountManager)viewModel.backend).getListeners().remove(viewModel);
    }

    // Suspends until the running state update job, if any, has finished.
    @Override
    public final Object awaitStateChange(Continuation continuation) {
        // With no sync launched yet, this returns Unit at once without suspending.
        Job job = stateSyncJob;
        if(job != null) {
            Object result = job.join(continuation);
            // join reports COROUTINE_SUSPENDED when the job is still running. That marker is
            // returned as-is so the caller suspends until the job ends. Otherwise the join has
            // already completed and Unit is returned.
            if(result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
