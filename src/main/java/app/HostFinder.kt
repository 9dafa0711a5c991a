package app

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/** The lifecycle owner a view is shown in; target is its lifecycle. */
class ViewHost(val owner: LifecycleOwner) {
    val target: Lifecycle
        get() = owner.lifecycle
}

/** Finds the lifecycle owner of a view's tree, or null when the view is in none. */
object HostFinder {
    fun find(view: View): ViewHost? = view.findViewTreeLifecycleOwner()?.let { ViewHost(it) }
}
