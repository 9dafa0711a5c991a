/*
 * A Dialog that is its own lifecycle owner, back-press dispatcher owner and saved-state registry
 * owner, so views inside it can find all three through tags on the decor view. getLifecycle
 * creates the registry lazily. onCreate moves it to CREATED, onStart to RESUMED and onStop to
 * DESTROYED, and onStop then drops it so the next getLifecycle builds a fresh one. Back presses go
 * through the BackPressRegistry, which on API 33 and later is also bound to the window's
 * OnBackInvokedDispatcher. Saved state is restored in onCreate and written in onSaveInstanceState.
 */
package app.launcher;

import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle.Event;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.window.OnBackInvokedDispatcher;

import dralalio.launcher.R;

public class LifecycleDialog extends Dialog implements LifecycleOwner, OnBackPressedDispatcherOwner, StateProvider, androidx.savedstate.SavedStateRegistryOwner {

    public LifecycleRegistry lifecycleRegistry;
    public final androidx.savedstate.SavedStateRegistryController savedStateController = androidx.savedstate.SavedStateRegistryController.create(this);

    /**
     * Every back press that reaches onBackPressed goes to this registry instead of the default
     * Dialog handling.
     */
    public final BackPressRegistry backPressedDispatcher = new BackPressRegistry(new BackPressCallback(9, this));

    public LifecycleDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Lets outside code run the plain dialog back handling, bypassing the dispatcher.
     */
    public static void callSuperOnBackPressed(LifecycleDialog dialog) {
        dialog.superOnBackPressed();
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        // The owner tags are set before the content is attached, so view tree lookups made from
        // the new views find this dialog; each setContentView overload does the same.
        setViewTreeOwners();
        super.addContentView(view, params);
    }

    @Override
    public final LifecycleRegistry getLifecycle() {
        // A null registry means none has been made yet or onStop discarded the previous one.
        if (lifecycleRegistry == null) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        return lifecycleRegistry;
    }

    @Override
    public final void onBackPressed() {
        backPressedDispatcher.onBackPressed();
    }

    /**
     * Hooks the system back dispatcher up on newer platforms, restores saved state
     * and moves the lifecycle to created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            OnBackInvokedDispatcher onBackInvokedDispatcher = getOnBackInvokedDispatcher();
            BackPressRegistry registry = backPressedDispatcher;
            // The window dispatcher is bound first and then synced with the current enabled state,
            // so callbacks registered before onCreate take effect.
            registry.onBackInvokedDispatcher = onBackInvokedDispatcher;
            registry.updateOnBackInvokedCallback(registry.hasEnabledCallbacks);
        }
        // performRestore has to run while the lifecycle is still INITIALIZED, so it comes before
        // the ON_CREATE event.
        savedStateController.performRestore(savedInstanceState);
        getLifecycle().handleLifecycleEvent(Event.ON_CREATE);
    }

    @Override
    public final Bundle onSaveInstanceState() {
        Bundle outState = super.onSaveInstanceState();
        savedStateController.performSave(outState);
        return outState;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // ON_RESUME moves the registry through STARTED up to RESUMED in a single call.
        getLifecycle().handleLifecycleEvent(Event.ON_RESUME);
    }

    @Override
    public void onStop() {
        // A destroyed registry cannot move to another state, so it is nulled and a new one is
        // built if the dialog is shown again.
        getLifecycle().handleLifecycleEvent(Event.ON_DESTROY);
        lifecycleRegistry = null;
        super.onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        setViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        setViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        setViewTreeOwners();
        super.setContentView(view, params);
    }

    @Override
    public final BackPressRegistry getOnBackPressedDispatcher() {
        return backPressedDispatcher;
    }

    @Override
    public final androidx.savedstate.SavedStateRegistry getState() {
        return savedStateController.getSavedStateRegistry();
    }

    /**
     * Returns the same registry as getState.
     */
    @Override
    public final androidx.savedstate.SavedStateRegistry getSavedStateRegistry() {
        return savedStateController.getSavedStateRegistry();
    }

    /**
     * Tags the decor view with this dialog under the lifecycle, back-press and saved-state owner
     * keys.
     */
    public final void setViewTreeOwners() {
        getWindow().getDecorView().setTag(R.id.view_tree_lifecycle_owner, this);
        getWindow().getDecorView().setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, this);
        getWindow().getDecorView().setTag(R.id.view_tree_saved_state_registry_owner, this);
    }

    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
