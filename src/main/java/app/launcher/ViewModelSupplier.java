package app.launcher;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function0;

/**
 * The producers an activity hands to ViewModelLazy (androidx's viewModels()): kind 0 gives the
 * activity's default factory, kind 1 its ViewModelStore, any other kind its default creation
 * extras.
 */
public final class ViewModelSupplier implements Function0 {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelSupplier(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
