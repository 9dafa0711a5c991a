/*
 * Runs eight unrelated suspend blocks through one state-machine class, with caseIndex choosing the
 * block. Covered are wallpaper application, weather cache loading, location client lookup,
 * location refresh, widget suggestions, widget creation and icon loading. A call to invoke makes a
 * fresh copy through create and starts it with Unit. Each block runs until its single suspension
 * point, stores label = 1, and is resumed through invokeSuspend with the awaited value. Case 0 and
 * the else case return the awaited value, and case 3 returns a location client or null. The other
 * cases return Unit once their side effects are done.
 */
package app.launcher

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.google.android.gms.location.LocationServices
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.lang.ref.WeakReference
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Suspend blocks of several launcher screens sharing one class; [caseIndex] selects the block.
 */
class WallpaperSuspendLambda : BaseSuspendLambda, BinaryFunction {

    /**
     * Resume point of the state machine: 0 means the block has not started, and 1 means it is
     * waiting on its one suspending call. Any other value makes every block throw
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    /**
     * Picks the block in invokeSuspend, invoke and create. The values 0 to 6 have their own
     * branches, and every other value, including the 7 used by create, goes to the last branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Captured argument of the block, cast to a different type in each case, such as WallpaperInfo
     * in case 0 or WeatherProvider in case 4.
     */
    @JvmField
    val firstArg: Any?

    @JvmField
    var stateIndex: Any? = null

    /**
     * Leaves stateIndex null. Cases 2 and 5 later use that field to keep their target across the
     * suspension, and cases 4 and else get it from create.
     */
    constructor(firstArg: Any?, completion: ContinuationHandle?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
    }

    /**
     * Used by create for cases 0, 1, 3 and 6, whose captured object has to travel with each new
     * copy in stateIndex.
     */
    constructor(stateIndex: Any?, firstArg: Any?, completion: ContinuationHandle?, caseIndex: Int) :
        super(2, completion) {
        this.caseIndex = caseIndex
        this.stateIndex = stateIndex
        this.firstArg = firstArg
    }

    /**
     * Unwraps the Result into its raw value, either a success value or an encoded failure, so a
     * single step function handles every resume.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        // Holds the value a block resumed with, and is then replaced by the result of the
        // suspending call when that call finishes without suspending.
        var outcome = result
        val done: Any? = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val argument = firstArg
        // Every branch calls throwOnFailure before doing work, so a failed resume is rethrown
        // instead of being read as a value.
        when (caseIndex) {
            0 -> {
                val info = argument as WallpaperInfo
                val activity = stateIndex as WallpaperCollectionActivity
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The aspect ratio is width over height of the expanded image, so a 1080 by
                    // 1920 image gives 0.5625. That value is passed to applyWallpaper.
                    val width = activity.expandedImage.width.toFloat()
                    val aspectRatio = width / activity.expandedImage.height
                    val onApplied = WallpaperLambda(3, activity, info)
                    // label is set before the call, so if applyWallpaper suspends, the next resume
                    // takes the currentLabel == 1 path.
                    label = 1
                    outcome = WallpaperApplier.applyWallpaper(activity, info, 2, null, aspectRatio, onApplied, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Returns whatever applyWallpaper produced, either from the direct return or from
                // the resumed value.
                return outcome
            }
            1 -> {
                val holder = stateIndex as ExpandedWallpaperHolder
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val context = holder.view.context
                    val info = (argument as WallpaperTile).wallpaperInfo
                    val onApplied = WallpaperLambda(2, holder, null)
                    label = 1
                    // Unlike case 0, this block passes 1 and a null aspect ratio, and it returns
                    // Unit instead of the applier's result.
                    if (WallpaperApplier.applyWallpaper(context, info, 1, null, null, onApplied, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            2 -> {
                val controller = argument as ServiceHost
                val currentLabel = label
                val target: ServiceHost
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = stateIndex as ServiceHost
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val io = IoTaskDispatcher.instance
                    val task = WeatherCacheAccess(controller, null, 0)
                    // The controller is saved in stateIndex so that after a resume the block reads
                    // it back as target, because local variables do not survive suspension.
                    stateIndex = controller
                    label = 1
                    outcome = DispatchSupport.withDispatcher(io, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = controller
                }
                // An ErrorResult becomes a failed kotlin.Result carrying its throwable, and any
                // other value must be WeatherData.
                val cached = (outcome as Result).value
                // The cached result is applied first. Only then is the controller registered as a
                // listener on the settings loader, shared preferences and event dispatcher.
                target.applyResult(if (cached is ErrorResult) kotlin.Result.failure(cached.throwable) else kotlin.Result.success(cached as WeatherData))
                (controller.backupManager as AppSettingsLoader).listeners.add(controller)
                controller.preferences.registerOnSharedPreferenceChangeListener(controller)
                controller.eventDispatcher.updateEntry(BatchEvent.ENTER_LOCATION, controller)
                // The check starts from the current time once the listeners are in place.
                controller.updateIfDue(false, System.currentTimeMillis())
                return done
            }
            3 -> {
                val controller = stateIndex as LocationSourceImpl
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // Returns null without suspending when location is disabled or coarse location
                    // permission is missing, so callers get no client in that case.
                    if (!controller.isLocationEnabled() ||
                        ContextCompat.checkSelfPermission(controller.context, "android.permission.ACCESS_COARSE_LOCATION") !=
                            PackageManager.PERMISSION_GRANTED
                    ) {
                        return null
                    }
                    val context = argument as Context
                    label = 1
                    // The probe runs on the IO dispatcher, and its Boolean result decides whether
                    // a client is created.
                    outcome = DispatchSupport.withDispatcher(
                        IoTaskDispatcher.instance,
                        ProbeSuspendLambda(2, context, null) as (Any?, Any?) -> Any?,
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                var client: Any? = null
                // A true probe result gives the fused location provider client for this context,
                // and false gives null.
                if (outcome as Boolean) {
                    val context = argument as Context
                    client = LocationServices.getFusedLocationProviderClient(context)
                }
                return client
            }
            4 -> {
                val target = stateIndex as BaseActivity
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val runner = argument as WeatherProvider
                    // Only a weak reference to the activity goes into the refresh call.
                    val reference = WeakReference<BaseActivity?>(target)
                    // stateIndex is cleared before suspending, so this continuation no longer
                    // holds a strong reference to the activity while the refresh runs.
                    stateIndex = null
                    label = 1
                    val refresh: suspend () -> Any? = { runner.refreshLocation(reference) }
                    if (refresh.startCoroutineUninterceptedOrReturn(this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            5 -> {
                val screen = argument as WidgetPreviewItem
                val currentLabel = label
                val target: WidgetPreviewItem
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = stateIndex as WidgetPreviewItem
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val io = IoTaskDispatcher.instance
                    val task = WidgetPreviewBuilder(screen, null, 1)
                    // The screen is kept across the suspension in the same way as case 2, and the
                    // resumed branch reads it back from stateIndex.
                    stateIndex = screen
                    label = 1
                    outcome = DispatchSupport.withDispatcher(io, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = screen
                }
                @Suppress("UNCHECKED_CAST")
                target.suggestions = outcome as List<WidgetGroup>
                screen.requestUpdate()
                return done
            }
            6 -> {
                val screen = stateIndex as WidgetPreviewItem
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    // On a first run, a failure is rethrown outside the try. On a resume,
                    // throwOnFailure is called inside the try, so exceptions from the suspended
                    // widget creation reach the catch clauses below.
                    ResultChecks.throwOnFailure(outcome)
                }
                try {
                    if (currentLabel != 0) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        val creator = screen.options as ItemAdapter
                        val provider = (argument as WidgetRow).source
                        val host = screen.scope
                        label = 1
                        // Creates the widget with an empty Bundle and true. shouldRestore runs
                        // only when creation completes without throwing.
                        val create: suspend () -> Any? = { creator.createWidget(provider, host, Bundle(), true, null) }
                        if (create.startCoroutineUninterceptedOrReturn(this) === suspended) {
                            return suspended
                        }
                    }
                    screen.shouldRestore()
                } catch (ignored: UserCanceledWidgetCreationException) {
                    // a cancellation by the user is not reported as an error
                } catch (e: WidgetCreationException) {
                    // Any other WidgetCreationException goes to the screen's tracker. Exceptions
                    // of other types are not caught here.
                    screen.tracker.reportError(null, e)
                }
                return done
            }
            else -> {
                val context = stateIndex as Context
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val job: BaseAction = argument as BaseAction
                    // The context is already in a local, so the field is cleared before
                    // suspending, and the lambda keeps its own reference.
                    stateIndex = null
                    label = 1
                    val load: suspend () -> Any? = { job.loadIcon(context) }
                    outcome = load.startCoroutineUninterceptedOrReturn(this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Returns the loaded icon result, taken directly or from the resumed value.
                return outcome
            }
        }
    }

    /**
     * The receiver's type depends on the case: BaseActivity for 4, Context for the last branch,
     * and CoroutineScope otherwise. Each call starts a fresh copy rather than this instance.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val target = receiver as BaseActivity
                return (create(completion as ContinuationHandle?, target) as WallpaperSuspendLambda)
                    .invokeSuspend(Unit)
            }
            0, 1, 2, 3, 5, 6 -> {
                val scope = receiver as CoroutineScope
                return (create(completion as ContinuationHandle?, scope) as WallpaperSuspendLambda)
                    .invokeSuspend(Unit)
            }
            else -> {
                val context = receiver as Context
                return (create(completion as ContinuationHandle?, context) as WallpaperSuspendLambda)
                    .invokeSuspend(Unit)
            }
        }
    }

    /**
     * Builds a new instance with label 0 for each start. For case 4 and the else branch, the
     * receiver passed as value becomes stateIndex, and that is how the activity or context reaches
     * invokeSuspend. The other cases copy stateIndex or firstArg from this instance.
     */
    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (caseIndex) {
            0 -> WallpaperSuspendLambda(
                stateIndex as WallpaperCollectionActivity,
                firstArg as WallpaperInfo,
                completion,
                0
            )
            1 -> WallpaperSuspendLambda(stateIndex as ExpandedWallpaperHolder, firstArg as WallpaperTile, completion, 1)
            2 -> WallpaperSuspendLambda(firstArg as ServiceHost, completion, 2)
            3 -> WallpaperSuspendLambda(stateIndex as LocationSourceImpl, firstArg as Context, completion, 3)
            4 -> {
                val copy = WallpaperSuspendLambda(firstArg as WeatherProvider, completion, 4)
                copy.stateIndex = value
                copy
            }
            5 -> WallpaperSuspendLambda(firstArg as WidgetPreviewItem, completion, 5)
            6 -> WallpaperSuspendLambda(stateIndex as WidgetPreviewItem, firstArg as WidgetRow, completion, 6)
            else -> {
                // Case index 7 is fixed here, so any copy made by the else branch takes the last
                // branch again.
                val copy = WallpaperSuspendLambda(firstArg as BaseAction, completion, 7)
                copy.stateIndex = value
                copy
            }
        }
    }
}
