/*
 * Routes values from a flow into one of five behaviours chosen by the integer kind, reading
 * target, delegate and extra as different types for each kind. Kinds 0 to 3 pass values on to
 * another collector: dropping a leading run, counting, running a database call, or handing off
 * with a context. Every other kind treats each value as a LoadError and drives the status page's
 * loading animation, status views, pager and haptic effect. The field types must match the kind,
 * or the casts in emit and render throw.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import android.widget.TextView
import androidx.work.impl.WorkDatabase_Impl
import dralalio.launcher.R
import com.airbnb.lottie.LottieAnimationView
import kotlin.coroutines.CoroutineContext as ScopeContext
import kotlin.jvm.internal.Ref.BooleanRef as BooleanFlag
import kotlin.jvm.internal.Ref.IntRef as IntCounter
// The status page's pager, retry signal, haptic effect host and scope cancel, as this file names them.
import app.launcher.StatusPager as ScopeCloser
import app.launcher.AnimationEffect as EffectHost
import app.launcher.Registry as EffectHostImpl
import app.launcher.EffectStepDispatcher as EffectSpec
import app.launcher.ResourceDrawables as Scopes

private typealias RetrySignalImpl = RetrySignal

/**
 * Collector whose behaviour is picked by [kind]; kinds 0 to 3 forward values to another collector,
 * any other kind renders [LoadError] states.
 */
class StatusWorker(
  @JvmField val target: Any?,
  @JvmField val delegate: Any?,
  @JvmField val extra: Any?,
  @JvmField val kind: Int
) : FlowSink {

  /**
   * Builds kind 2, with the database in target, the downstream collector in delegate and the query
   * block in extra.
   */
  constructor(collector: FlowSink, impl: WorkDatabase_Impl, block: QueryBlock) : this(impl, collector, block, 2)

  /**
   * Builds kind 3, with the context in target and the result of folding the context from 0 in
   * delegate.
   */
  constructor(collector: FlowSink, context: ScopeContext) :
    this(context, context.fold(0, ListFactory2.countElements), EmitLambda(collector, null, 25), 3)

  override suspend fun emit(value: Any?) {
    when (kind) {
      0 -> {
        // Drop values while the predicate holds, then pass everything through
        val passing = target as BooleanFlag
        // Once the flag is set it stays true, so the predicate is never run again.
        if (passing.element) {
          (delegate as FlowSink).emit(value)
          return
        }
        if ((extra as suspend (Any?) -> Any?).invoke(value) as Boolean) {
          return
        }
        passing.element = true
        (delegate as FlowSink).emit(value)
      }
      1 -> {
        val collector = delegate as FlowSink
        val counter = target as IntCounter
        // The counter is raised before the check, so from 0 the first 23 values go straight
        // through and the 24th and later go to deferEmit.
        if (++counter.element < 24) {
          collector.emit(value)
        } else {
          EmitSupport.deferEmit(collector, value, extra)
        }
      }
      2 -> {
        val collector = delegate as FlowSink
        // A non-Set value throws here before the database call runs.
        value as Set<*>
        val result = androidx.room.util.performSuspending(target as WorkDatabase_Impl, true, false, extra as QueryBlock)
        collector.emit(result)
      }
      3 -> ContextSwitch.runUndispatched(target as ScopeContext, value, delegate, extra as EmitLambda)
      else -> render(value as LoadError)
    }
  }

  suspend fun render(state: LoadError) {
    val backoff = delegate as Backoff
    val al = target as ApiClient2
    val context = al.context as Context
    val scope = al.scopeCloser as ScopeCloser
    val animation = al.animationView as LottieAnimationView

    when (state) {
      Loading -> {
        // Animate the loading indicator in
        animation.animate()
          .alpha(1f)
          .setInterpolator(Interpolators.fadeIn)
          .setDuration(300)
        animation.playAnimation()

        // Loaded reads this timestamp, so a Loaded state should follow a Loading state on the same
        // Backoff.
        backoff.loadingStartedAt = SystemClock.elapsedRealtime()
      }
      Loaded -> {
        val effectHost = al.functionHost as EffectHost
        val spec = EffectSpec(23)
        (effectHost as EffectHostImpl)
          .build(3, spec)
          .playOn(al.rootView as View)
        ApiClient2.stopLoading(al)

        // Keep the loading animation visible for at least 270 ms
        kotlinx.coroutines.delay(270 - (SystemClock.elapsedRealtime() - backoff.loadingStartedAt))

        scope.reset()
        scope.setPage(1, true)
        ApiClient2.revealContent(al)
      }
      NoNetwork -> {
        ApiClient2.stopLoading(al)
        ApiClient2.resetStatus(al)
        ApiClient2.showStatus(
          al,
          R.drawable.ic_ip_act_no_internet_connection,
          context.getString(R.string.error_no_network_v2)
        )
        // Suspends until the retry signal completes, so the no-network message stays on screen
        // until then.
        val retrySignal = al.retrySignal as RetrySignal
        (retrySignal as RetrySignalImpl).await()

        // Hide the status views
        val animator: ViewPropertyAnimator = (al.imageView as ImageView).animate().alpha(0f)
        val fadeOut: android.animation.TimeInterpolator = Interpolators.fadeOut
        animator.setInterpolator(fadeOut).setDuration(250)
        (al.titleView as TextView).animate()
          .alpha(0f)
          .setInterpolator(fadeOut)
          .setDuration(250)
        (al.messageView as TextView).animate()
          .alpha(0f)
          .setInterpolator(fadeOut)
          .setDuration(250)

        // The fades above are only started, not awaited, so this runs while the views are still
        // fading out.
        scope.clear()
      }
      Outdated -> {
        ApiClient2.stopLoading(al)
        ApiClient2.resetStatus(al)
        ApiClient2.showStatus(
          al,
          R.drawable.ic_ip_act_alert,
          context.getString(R.string.update_prompt_outdated_title)
        )
      }
      is Failed -> {
        ApiClient2.stopLoading(al)
        ApiClient2.resetStatus(al)
        ApiClient2.showStatus(
          al,
          R.drawable.ic_ip_act_alert,
          ErrorLogger.describe(state.error, null, 1).toString()
        )
        ErrorLogger.log(state.error)
        // In render, extra must be a CoroutineScope, and this cancels it after the error is shown
        // and logged.
        Scopes.cancel(extra as CoroutineScope, null)
      }
      Idle -> {}
    }
  }
}

// Building a haptic effect and playing it on a view.
private fun EffectHostImpl.build(mode: Int, spec: EffectSpec): ViewUpdater = createHapticEffect(mode, spec)
/**
 * Plays the effect through the updater's onClick with the given view.
 */
private fun ViewUpdater.playOn(view: View) = onClick(view)
