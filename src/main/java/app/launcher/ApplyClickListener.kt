/*
 * Nine suspend bodies live in one class, picked by kind: an icon-assistant reset, icon loads for
 * app, category, user-app and icon-pack entries, opening the icon-pack screen, a takeout request
 * with error routing, a weather location refresh, and a component-key resolve. invoke builds a
 * fresh instance for each call with the same kind, stores the call's inputs in captured and
 * argument, and starts it with invokeSuspend(Unit). invokeSuspend keeps its progress in label. At
 * 0 it checks the incoming result, sets label to 1 and starts one suspending call. When it is
 * resumed at 1, only the failure check and any follow-up steps run.
 */
package app.launcher

import android.content.Context
import dralalio.launcher.R
import dralalio.launcher.backend.takeout.model.TakeoutRequestOkResponse
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import java.lang.ref.WeakReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers
import app.launcher.CoroutineBuilders as CoroutineHelpers
import app.launcher.CallbackActionRunner as DownloadBackupFailedAction
import app.launcher.IconAssistantResetHost as WellbeingTipsController
import app.launcher.BaseController
import app.launcher.BaseController as Controller
import app.launcher.ComponentKeyResolver as IconResolver2

/**
 * Several suspend lambdas sharing one class; [kind] selects the body that runs.
 */
@Suppress("UNCHECKED_CAST")
class ApplyClickListener : SuspendLambda, DialogAction {

    /**
     * Resume point: 0 before the first run, 1 once the single suspending call has been started;
     * any other value is rejected by every branch.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied into every instance that invoke creates, so one template
     * keeps running the same body.
     */
    @JvmField
    val kind: Int

    /**
     * Its type depends on kind, for example the reset host for 0, an AppEntry for 1 or the key
     * array for the default branch; the matching branch casts it back.
     */
    @JvmField
    var captured: Any? = null

    /**
     * Per-call input such as a Context or controller. Most branches clear it before suspending
     * because only code before the suspension reads it.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Used only by invoke's default branch: kind becomes 8, which matches no numbered case, and
     * captured and argument are filled in right after construction.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        kind = 8
    }

    /**
     * Arity is fixed at 3 to match invoke's three parameters: first, second and the completion.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.captured = captured
    }

    constructor(argument: Any?, captured: Any?, completion: Continuation<Any?>?, kind: Int) : super(3, completion) {
        this.kind = kind
        this.argument = argument
        this.captured = captured
    }

    /**
     * Unwraps the Result and hands it to the raw-value overload, which holds all the state-machine
     * logic.
     */
    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    /**
     * Renamed on the JVM because Result is an inline class, so both overloads would otherwise
     * compile to the same invokeSuspend(Object) signature.
     */
    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        when (kind) {
            0 -> {
                val controller = captured as WellbeingTipsController
                // argument is read before the branch clears it, so owner is only valid on the
                // first pass; the resumed pass does not use it.
                val owner: BaseController? = argument as Controller?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    (owner!!.state as ControllerState).iconAssistantEnabled = false
                    val editor = controller.preferences.edit()
                    editor.putBoolean("dralalio.launcher.key.ICON_ASSISTANT_ENABLED", false)
                    editor.remove("dralalio.launcher.key.ICON_ASSISTANT_ENABLED_DATE")
                    // apply queues the write instead of blocking. The flag is set to false and the
                    // enable date is removed together in one edit.
                    editor.apply()
                    argument = null
                    label = 1
                    // label is already 1, so a later resume with the IO task's result enters the
                    // state-1 path and continues at the response handling below.
                    outcome = CoroutineHelpers.withContext(
                        Dispatchers.IO,
                        IconAssistantTask(controller, null, 2),
                        this
                    )
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A null response, or one whose id fails isValid, skips the analytics clear and
                // the navigator refresh, but loading is still turned off below.
                val response = outcome as IconAssistantResult?
                if (response != null) {
                    val id = response.id()
                    if (IconAssistantId.isValid(id)) {
                        AnalyticsUtils.clearIconAssistant(controller.analytics, null)
                        controller.navigator.refresh()
                    }
                }
                // This is reached only when no failure was thrown. An exception from the IO task
                // leaves the loading flag as it was.
                controller.iconResolver.setLoading(false)
                return Unit
            }
            1 -> {
                val context = argument as Context?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val entry = captured as AppEntry
                    argument = null
                    label = 1
                    // The member reference takes the continuation as its last argument. Its return
                    // value, either a loaded result or the suspension marker, is passed back
                    // unchanged, so a resume at label 1 returns the resumed value directly.
                    outcome = (entry::loadIcon as (Any?, Continuation<Any?>) -> Any?)(context, this)
                }
                return outcome
            }
            2 -> {
                val context = argument as Context?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val entry: AppEntry = captured as CategoryItem
                    argument = null
                    label = 1
                    outcome = (entry::loadIcon as (Any?, Continuation<Any?>) -> Any?)(context, this)
                }
                return outcome
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    // Both values come from the template's own fields, which invoke copies in
                    // through the four-argument constructor.
                    val iconPack = argument as IconPackInfo
                    val option = captured as ResultHolder3
                    label = 1
                    // "Review changes" opens the edit-icons screen (IconPackInfo.openScreen); its
                    // value is discarded, this body always yields Unit once it finishes. A suspend
                    // member's reference takes the continuation as its last argument.
                    if ((iconPack::openScreen as (Any?, Continuation<Any?>) -> Any?)(option, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            4 -> {
                val context = argument as Context?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val iconPack = captured as IconPackInfo
                    argument = null
                    label = 1
                    // The load task is built for one drawable and invoked with a null first
                    // argument and the Context. Its result or suspension marker is returned as is.
                    outcome = iconPack.scope.createLoadTask(R.drawable.ic_ip_act_squircle).invoke(null, context, this)
                }
                return outcome
            }
            5 -> {
                val presenter = captured as TakeoutPresenter
                val router = presenter.router
                val owner: BaseController = argument as Controller
                val state = label
                if (state != 0 && state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A failure passed in at state 0 is thrown here, outside the try, so the catch
                // below does not handle it.
                if (state == 0) {
                    throwOnFailure(outcome)
                }
                try {
                    if (state == 0) {
                        argument = owner
                        label = 1
                        outcome = TakeoutPresenter.requestTakeout(presenter, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } else {
                        throwOnFailure(outcome)
                    }
                    // On success the progress is hidden first, then the takeout URL is posted to
                    // the router as a BackupTask.
                    val requestId = (outcome as TakeoutRequestOkResponse).takeoutUrl
                    owner.hideProgress()
                    Analytics.post(router, BackupTask(requestId, 17))
                    return Unit
                } catch (e: ServerConnectionException) {
                    owner.hideProgress()
                    val cause = e.cause
                    val message = owner.context.getString(R.string.analytics_request_data)
                    if (e is HttpException && cause is ServerException) {
                        Analytics.post(
                            router,
                            DownloadBackupFailedAction(message, cause, presenter, e, 7)
                        )
                    } else {
                        (presenter.errorHandler as ErrorHandler).handle(message, e)
                    }
                    return Unit
                }
            }
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val provider = argument as WeatherProvider
                    val reference = captured as WeakReference<*>
                    label = 1
                    // The provider gets the WeakReference itself, not its target. The body yields
                    // Unit once refreshLocation completes.
                    if ((provider::refreshLocation as (WeakReference<*>, Continuation<Any?>) -> Any?)(reference, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val context = argument as Context?
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    throwOnFailure(outcome)
                } else {
                    throwOnFailure(outcome)
                    val entry: AppEntry = captured as UserAppItem
                    argument = null
                    label = 1
                    outcome = (entry::loadIcon as (Any?, Continuation<Any?>) -> Any?)(context, this)
                }
                return outcome
            }
            else -> {
                val state = label
                // This branch checks state 0 first, so the state-1 and invalid-state checks only
                // run on resume.
                if (state == 0) {
                    throwOnFailure(outcome)
                    val resolver = argument as IconResolver2
                    val keys = captured as Array<ComponentKey>
                    val defaultKey = UserAppItemDefault.INSTANCE
                    // First key that differs from the default one, else the default.
                    var found: ComponentKey? = null
                    // Example: keys [default, k1, k2] resolve k1. An empty array, or one holding
                    // only the default key, falls back to the default key.
                    for (candidate in keys) {
                        if (!EqualityUtils.areEqual(candidate, defaultKey)) {
                            found = candidate
                            break
                        }
                    }
                    val target = found ?: defaultKey
                    label = 1
                    if (resolver.resolve(target, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (state != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                throwOnFailure(outcome)
                return Unit
            }
        }
    }

    /**
     * third is always the completion. first carries the controller or resolver, and second carries
     * the Context or key array, depending on kind.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val owner = first as Controller
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as WellbeingTipsController, completion, 0)
                lambda.argument = owner
                return lambda.invokeSuspend(Unit)
            }
            1 -> {
                val context = second as Context
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as AppEntry, completion, 1)
                lambda.argument = context
                return lambda.invokeSuspend(Unit)
            }
            2 -> {
                val context = second as Context
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as CategoryItem, completion, 2)
                lambda.argument = context
                return lambda.invokeSuspend(Unit)
            }
            // Kinds 3 and 6 use none of the call's first two arguments. Both inputs come from this
            // template's fields.
            3 -> {
                val completion = third as Continuation<Any?>
                return ApplyClickListener(
                    argument as IconPackInfo,
                    captured as ResultHolder3,
                    completion,
                    3
                ).invokeSuspend(Unit)
            }
            4 -> {
                val context = second as Context
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as IconPackInfo, completion, 4)
                lambda.argument = context
                return lambda.invokeSuspend(Unit)
            }
            5 -> {
                val owner = first as Controller
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as TakeoutPresenter, completion, 5)
                lambda.argument = owner
                return lambda.invokeSuspend(Unit)
            }
            6 -> {
                val completion = third as Continuation<Any?>
                return ApplyClickListener(
                    argument as WeatherProvider,
                    captured as WeakReference<*>,
                    completion,
                    6
                ).invokeSuspend(Unit)
            }
            7 -> {
                val context = second as Context
                val completion = third as Continuation<Any?>
                val lambda = ApplyClickListener(captured as UserAppItem, completion, 7)
                lambda.argument = context
                return lambda.invokeSuspend(Unit)
            }
            else -> {
                // The array is stored as captured and cast to Array<ComponentKey> when the body
                // runs, so its elements must be component keys.
                val resolver = first as IconResolver2
                val values = second as Array<Any?>
                val completion = third as Continuation<Any?>
                // Kind 8 comes from this constructor and falls to the default branch of
                // invokeSuspend.
                val lambda = ApplyClickListener(3, completion)
                lambda.argument = resolver
                lambda.captured = values
                return lambda.invokeSuspend(Unit)
            }
        }
    }
}
