/*
 * Shows, in a RecyclerView, the preference items of the screen on top of a stack. The stack is
 * seeded with a shared root screen that is built lazily. Item count, ids, view types and binding
 * all read the top screen's items, so whichever screen is on top decides every row. View types
 * double as layout choices: negative values select built-in row layouts, and positive values are
 * widget layouts inflated into the row's widget frame. While attached, the adapter observes the
 * view tree's lifecycle and forwards each event to the top screen's listeners.
 */
package app.launcher;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.animation.StateListAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.util.ArrayList;
import java.util.Stack;

public final class PreferenceAdapter extends PageAdapter2 implements LifecycleEventObserver {
    /**
     * The field is static and lazy, so every adapter instance starts from the same root
     * SettingsScreen, built on first use.
     */
    public static final Lazy root = LazyKt.lazy(ScreenRoots.root);
    public InsetHolder container;
    public StateListAnimator stateAnimator;
    /**
     * The top of the stack is the current screen. It must never be emptied, because peek on an
     * empty Stack throws EmptyStackException.
     */
    public final Stack screens;
    private Lifecycle observedLifecycle;

    public PreferenceAdapter() {
        Stack stack = new Stack();
        stack.push((SettingsScreen) root.getValue());
        this.screens = stack;
        initScreens();
    }

    @Override
    public final void onStateChanged(LifecycleOwner bindContext, Lifecycle.Event bindState) {
        // Events go only to the current screen's listeners, in list order.
        ArrayList listeners = currentScreen().listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            Object listener = listeners.get(i);
            i++;
            ((LifecycleEventObserver) listener).onStateChanged(bindContext, bindState);
        }
    }

    /** The adapter's init: item ids are stable (getItemId is the row's hash); no root screen is set yet. */
    private void initScreens() {
        setHasStableIds(true);
    }

    @Override
    public final int getItemCount() {
        return currentScreen().items.size();
    }

    @Override
    public final long getItemId(int i) {
        // The id is the item's hashCode widened to long, so stable ids hold only while that hash
        // stays fixed.
        return ((PreferenceBase) currentScreen().items.get(i)).hashCode();
    }

    public final SettingsScreen currentScreen() {
        return (SettingsScreen) this.screens.peek();
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        // Type -4 picks the image row, -3 the accent button row, -2 the category row, and any
        // other value the plain preference row.
        View inflate = from.inflate(i != -4 ? i != -3 ? i != -2 ? R.layout.map_preference : R.layout.map_preference_category : R.layout.map_accent_button_preference : R.layout.map_image_preference, viewGroup, false);
        StateListAnimator stateListAnimator = null;
        // Each row gets its own clone of the shared animator. A null animator, or a missing clone
        // method, leaves the row with none.
        try {
            StateListAnimator stateListAnimator2 = this.stateAnimator;
            if (stateListAnimator2 != null) {
                stateListAnimator = stateListAnimator2.clone();
            }
        } catch (NoSuchMethodError e) {
        }
        inflate.setStateListAnimator(stateListAnimator);
        // A positive type is a widget layout resource inflated into the row's widget frame. A zero
        // or negative type adds no widget.
        if (i > 0) {
            from.inflate(i, (ViewGroup) inflate.findViewById(R.id.map_widget_frame), true);
        }
        return new IconViewHolder(inflate, i);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Any other layout manager is rejected when the adapter is attached.
        if (!(recyclerView.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new UnsupportedOperationException("ModernAndroidPreferences requires a LinearLayoutManager");
        }
        LifecycleOwner bindContext = ViewTreeLifecycleOwner.get(recyclerView);
        if (bindContext != null) {
            Lifecycle target = bindContext.getLifecycle();
            if (target != null) {
                target.addObserver(this);
                // The lifecycle is kept so that detach removes exactly this observer. With no
                // lifecycle owner, nothing is observed.
                this.observedLifecycle = target;
            }
        }
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        Lifecycle target = this.observedLifecycle;
        if (target != null) {
            target.removeObserver(this);
            this.observedLifecycle = null;
        }
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        IconViewHolder preferenceViewHolder = (IconViewHolder) viewHolder;
        PreferenceBase preferenceBase = (PreferenceBase) currentScreen().items.get(i);
        // The item gets this adapter as a back-reference before it binds.
        preferenceBase.adapter = this;
        preferenceBase.bindViewHolder(preferenceViewHolder);
        // FailureResult and SeekBarPreference rows get no row click listener; every other row gets
        // a ClickActionHandler.
        if (!(preferenceBase instanceof FailureResult) && !(preferenceBase instanceof SeekBarPreference)) {
            preferenceViewHolder.itemView.setOnClickListener(new ClickActionHandler(preferenceBase, this, preferenceViewHolder, 2));
        }
    }

    @Override
    public final int getItemViewType(int i) {
        // The widget layout resource serves as the view type, and onCreateViewHolder decodes it.
        return ((PreferenceBase) currentScreen().items.get(i)).getWidgetLayoutResource();
    }
}
