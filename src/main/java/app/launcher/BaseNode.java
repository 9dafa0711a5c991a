/*
 * Base for launcher screen nodes. The constructor copies shared dependencies out of Callbacks, and
 * the two lazies resolve to the ResultHolder3 state holder and the HomeScrollController. initScope
 * registers the node with the registry and the host's item list and creates its binding from the
 * scope's coroutine context; cancelScope releases that binding with a CancellationException and
 * undoes both registrations. attach syncs scroll state, notifies the presenter and pushes the
 * children to the state holder. Nodes are equal when their PageType state is the same.
 */
package app.launcher;

import androidx.lifecycle.MutableLiveData;
import kotlin.Lazy;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.Objects;

import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class BaseNode extends AbstractSelectionRule implements ViewCallback2 {
    public final Context context;
    public final PageType state;
    public final MarkerType registry;
    public final BaseNode parent;
    public final Network2 host;
    public final AnimationEffect adapter;
    public final ThemeViewModel presenter;
    public final SharedPreferences preferences;
    /** The same preferences as preferences; HomeScreenFragment reads this field. */
    public final SharedPreferences prefs;
    /**
     * Resolved on each call to homeScrollController, which casts the value to
     * HomeScrollController.
     */
    public final Lazy scopeLazy;
    /**
     * Resolved on each call to getStateHolder, which casts the value to ResultHolder3.
     */
    public final Lazy stateLazy;
    /**
     * Null until initScope runs; cancelScope releases it.
     */
    public BindingHolder binding;
    public final CoroutineScope3 scope;
    public final SubscriptionFilter services;

    /**
     * Both start as the same EmptyLists.EMPTY instance; syncState publishes placeholders to the
     * scroll controller.
     */
    public List children, placeholders;
    public boolean attached;

    public final boolean initFlag = true;
    public final boolean updatable = true;

    public BaseNode(Callbacks callbacks, PageType state, int[] tabBarStyle,
                       boolean horizontalPager, BaseNode parent) {
        super(tabBarStyle, horizontalPager);

        this.state = state;
        this.parent = parent;

        this.stateLazy  = callbacks.stateLazy;
        this.scopeLazy  = callbacks.scopeLazy;
        this.context    = callbacks.context;
        this.preferences = callbacks.preferences;
        this.prefs = this.preferences;
        this.presenter  = callbacks.presenter;
        this.registry   = callbacks.registry;
        this.host       = callbacks.host;
        this.services   = callbacks.services;
        this.adapter    = callbacks.adapter;
        this.scope      = callbacks.scope;

        EmptyLists empty = EmptyLists.EMPTY;

        this.placeholders = children = empty;
    }

    /**
     * horizontalPager is always false here, and the parent is read once at construction: flags
     * 0x12 has bit 0x10 set, so the parent is the holder's current screen, while 0x02 gives null.
     */
    public BaseNode(Callbacks callbacks, PageType state, int[] tabBarStyle, int flags) {
        // Bit 0x10 of flags makes the current screen the parent.
        this(callbacks, state, tabBarStyle, false,
             (flags & 0x10) != 0 ? ((ResultHolder3) callbacks.stateLazy.getValue()).currentScreen : null);
    }

    public final ResultHolder3 getStateHolder() {
        return (ResultHolder3) stateLazy.getValue();
    }

    /**
     * syncState runs first, so the scroll controller already reflects this node when the presenter
     * is notified; the children are then handed to the state holder with the flag true.
     */
    public void attach() {
        syncState();
        presenter.onStateChanged(this);
        getStateHolder().setItems(getChildren(), true);
    }

    public List getChildren() {
        return children;
    }

    public void detach() {
        attached = false;
    }

    public void initScope() {
        ((FeedManager) registry).addBatchObserver(this);

        binding = CursorColumns.createScope(scope.getCoroutineContext());
        ((FavoritesPaddingController) host).itemList.add(this);
    }

    /**
     * Pairs with initScope; the binding is released before the node leaves the host's item list
     * and the registry.
     */
    public void cancelScope() {
        CancellationException cancellation =
                new CancellationException("Scope of " + this + " cancelled");
        cancellation.initCause(null);
        CachePolicy.release(binding, cancellation);

        ((FavoritesPaddingController) host).itemList.remove(this);
        ((FeedManager) registry).removeBatchObserver(this);
    }

    /**
     * Returns the state holder's result: navigating to parent when there is one, otherwise
     * reapplying its current screen.
     */
    public boolean shouldRestore() {
        return parent != null
               ? getStateHolder().navigateTo(parent)
               : getStateHolder().reapplyCurrentScreen();
    }

    /**
     * This and the other defaults below return null or false, so a node that does not override
     * them supplies no placeholders, FAB handling, moves or action button.
     */
    public PlaceholderSource getPlaceholders() {
        return null;
    }

    @Override
    public void applyRule(AppSet item, List selectedIds, List deselectedIds,
                          List visibleIds, List invisibleIds, boolean emptySelection) {
    }

    public boolean onFabScroll(FloatingActionButton fab, float deltaY) {
        return false;
    }

    public boolean isUpdatable() {
        return updatable;
    }

    public boolean isInitialized() {
        return initFlag;
    }

    public boolean canMove(int fromAdapterPos, int toAdapterPos) {
        return false;
    }

    /**
     * Triggers the fallback haptic on the root view through the adapter.
     */
    public void bindView(View root) {
        ((Registry) adapter).performFallbackHaptic(root);
    }

    public void onBindView(View root) {
    }

    public StatusValue actionButton() {
        return null;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public final void onEvent(Network2 sender) {
    }

    /**
     * Refreshes the scroll controller and, when this node is the current screen,
     * pushes this node's visible state to it.
     */
    public final void syncState() {
        // Runs on every call, even when this node is not the current screen.
        homeScrollController().updateScrollbarVisibility();

        if (hasOwnerState()) {
            HomeScrollController ctrl = homeScrollController();
            MutableLiveData observable = ctrl.visibleState;

            if (this instanceof HomeScreenFragment) {
                // Restores the controller's saved state once until the next reset.
                if (!ctrl.synced) {
                    if (!StringUtils.equal(observable.getValue(), ctrl.lastState)) {
                        observable.setValue(ctrl.lastState);
                    }
                    ctrl.synced = true;
                    return;
                }
            } else {
                // Any other node becomes the controller's item source and clears synced, so the
                // next HomeScreenFragment sync restores lastState again.
                ctrl.itemSource = this;
                ctrl.synced = false;
                // Setting only on a change avoids a redundant LiveData notification to observers.
                if (!StringUtils.equal(observable.getValue(), this.placeholders)) {
                    observable.setValue(placeholders);
                }
            }
        }
    }

    /**
     * Decides in syncState whether this node may write the controller's visible state.
     */
    public final boolean hasOwnerState() {
        var screen = getStateHolder().currentScreen;
        return StringUtils.equal(screen == null ? null : screen, this);
    }

    public final HomeScrollController homeScrollController() {
        return (HomeScrollController) scopeLazy.getValue();
    }

    @Override
    public final String toString() {
        return "Ls(st=" + state + ")";
    }


    @Override
    public int hashCode() {
        // Hash and equality use only state, so two nodes with different parents but the same
        // PageType are equal and hash alike.
        return Objects.hash(state);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseNode)) return false;
        BaseNode b = (BaseNode) obj;
        return state == b.state;
    }
}
