package app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A component told about the lifecycle it observes without being handed the owner: each
 * lifecycle callback is passed on to the plain method of the same name.
 */
interface LifecycleAware : DefaultLifecycleObserver {
    fun onStart()

    fun onStop()

    fun onResume()

    fun onPause()

    fun onDestroy()

    override fun onStart(owner: LifecycleOwner) = onStart()

    override fun onStop(owner: LifecycleOwner) = onStop()

    override fun onResume(owner: LifecycleOwner) = onResume()

    override fun onPause(owner: LifecycleOwner) = onPause()

    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
