package app.launcher;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner whose back presses go through its own {@link BackPressRegistry}. */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    BackPressRegistry getOnBackPressedDispatcher();
}
