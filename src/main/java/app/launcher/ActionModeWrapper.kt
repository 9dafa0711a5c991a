package app.launcher

import android.content.Context
import androidx.appcompat.view.SupportActionModeWrapper

/**
 * AppCompat's framework-ActionMode wrapper around a support ActionMode, keeping the wrapped mode
 * readable so a callback can find the wrapper it already made for a mode.
 */
class ActionModeWrapper(
    context: Context,
    @JvmField val wrappedMode: androidx.appcompat.view.ActionMode
) : SupportActionModeWrapper(context, wrappedMode)
