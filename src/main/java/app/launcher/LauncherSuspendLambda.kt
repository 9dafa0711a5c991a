@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.launcher

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow
// Variant 9 stores a downloaded category database: the local store's file for the version in label.
import app.launcher.LocalStore as BufferCache
import kotlin.jvm.functions.Function2 as SuspendFunction2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.room.withTransaction
// Variant 19 is the custom icon tile's load (CustomIconItem: the same loadShortcutIcon + wrapIcon
// calls); its second capture is the tile's holder, whose context gives the fallback icon.
import app.launcher.CustomIconItem as IconRequest
import app.launcher.ViewHolderBase as IconLoadParams
// Variant 26 keys the app icon as BitmapUtils.queryActivityInfo does: component plus user.
import app.launcher.ActivityInfo2 as IconKey
// Variant 2 reads the voting page's feed manager (its registry): the app list first (PreloadContinuation 0), then the hidden apps as the extras.
import app.launcher.FeedManager as ItemRepository
import app.launcher.PreloadContinuation as LoadSuspendLambda
// Variant 6 ends the arcade game when the home screen pauses.
import app.launcher.ArcadeSessionCallback as ActionCallback
// Variants 26/27 draw an activity's icon.
import app.launcher.ActivityIconSource as IconSource

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.lifecycle.lifecycleScope
import dralalio.launcher.categorization.Categorizer
import dralalio.launcher.categorization.CategoryData
import dralalio.launcher.icon.icon_pack.ApplyIconPackActivity
import dralalio.launcher.notification.batching.BatchedNotificationsActivity
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.util.Objects
import java.io.File
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.FileChannel
import java.util.ArrayList
import java.util.LinkedHashSet

class LauncherSuspendLambda : BaseSuspendLambda, SuspendFunction2<Any?, Any?, Any?> {
    // Selects which suspend block this instance runs.
    val variant: Int
    // Resume point of the running block; variant 9 keeps the file index here instead.
    var label = 0
    val capturedArg: Any?
    var savedReceiver: Any? = null

    constructor(receiver: SuspendFunction2<Any?, Any?, Any?>, value: Any?, con: Continuation<*>?) :
        super(2, con as Continuation<Any?>?) {
        variant = 0
        savedReceiver = receiver as SuspendLambda
        capturedArg = value
    }

    constructor(receiver: SuspendFunction2<Any?, Any?, Any?>, box: ValueBox, con: Continuation<*>?) :
        super(2, con as Continuation<Any?>?) {
        variant = 21
        savedReceiver = receiver as SuspendLambda
        capturedArg = box
    }

    constructor(runner: androidx.room.RoomDatabase, block: kotlin.jvm.functions.Function1<Continuation<Any?>, Any?>, con: Continuation<*>?) : super(2, con as Continuation<Any?>?) {
        variant = 20
        capturedArg = runner
        savedReceiver = block as SuspendLambda
    }

    constructor(obj: Any?, con: Continuation<*>?, i: Int) : super(2, con as Continuation<Any?>?) {
        variant = i
        capturedArg = obj
    }

    constructor(obj: Any?, obj2: Any?, con: Continuation<*>?, i: Int) : super(2, con as Continuation<Any?>?) {
        variant = i
        savedReceiver = obj
        capturedArg = obj2
    }

    constructor(buffer: ByteBuffer, cache: BufferCache, i: Int, con: Continuation<*>?) :
        super(2, con as Continuation<Any?>?) {
        variant = 9
        savedReceiver = buffer
        capturedArg = cache
        label = i
    }

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        val coroutineSingletons: Any = COROUTINE_SUSPENDED
        when (variant) {
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val savedReceiver = savedReceiver as SuspendLambda
                    val any = capturedArg
                    label = 1
                    if ((savedReceiver as SuspendFunction2<Any?, Any?, Any?>)
                            .invoke(any, this) === coroutineSingletons
                    ) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            1 -> {
                val state = label
                val nextAlarm: Any?
                val tracker: AlarmClockTracker
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    tracker = savedReceiver as AlarmClockTracker
                    ResultUtils.throwOnFailure(result)
                    nextAlarm = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    tracker = capturedArg as AlarmClockTracker
                    savedReceiver = tracker
                    label = 1
                    nextAlarm = AlarmClockTracker.fetchNextAlarmClock(tracker, this)
                    if (nextAlarm === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val longValue = (nextAlarm as Number).toLong()
                if (tracker.nextAlarmClock != longValue) {
                    tracker.nextAlarmClock = longValue
                    val editor = tracker.preferences.edit()
                    editor.putLong("dralalio.launcher.key.NEXT_SCHEDULED_ALARM_CLOCK", longValue)
                    editor.apply()
                }
                return Unit
            }

            2 -> {
                val model = capturedArg as VotingPresenter
                val state = label
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    val fetched: Any?
                    val target: VotingPresenter
                    if (state == 1) {
                        target = savedReceiver as VotingPresenter
                        ResultUtils.throwOnFailure(result)
                        fetched = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        savedReceiver = model
                        label = 1
                        fetched = (VotingPresenter.Companion::buildVotableList as (Any?, Continuation<Any?>) -> Any?)(model, this)
                        if (fetched === coroutineSingletons) {
                            return coroutineSingletons
                        }
                        target = model
                    }
                    target.fetchedEntries = fetched as List<*>
                    val dispatcher = DispatcherHolder.io
                    val scheduler = Dispatchers.IO
                    val block = LoadSuspendLambda(model, null, 0)
                    savedReceiver = null
                    label = 2
                    if (CoroutineLauncher.withContext(scheduler, block, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val collection = (model.registry as ItemRepository).collection
                val list = ArrayList<Any?>()
                var index = 0
                while (index < collection.items.size) {
                    val items = collection.items
                    val next = index + 1
                    val entry = VotingPresenter.filterVotable(items.get(index) as LauncherEntry)
                    if (entry != null) {
                        list.add(entry)
                    }
                    index = next
                }
                model.entries = list
                model.isDataLoaded = true
                model.requestUpdate()
                return Unit
            }

            3 -> {
                val model = capturedArg as VotingPresenter
                val preferences = model.preferences
                val selectedItems = model.selectedApps
                val votingService = model.config
                val dialogHost = model.dialogHost
                val state = label
                if (state == 4) {
                    ResultUtils.throwOnFailure(result)
                    model.votingTip().dismiss()
                    return Unit
                }
                if (state < 0 || state > 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state == 0 || state == 1) {
                    val answer: Any?
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        answer = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val list = CollectionUtils.arrange(selectedItems, FilterPredicate(4))
                        label = 1
                        answer = UiUtils.showDialog(dialogHost.owner, VotingDialogAction(0, list), this)
                        if (answer === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }
                    if (answer as DialogResult != DialogResult.POSITIVE) {
                        return Unit
                    }
                }
                val error: ServerConnectionException
                try {
                    if (state != 3) {
                        val votes: List<*>
                        if (state == 2) {
                            votes = savedReceiver as List<*>
                            ResultUtils.throwOnFailure(result)
                        } else {
                            votes = CollectionUtils.toList(selectedItems)
                            savedReceiver = votes
                            label = 2
                            if ((votingService as VotingRepository).submitVotes(votes, this) === coroutineSingletons) {
                                return coroutineSingletons
                            }
                        }
                        (votingService as VotingRepository).markVoted(votes)
                        savedReceiver = null
                        label = 3
                        val content = emptyList<Any?>()
                        if (UiUtils.showDialog(dialogHost.owner, VotingDialogAction(1, content), this) ===
                            coroutineSingletons
                        ) {
                            return coroutineSingletons
                        }
                    } else {
                        ResultUtils.throwOnFailure(result)
                    }
                    val editor = preferences.edit()
                    editor.putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
                    editor.apply()
                    model.votingTip().dismiss()
                    return Unit
                } catch (e: ServerConnectionException) {
                    error = e
                }
                if (error is HttpException && error.statusCode == 400 &&
                    error.errorMessage == "USER_ALREADY_VOTED"
                ) {
                    val editor = (votingService as VotingRepository).preferences.edit()
                    editor.putBoolean("dralalio.launcher.key.ANYCON_VOTING_VOTED_ON_OTHER_DEVICE", true)
                    editor.apply()
                    val editor2 = preferences.edit()
                    editor2.putBoolean("dralalio.launcher.key.ANYCON_VOTING_TIP_DISMISSED", true)
                    editor2.apply()
                    savedReceiver = null
                    label = 4
                    if (UiUtils.showDialog(dialogHost.owner, ActionDispatcher(15), this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    model.votingTip().dismiss()
                } else {
                    (model.router as ErrorReporter).report(null, error)
                }
                return Unit
            }

            4 -> {
                val state = label
                val categories: Any?
                val categorizer: Categorizer
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    categorizer = savedReceiver as Categorizer
                    ResultUtils.throwOnFailure(result)
                    categories = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    categorizer = capturedArg as Categorizer
                    savedReceiver = categorizer
                    label = 1
                    categories = (Categorizer::loadCategories as (Any?, Continuation<Any?>) -> Any?)(categorizer, this)
                    if (categories === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                categorizer.categories = categories as CategoryData
                return Unit
            }

            5 -> {
                val activity = savedReceiver as ApplyIconPackActivity
                val state = label
                val applied: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    applied = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val applier = (activity.lazyDelegate as kotlin.Lazy<*>).value as IconPackInfo
                    val profile = activity.profile()
                    val iconPackName = capturedArg as String
                    label = 1
                    // selectIconPack is a Kotlin suspend member; its reference takes the continuation as a last argument.
                    applied = (applier::selectIconPack as (Any?, Any?, Any?, Continuation<Any?>) -> Any?)(profile, iconPackName, activity, this)
                    if (applied === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                if (applied as Boolean) {
                    activity.openHome()
                }
                activity.finish()
                return Unit
            }

            6 -> {
                val controller = capturedArg as HomeLayoutHelper
                val overlay = controller.adapter
                val activity = controller.activity
                val state = label
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    val data: Any?
                    val target: HomeLayoutHelper
                    if (state == 1) {
                        target = savedReceiver as HomeLayoutHelper
                        ResultUtils.throwOnFailure(result)
                        data = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        val dispatcher = DispatcherHolder.io
                        val scheduler = Dispatchers.IO
                        val block: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = { SoundBank(controller.context) }
                        savedReceiver = controller
                        label = 1
                        data = CoroutineLauncher.withContext(scheduler, block, this)
                        if (data === coroutineSingletons) {
                            return coroutineSingletons
                        }
                        target = controller
                    }
                    target.sounds = data as SoundBank
                    val observer = ObserverAdapter(ActionCallback(3, controller))
                    UiUtils.observe(controller.observable, observer)
                    val transitionFactory = controller.navigation
                    val option = EffectStepDispatcher(1)
                    val transition = (transitionFactory as Registry).createHapticEffect(3, option)
                    val group = activity.contentRoot
                    transition.onClick(group)
                    savedReceiver = null
                    label = 2
                    if (DelayUtils.delay(2000L, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                HomeLayoutHelper.animateAlpha(controller, 2, 0.0F, 6)
                controller.eventBus.callbacks.register(controller)
                val group = activity.contentRoot
                group!!.addView(overlay)
                val homeState = activity.sectionScrollbarController
                homeState!!.eventQueue.register(controller)
                val renderer = overlay.renderer
                val width = overlay.width
                val height = overlay.height
                renderer.initSize(overlay.resources.displayMetrics.density, width, height)
                overlay.choreographer.postFrameCallback(FrameCallbackTask(2, overlay))
                return Unit
            }

            7 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = savedReceiver as ProducerScope<*>
                    val controller = capturedArg as ConstraintController
                    val listener = ConstraintStateListener(controller, scope)
                    val tracker = controller.tracker
                    // The tracker's public addListener: the first listener starts tracking from a
                    // fresh state, and each new listener is handed the current state.
                    tracker.addListener(listener)
                    val removal = RemoveListenerAction(0, capturedArg as ConstraintController, listener)
                    label = 1
                    if (ChannelUtils.awaitClose(scope, removal, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            8 -> {
                val activity = capturedArg as BatchedNotificationsActivity
                val batch = savedReceiver as NotificationBatchHost
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    label = 1
                    if ((NotificationBatchHost::load as (NotificationBatchHost, Continuation<Any?>) -> Any?)(batch, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val presenter = activity.presenter()
                val listView = activity.listView
                (presenter as DefaultNotificationListPresenter).show(batch, listView)
                return Unit
            }

            9 -> {
                ResultUtils.throwOnFailure(result)
                val duplicate: ByteBuffer = (savedReceiver as ByteBuffer).duplicate()
                (duplicate as Buffer).position(0)
                val file: File = (capturedArg as BufferCache).fileFor(label)
                file.delete()
                val channel: FileChannel = FileOutputStream(file).channel
                try {
                    channel.write(duplicate)
                    channel.force(true)
                } catch (th: Throwable) {
                    try {
                        throw th
                    } finally {
                        CloseUtils.closeFinally(channel, th)
                    }
                }
                CloseUtils.closeFinally(channel, null)
                return Unit
            }

            10 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val task = savedReceiver as AppInitializer
                val context = capturedArg as Context
                label = 1
                return (::openDatabase as (Any?, Any?, Continuation<Any?>) -> Any?)(task, context, this)
            }

            11 -> {
                var session = capturedArg as ConnectionSession
                val state = label
                when (state) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val channel = (session.connection as DefaultConnection).channel
                        label = 1
                        if (channel.open(this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    }

                    1, 2 -> ResultUtils.throwOnFailure(result)
                    3 -> {
                        session = savedReceiver as ConnectionSession
                        ResultUtils.throwOnFailure(result)
                        session.release()
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                if (state != 2) {
                    label = 2
                    if (DelayUtils.delay(5000L, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val pendingJob = session.host.pendingJob
                pendingJob?.cancel()
                if (!session.closed) {
                    val finisher = session.finisher
                    savedReceiver = session
                    label = 3
                    if (finisher.finish(this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                    session.release()
                }
                return Unit
            }

            12 -> {
                val state = label
                if (state != 2) {
                    if (state == 0) {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (DelayUtils.delay(800L, this) === coroutineSingletons) {
                            return coroutineSingletons
                        }
                    } else if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    val firstView = savedReceiver as View
                    firstView.alpha = 0.0F
                    if (firstView.isLaidOut && !firstView.isLayoutRequested) {
                        AnimationHelper.fadeInFromBelow(firstView, false)
                    } else {
                        firstView.addOnLayoutChangeListener(LayoutChangeDispatcher(0, firstView))
                    }
                    label = 2
                    if (DelayUtils.delay(300L, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                }
                val view = capturedArg as View
                view.alpha = 0.0F
                if (view.isLaidOut && !view.isLayoutRequested) {
                    AnimationHelper.fadeInFromBelow(view, false)
                } else {
                    view.addOnLayoutChangeListener(LayoutChangeDispatcher(0, view))
                }
                return Unit
            }

            13 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = savedReceiver as ProducerScope<*>
                    val source = capturedArg as ChannelFlow<Any?>
                    label = 1
                    // ChannelFlow's collectTo as the suspend lambda the library keeps for it.
                    if ((source.collectToFun as SuspendFunction2<Any?, Any?, Any?>).invoke(scope, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            14 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val collector = savedReceiver as Emitter
                    val flow = capturedArg as ValueFlow
                    label = 1
                    if (flow.collect(collector, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            15 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = savedReceiver as DataFlow
                    val collector = capturedArg as DataCollector
                    label = 1
                    if (flow.collect(collector, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            16 -> {
                val argument = savedReceiver
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val handler = capturedArg as SuspendFunction2<Any?, Any?, Any?>
                    savedReceiver = null
                    label = 1
                    outcome = handler.invoke(argument, this)
                }
                return outcome
            }

            17 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val receiver = savedReceiver as SuspendFunction2<Any?, Any?, Any?>
                val item = capturedArg
                label = 1
                return receiver.invoke(item, this)
            }

            18 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val receiver = savedReceiver as SuspendFunction2<Any?, Any?, Any?>
                val value = (capturedArg as ValueBox).value
                label = 1
                return receiver.invoke(value, this)
            }

            19 -> {
                val request = savedReceiver as IconRequest
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = request.iconLoader
                    val name = request.target.name
                    val style = request.iconStyle
                    val size = request.iconSize
                    val onLoaded = IconSuspendLambda(request, null, 1)
                    label = 1
                    loaded = (IconProvider2::loadShortcutIcon as (Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(loader, name, style, size, onLoaded, false, this)
                    if (loaded === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val drawable = loaded as Drawable?
                if (drawable != null) {
                    return request.renderer.wrapIcon(drawable, null, false)
                }
                val context = (capturedArg as IconLoadParams).context
                return FallbackIcon.create(context)
            }

            20 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val runner = capturedArg as androidx.room.RoomDatabase
                val receiver = savedReceiver as SuspendLambda
                val block = receiver as suspend () -> Any?
                label = 1
                // Room's public route for a write transaction around the block (withTransaction).
                return (suspend { runner.withTransaction(block) }).startCoroutineUninterceptedOrReturn(this)
            }

            21 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val receiver = savedReceiver as SuspendLambda
                val value = (capturedArg as ValueBox).value
                label = 1
                return (receiver as SuspendFunction2<Any?, Any?, Any?>).invoke(value, this)
            }

            22 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = savedReceiver as kotlinx.coroutines.CoroutineScope
                    val job = capturedArg as ScopedJob
                    label = 1
                    if ((ScopedJob::runIn as (Any?, Any?, Continuation<Any?>) -> Any?)(job, scope, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            23 -> {
                val state = label
                val collected: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    collected = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = (savedReceiver as IconPackDatabase).dao().mappings()
                    label = 1
                    collected = ResultUtils.collectInto(flow, ArrayList<Any?>(), this)
                    if (collected === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val iterable = collected as Iterable<*>
                val list = ArrayList<Any?>()
                for (element in iterable) {
                    val group = element as IconCategory
                    ListUtils.addAll(list, group.icons)
                }
                val iconPack = (capturedArg as ConfigLoader).store
                // Collects the mappings whose drawable is missing from the icon pack.
                val set: MutableSet<Any?> = LinkedHashSet()
                val size = list.size
                var index = 0
                while (index < size) {
                    val item = list.get(index)
                    index++
                    val mapping = item as IconEntry
                    val drawableName = mapping.drawableName
                    var identifier: Int
                    if (drawableName.length != 0 && !Character.isDigit(drawableName.first())) {
                        try {
                            identifier = iconPack.resources.getIdentifier(drawableName, "drawable", iconPack.packageName)
                        } catch (e: Exception) {
                            identifier = 0
                        }
                    } else {
                        identifier = 0
                    }
                    if (identifier == 0) {
                        set.add(mapping)
                    }
                }
                return set
            }

            24 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val dispatcher = DispatcherHolder.io
                val block = SuspendLauncherTask(savedReceiver as DeviceReportCollector, capturedArg as UsageIdKey, null, 19)
                label = 1
                return CoroutineLauncher.withContext(dispatcher, block, this)
            }

            25 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    return result
                }
                ResultUtils.throwOnFailure(result)
                val item = savedReceiver as LauncherEntry
                val context = capturedArg as Context
                label = 1
                return (AppEntry::loadIcon as (AppEntry, Context, Continuation<Any?>) -> Any?)(item, context, this)
            }

            26 -> {
                val context = capturedArg as Context
                val source = savedReceiver as IconSource
                val state = label
                var icon: Any? = null
                val rendered: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    rendered = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val loader = (source.loaderProvider as IconPackManager).getCurrentIconPack()
                    val renderer = (source.rendererProvider as IconProvider).getOrCreateHelper()
                    if (loader == null) {
                        val drawable = source.fallback.create(context) as Drawable?
                        if (drawable != null) {
                            icon = renderer.wrapIcon(drawable, null, false)
                        }
                        return icon
                    }
                    val key = IconKey(source.id, (source.style as IconStyleSpec).shape)
                    val supplier = IconDrawableSupplier(2, source, context)
                    label = 1
                    rendered = (IconFactory::createAppIcon as (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(
                        renderer, key, supplier, loader, null, false, false, false, this)
                    if (rendered === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                val bitmap = rendered as Bitmap?
                if (bitmap != null) {
                    icon = BitmapIconDrawable(bitmap)
                }
                return icon
            }

            27 -> {
                val context = savedReceiver as Context
                val state = label
                val outcome: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                    outcome = result
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = capturedArg as IconSource
                    savedReceiver = null
                    label = 1
                    outcome = source.load(context, this)
                }
                return outcome
            }

            28 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = savedReceiver as AppShareController
                    val sharer = controller.sharer
                    val item = capturedArg as LauncherEntry
                    val profile = controller.profile
                    val options = controller.options
                    label = 1
                    if ((AppSharer::share as (Any?, Any?, Any?, Any?, Continuation<Any?>) -> Any?)(sharer, item, profile, options, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
                return Unit
            }

            else -> {
                val controller = savedReceiver as AppShareController
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = controller.context
                    val fileName = Strings.concat(controller.app.label, ".apk")
                    val location = StorageLocation.DOWNLOADS
                    val copy = SuspendLauncherTask(capturedArg as File, null, 20)
                    label = 1
                    val dispatcher = DispatcherHolder.io
                    // TextUtils2.saveFile opens the download's stream; copy (SuspendLauncherTask 20) writes the APK into it.
                    val save: suspend kotlinx.coroutines.CoroutineScope.() -> Any? = {
                        TextUtils2.saveFile(context, fileName, location, null) { stream ->
                            kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Unit> { cont -> copy.invoke(stream, cont) }
                        }
                    }
                    if (CoroutineLauncher.withContext(
                            Dispatchers.IO,
                            save,
                            this
                        ) === coroutineSingletons
                    ) {
                        return coroutineSingletons
                    }
                }
                IntentLauncher.launchActivitySafely(Intent("android.intent.action.VIEW_DOWNLOADS"), controller.context, null)
                return Unit
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        if (variant == 9) {
            (create(completion as Continuation<*>?, value) as LauncherSuspendLambda).invokeSuspend(Unit)
            return Unit
        }
        return (create(completion as Continuation<*>?, value) as LauncherSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(con: Continuation<*>?, obj: Any?): Continuation<*> {
        when (variant) {
            0 -> return LauncherSuspendLambda(
                (savedReceiver as SuspendLambda) as SuspendFunction2<Any?, Any?, Any?>,
                capturedArg,
                con
            )

            1 -> return LauncherSuspendLambda(capturedArg as AlarmClockTracker, con, 1)
            2 -> return LauncherSuspendLambda(capturedArg as VotingPresenter, con, 2)
            3 -> return LauncherSuspendLambda(capturedArg as VotingPresenter, con, 3)
            4 -> return LauncherSuspendLambda(capturedArg as Categorizer, con, 4)
            5 -> return LauncherSuspendLambda(savedReceiver as ApplyIconPackActivity, capturedArg as String, con, 5)
            6 -> return LauncherSuspendLambda(capturedArg as HomeLayoutHelper, con, 6)
            7 -> {
                val lambda = LauncherSuspendLambda(capturedArg as ConstraintController, con, 7)
                lambda.savedReceiver = obj
                return lambda
            }

            8 -> return LauncherSuspendLambda(
                savedReceiver as NotificationBatchHost,
                capturedArg as BatchedNotificationsActivity,
                con,
                8
            )

            9 -> return LauncherSuspendLambda(savedReceiver as ByteBuffer, capturedArg as BufferCache, label, con)
            10 -> return LauncherSuspendLambda(savedReceiver as AppInitializer, capturedArg as Context, con, 10)
            11 -> return LauncherSuspendLambda(capturedArg as ConnectionSession, con, 11)
            12 -> return LauncherSuspendLambda(savedReceiver as View, capturedArg as View, con, 12)
            13 -> {
                val lambda = LauncherSuspendLambda(capturedArg as ChannelFlow<*>, con, 13)
                lambda.savedReceiver = obj
                return lambda
            }

            14 -> {
                val lambda = LauncherSuspendLambda(capturedArg as ValueFlow, con, 14)
                lambda.savedReceiver = obj
                return lambda
            }

            15 -> return LauncherSuspendLambda(savedReceiver as DataFlow, capturedArg as DataCollector, con, 15)
            16 -> {
                val lambda = LauncherSuspendLambda(capturedArg as SuspendFunction2<Any?, Any?, Any?>, con, 16)
                lambda.savedReceiver = obj
                return lambda
            }

            17 -> return LauncherSuspendLambda(
                savedReceiver as SuspendFunction2<Any?, Any?, Any?>,
                capturedArg,
                con,
                17
            )

            18 -> return LauncherSuspendLambda(
                savedReceiver as SuspendFunction2<Any?, Any?, Any?>,
                capturedArg as ValueBox,
                con,
                18
            )

            19 -> return LauncherSuspendLambda(savedReceiver as IconRequest, capturedArg as IconLoadParams, con, 19)
            20 -> return LauncherSuspendLambda(
                capturedArg as androidx.room.RoomDatabase,
                (savedReceiver as SuspendLambda) as kotlin.jvm.functions.Function1<Continuation<Any?>, Any?>,
                con
            )

            21 -> return LauncherSuspendLambda(
                (savedReceiver as SuspendLambda) as SuspendFunction2<Any?, Any?, Any?>,
                capturedArg as ValueBox,
                con
            )

            22 -> {
                val lambda = LauncherSuspendLambda(capturedArg as ScopedJob, con, 22)
                lambda.savedReceiver = obj
                return lambda
            }

            23 -> return LauncherSuspendLambda(
                savedReceiver as IconPackDatabase,
                capturedArg as ConfigLoader,
                con,
                23
            )

            24 -> return LauncherSuspendLambda(savedReceiver as DeviceReportCollector, capturedArg as UsageIdKey, con, 24)
            25 -> return LauncherSuspendLambda(savedReceiver as LauncherEntry, capturedArg as Context, con, 25)
            26 -> return LauncherSuspendLambda(savedReceiver as IconSource, capturedArg as Context, con, 26)
            27 -> {
                val lambda = LauncherSuspendLambda(capturedArg as IconSource, con, 27)
                lambda.savedReceiver = obj
                return lambda
            }

            28 -> return LauncherSuspendLambda(savedReceiver as AppShareController, capturedArg as LauncherEntry, con, 28)
            else -> return LauncherSuspendLambda(savedReceiver as AppShareController, capturedArg as File, con, 29)
        }
    }
}

/** Variant 19's name for the pack entry's drawable name (what loadShortcutIcon looks up). */
private val IconEntry.name: String get() = drawableName

/** Variant 2's collection: the feed manager's blacklist (app set 9), whose votable apps are the voting page's extras. */
private val ItemRepository.collection: AppSet get() = dialogState

/** Variant 6's observable: the home screen's session, its page while resumed and null while paused. */
private val HomeLayoutHelper.observable get() = activity.sessionState

/** Variant 8's presenter: the list showing the batch, run in the activity's lifecycle. */
private fun BatchedNotificationsActivity.presenter() = DefaultNotificationListPresenter(lifecycleScope)

/** Variant 8's list view: the activity's root view (empty_activity's root_view). */
private val BatchedNotificationsActivity.listView get() = getRootView()!!
