package app.launcher;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

public abstract class ActivityHolder2 implements ViewCallback2 {
    public final Item parent;
    public final BindingHolder scope;
    public final AnimationEffect options;
    public final Network2 network;
    public final StateStore callback;
    public final BaseTitleProvider context;
    public final BaseActivity job;
    /** The same activity as job; the sheets and actions read this field. */
    public final BaseActivity activity;
    public final BindingHolder trailingHolder;

    public ActivityHolder2(Item parent, BaseTitleProvider context, Payload2 request) {
        this.parent = parent;
        this.context = context;
        // parent must be a BaseActivity, or this cast throws ClassCastException.
        BaseActivity scope = (BaseActivity) parent;
        // Two scopes from the same context: trailingHolder can be cancelled on its own while scope
        // stays alive to run the timeout job.
        this.scope = CursorColumns.createScope(ScopeContexts.contextFor(scope));
        this.trailingHolder = CursorColumns.createScope(ScopeContexts.contextFor(scope));
        this.job = scope;
        this.activity = scope;
        this.callback = request.dialogManager;
        this.network = request.dimensionsManager;
        this.options = request.hapticsManager;
        ((FavoritesPaddingController) this.network).itemList.add(this);
    }

    @Override
    public void onStart() {
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public void onEvent(Network2 networkEvent) {
    }

    // Detaches from the network, cancels the trailing scope and launches a job with a 60 second duration.
    public void onDetach() {
        ((FavoritesPaddingController) this.network).itemList.remove(this);
        // Work on trailingHolder is cancelled before the timeout job is launched, so the two never
        // run together.
        ResourceDrawables.cancel(this.trailingHolder, null);
        int marker = LongMathKt.marker;
        long j = DurationKt.toDuration(60, DurationUnit.SECONDS);
        BindingHolder scope = this.scope;
        CoroutineLauncher.launch(scope, null, 0, new AddItemCoroutine(2, j, null, scope), 3);
    }

    @Override
    public final void onStop() {
    }

    /** Takes the attachment off its host (the state store calls it when the entry goes). */
    public final void detach() {
        onDetach();
    }

    /** The state store's entry this attachment shows. */
    public final BaseTitleProvider getEntry() {
        return this.context;
    }

    public void dismiss() {
        Analytics.report(this.callback, this.context, false, null, 4);
    }

    /**
     * Closes the sheet after one of its actions (ItemActionHandler), unless it is already going:
     * a dialog the action opened replaced it in the state store, which finished it.
     */
    public final void reset() {
        if (!this.context.getFinished()) {
            dismiss();
        }
    }

    // The names subclasses written in Kotlin read these fields by.

    /** The popup presenter this holder was opened for (the context argument). */
    public final BaseTitleProvider getPopupState() {
        return this.context;
    }

    /** The activity hosting the popup. */
    public final BaseActivity getHost() {
        return this.job;
    }

    public final android.content.Context getAppContext() {
        return this.job.getApplicationContext();
    }

    /** The screen layout state (insets) the holder listens to. */
    public final Network2 getLayoutState() {
        return this.network;
    }

    /** The haptic feedback source. */
    public final AnimationEffect getFeedbackHelper() {
        return this.options;
    }

    /** The haptic feedback source (options), as FirstStartDialog reads it. */
    public final AnimationEffect getDispatcher() {
        return this.options;
    }

    /** The popup presenter (FirstStartDialog's view model). */
    public final BaseTitleProvider getModel() {
        return this.context;
    }

    /** The scope that outlives trailingHolder (onDetach cancels only trailingHolder). */
    public final BindingHolder getParentScope() {
        return this.scope;
    }

    /** The activity hosting the popup (job), as FirstStartDialog reads it. */
    public final BaseActivity getOwner() {
        return this.job;
    }
}
