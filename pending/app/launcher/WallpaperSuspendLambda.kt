package app.launcher

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.os.Bundle
import dralalio.launcher.theming.wallpapers.WallpaperCollectionActivity
import dralalio.launcher.theming.wallpapers.WallpaperInfo
import dralalio.launcher.widget.UserCanceledWidgetCreationException
import dralalio.launcher.widget.WidgetCreationException
import java.lang.ref.WeakReference

/**
 * Suspend blocks of several launcher screens sharing one class; [caseIndex] selects the block.
 */
class WallpaperSuspendLambda : BaseSuspendLambda, BinaryFunction {

    @JvmField
    var label: Int = 0

    @JvmField
    val caseIndex: Int

    @JvmField
    val firstArg: Any?

    @JvmField
    var stateIndex: Any? = null

    constructor(firstArg: Any?, completion: ContinuationHandle?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.firstArg = firstArg
    }

    constructor(stateIndex: Any?, firstArg: Any?, completion: ContinuationHandle?, caseIndex: Int) :
        super(2, completion) {
        this.caseIndex = caseIndex
        this.stateIndex = stateIndex
        this.firstArg = firstArg
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val done: Any? = Unit
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val argument = firstArg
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
                    val width = activity.expandedImage.width.toFloat()
                    val aspectRatio = width / activity.expandedImage.height
                    val onApplied = WallpaperLambda(3, activity, info)
                    label = 1
                    outcome = WallpaperApplier.applyWallpaper(activity, info, 2, null, aspectRatio, onApplied, this, 4)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
            1 -> {
                val holder = stateIndex as WallpaperItemHolder
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val context = holder.root.context
                    val info = (argument as WallpaperItem).info
                    val onApplied = PreviewLambda(2, holder)
                    label = 1
                    if (WallpaperApplier.applyWallpaper(context, info, 1, null, null, onApplied, this, 12) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            2 -> {
                val controller = argument as LocationController
                val currentLabel = label
                val target: LocationController
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = stateIndex as LocationController
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val defaultDispatcher = DispatcherProvider.defaultDispatcher
                    val io = IoTaskDispatcher.instance
                    val task = LocationTask(controller, null, 0)
                    stateIndex = controller
                    label = 1
                    outcome = DispatchSupport.withDispatcher(io, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = controller
                }
                target.applyResult((outcome as LoadResult).value)
                (controller.owner as ListenerHost).listeners.add(controller)
                controller.preferences.registerOnSharedPreferenceChangeListener(controller)
                controller.events.subscribe(EventType.ENTER_LOCATION, controller)
                controller.refresh(false, System.currentTimeMillis())
                return done
            }
            3 -> {
                val controller = stateIndex as LocationController
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    if (!(controller.settings as SettingsStore).isLocationEnabled() ||
                        !(controller.permissions as PermissionHelper)
                            .hasPermission("android.permission.ACCESS_COARSE_LOCATION")
                    ) {
                        return null
                    }
                    val context = argument as Context
                    label = 1
                    val defaultDispatcher = DispatcherProvider.defaultDispatcher
                    outcome = DispatchSupport.withDispatcher(
                        IoTaskDispatcher.instance,
                        ContextTask(2, context, null),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                var client: Any? = null
                if (outcome as Boolean) {
                    val context = argument as Context
                    val priority: Int = LocationDefaults.priority
                    val api: Any? = LocationClient.api
                    val settings = ClientSettings.defaults
                    val definition: ApiDefinition = LocationClient.api
                    val options: ClientOptions = EmptyOptions.instance
                    client = LocationClient(context, null, definition, options, settings)
                }
                return client
            }
            4 -> {
                val target = stateIndex as TaskTarget
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val runner = argument as WeakTaskRunner
                    val reference = WeakReference(target)
                    stateIndex = null
                    label = 1
                    if (WeakTaskRunner.runWith(runner, reference, this) === suspended) {
                        return suspended
                    }
                }
                return done
            }
            5 -> {
                val screen = argument as WidgetPickerScreen
                val currentLabel = label
                val target: WidgetPickerScreen
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    target = stateIndex as WidgetPickerScreen
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val defaultDispatcher = DispatcherProvider.defaultDispatcher
                    val io = IoTaskDispatcher.instance
                    val task = WidgetListTask(screen, null, 1)
                    stateIndex = screen
                    label = 1
                    outcome = DispatchSupport.withDispatcher(io, task, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                    target = screen
                }
                target.items = outcome as List<Nothing>
                screen.updateList()
                return done
            }
            6 -> {
                val screen = stateIndex as WidgetPickerScreen
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                }
                try {
                    if (currentLabel != 0) {
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        val creator = screen.widgetCreator
                        val provider = (argument as WidgetOption).provider
                        val host = screen.widgetHost
                        label = 1
                        if (creator.createWidget(provider, host, Bundle(), true, null, this) === suspended) {
                            return suspended
                        }
                    }
                    screen.getNavigation().popTo(screen.destination)
                } catch (ignored: UserCanceledWidgetCreationException) {
                    // a cancellation by the user is not reported as an error
                } catch (e: WidgetCreationException) {
                    (screen.errorHandler as ErrorReporter).report(null, e)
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
                    val job: ContextSuspendAction = argument as ContextJob
                    stateIndex = null
                    label = 1
                    outcome = job.run(context, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return outcome
            }
        }
    }

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        when (caseIndex) {
            4 -> {
                val target = receiver as TaskTarget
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

    override fun create(completion: ContinuationHandle?, value: Any?): ContinuationHandle {
        return when (caseIndex) {
            0 -> WallpaperSuspendLambda(
                stateIndex as WallpaperCollectionActivity,
                firstArg as WallpaperInfo,
                completion,
                0
            )
            1 -> WallpaperSuspendLambda(stateIndex as WallpaperItemHolder, firstArg as WallpaperItem, completion, 1)
            2 -> WallpaperSuspendLambda(firstArg as LocationController, completion, 2)
            3 -> WallpaperSuspendLambda(stateIndex as LocationController, firstArg as Context, completion, 3)
            4 -> {
                val copy = WallpaperSuspendLambda(firstArg as WeakTaskRunner, completion, 4)
                copy.stateIndex = value
                copy
            }
            5 -> WallpaperSuspendLambda(firstArg as WidgetPickerScreen, completion, 5)
            6 -> WallpaperSuspendLambda(stateIndex as WidgetPickerScreen, firstArg as WidgetOption, completion, 6)
            else -> {
                val copy = WallpaperSuspendLambda(firstArg as ContextJob, completion, 7)
                copy.stateIndex = value
                copy
            }
        }
    }
}
