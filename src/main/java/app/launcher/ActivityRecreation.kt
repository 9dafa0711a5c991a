package app.launcher

import android.app.Activity

/** Whether the activity may still be recreated: it is neither finishing nor destroyed. */
fun Activity.canRecreate(): Boolean = !isFinishing && !isDestroyed
