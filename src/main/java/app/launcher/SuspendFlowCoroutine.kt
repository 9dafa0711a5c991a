/*
 * Runs eight unrelated suspend blocks through one SuspendLambda. The constructor used fixes
 * switchingId and fills six untyped slots with that block's inputs, and invokeSuspend routes each
 * start or resume to the matching caN or to defProceeder. invoke(p1, p2) first calls create, which
 * copies the construction slots into a fresh instance with p2 as its completion, putting p1 in
 * thirdVal for ids 0, 1 and 3. Each block is a state machine: before a suspending call it records
 * a resume point in _coroutineState and saves the locals it still needs in the mutable slots. On
 * resume it restores them and continues from that point.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.launcher

import coil3.network.NetworkResponse
// Block 3 is coil's NetworkFetcher network step: its fetcher, request options, disk-cache snapshot,
// result and body buffer, as this file names them.
import coil3.network.NetworkFetcher
import coil3.request.Options as FetchOptions
import coil3.fetch.SourceFetchResult
import kotlin.Lazy
import kotlin.Result

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import android.animation.Animator
import android.app.Activity
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import dralalio.launcher.util.exception.BrException
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.work.Logger as WorkLogger
import androidx.work.impl.constraints.WorkConstraintsTracker as WorkTracker
// The contact search loader (ContactSearchLoader.createLabels builds this coroutine with itself) and its
// result rows (same seven constructor slots), as this file names them.
import app.launcher.ContactSearchLoader as ContactsResultProvider
import app.launcher.ContactQuickContactAction as ContactResultItem
// Block 1's query step: SuspendLauncherTask kind 13 searches the contacts (personal, and work
// when there are several profiles) for the query.
import app.launcher.SuspendLauncherTask as ContactsQueryBlock
// Each row the query returns (id, display name, lookup key, work-profile flag).
import app.launcher.ContactSource as Contact
// Block 5 applies an icon from a pack: AccountEditHandler passes the IconPackLoader, the screen
// navigator, the entry (slot 3, AppEntry), the selected and the chosen pack packages and the
// dialog that asked (IconPackLoader.loadIconPack's arguments).
import app.launcher.IconPackLoader as RequestCoordinator
import app.launcher.ResultHolder3 as RequestTarget
import app.launcher.BaseTitleProvider as RequestCallback
// Block 6 composes the membership-issue support mail (FontOptionsAction passes these).
import app.launcher.SupportMailComposer as SignInHelper
import app.launcher.PurchaseBannerOverlay as SignInOwner
import app.launcher.Analytics2 as UiHost
import app.launcher.Animator2 as SignInOptions
import app.launcher.ErrorHandler as SignInCallback
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The arity 2 passed to super matches invoke(p1, p2), where p2 is the completion. Each block
 * returns its final value, or COROUTINE_SUSPENDED while it waits on a callee that will later
 * resume this instance.
 */
class SuspendFlowCoroutine : SuspendLambda, Function2<Any?, Any?, Any?> {

    // selects which suspend block this instance runs
    val switchingId: Int
    /**
     * Resume point of the running block. 0 means not started; any value a block does not expect
     * makes it throw IllegalStateException.
     */
    var _coroutineState = 0
    /**
     * firstVal to fourthVal are vars because several blocks overwrite them with locals that must
     * survive a suspension: the future, job and counter in ca0, the provider and list in ca1, and
     * the purchase result in ca4.
     */
    var firstVal: Any? = null
    var secondVal: Any? = null
    var thirdVal: Any? = null
    var fourthVal: Any? = null
    /**
     * fifthVal and sixthVal are set only by the constructors, so they keep the same inputs for the
     * whole run.
     */
    val fifthVal: Any?
    val sixthVal: Any?

    constructor(
        revealView: View, iconLoader: Function2<Any?, Any?, Any?>, contextView: View, iconView: AppCompatImageView,
        labelView: TextView, label: CharSequence?, completion: Continuation<Any?>?
    ) : super(2, completion) {
        // Id 7 has no case in invokeSuspend, so it falls to the else branch, defProceeder. The
        // iconLoader must be a SuspendLambda instance, or the cast below throws
        // ClassCastException.
        switchingId = 7
        firstVal = revealView
        secondVal = iconLoader as SuspendLambda
        thirdVal = contextView
        fourthVal = iconView
        fifthVal = labelView
        sixthVal = label
    }

    /**
     * thirdVal is left null here; create puts the flow collector there before ca1 runs.
     */
    constructor(provider: ContactsResultProvider, query: String?, completion: Continuation<Any?>?) : super(2, completion) {
        switchingId = 1
        fifthVal = provider
        sixthVal = query
    }

    /**
     * create puts the CoroutineScope in thirdVal. firstVal and secondVal stay null until ca0 saves
     * the future and the job there at its suspension.
     */
    constructor(worker: TaskWorker, tracker: WorkTracker, trackerConfig: WorkTrackerConfig, completion: Continuation<Any?>?) : super(2, completion) {
        switchingId = 0
        fourthVal = worker
        fifthVal = tracker
        sixthVal = trackerConfig
    }

    /**
     * iconSource must be a SuspendLambda instance. ca2 reads sizeSource back as IconSizeManager,
     * so the object passed must satisfy both casts.
     */
    constructor(
        loader: IconSource, entry: IconPackManager, iconSource: suspend () -> Drawable?, sizeSource: BadgeRenderer,
        options: KeyValue, shapeProvider: IconProvider, completion: Continuation<Any?>?
    ) : super(2, completion) {
        switchingId = 2
        firstVal = loader
        secondVal = entry
        thirdVal = iconSource as SuspendLambda
        fourthVal = sizeSource
        fifthVal = options
        sixthVal = shapeProvider
    }

    constructor(
        cacheRef: ValueRef, fetcher: NetworkFetcher, responseRef: ValueRef, options: FetchOptions,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // ca3 reads only fourthVal from these slots. create copies the same four slots and adds
        // its value argument as thirdVal.
        switchingId = 3
        secondVal = cacheRef
        fourthVal = fetcher
        fifthVal = responseRef
        sixthVal = options
    }

    /**
     * Generic slot constructor. create uses it for ids 5 and 6, which have no typed constructor,
     * keeping the slot order as given.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, sixth: Any?,
        completion: Continuation<Any?>?, switchingId: Int
    ) : super(2, completion) {
        this.switchingId = switchingId
        firstVal = first
        secondVal = second
        thirdVal = third
        fourthVal = fourth
        fifthVal = fifth
        sixthVal = sixth
    }

    constructor(
        sku: String?, billing: BillingManager, activity: Activity, product: ProductInfo, offerToken: String?,
        completion: Continuation<Any?>?
    ) : super(2, completion) {
        // firstVal stays null until ca4 saves a purchase result there before its state-3
        // suspension.
        switchingId = 4
        secondVal = sku
        thirdVal = billing
        fourthVal = activity
        fifthVal = product
        sixthVal = offerToken
    }

    override fun invokeSuspend(sus: Result<Any?>): Any? {
        // Each id from 0 to 6 has its own case. Every other id, including the 7 set by the
        // view-reveal constructor, runs defProceeder.
        return when (switchingId) {
            0 -> ca0(sus)
            1 -> ca1(sus)
            2 -> ca2(sus)
            3 -> ca3(sus)
            4 -> ca4(sus)
            5 -> ca5(sus)
            6 -> ca6(sus)
            else -> defProceeder(sus)
        }
    }

    /**
     * Starts the worker, launches a tracking job in the given scope and awaits the work future.
     * The tracking job is cancelled on every exit: normal return, cancellation or any other
     * failure.
     */
    private fun ca0(sus: Result<Any?>): Any? {
        val worker = fourthVal as TaskWorker
        val scope: Job
        val future: WorkFuture
        val flowKeeper: AtomicInteger
        if (_coroutineState != 0) {
            if (_coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // Resume path: these locals were saved into the slots just before the await suspended.
            scope = secondVal as LaunchedTaskJob
            future = firstVal as WorkFuture
            flowKeeper = thirdVal as AtomicInteger
        } else {
            // A failed Result passed in at the start is rethrown here before any work starts.
            sus.getOrThrow()
            val launchScope = thirdVal as CoroutineScope
            // -256: no stop reason recorded yet
            flowKeeper = AtomicInteger(-256)
            // startWork runs before the tracking job is built, because the job receives the
            // resulting future.
            val startedWork = worker.startWork()
            val tracking = TrackStopBlock(
                fifthVal as WorkTracker, sixthVal as WorkTrackerConfig, flowKeeper, startedWork, null, 6
            )
            future = startedWork
            // The returned job is kept as scope only so it can be cancelled on every exit path.
            scope = CoroutineBuilders.launch(launchScope, null, 0, tracking, 3)
        }

        val outcome: WorkOutcome?
        try {
            val suspendWhile: Any?
            if (_coroutineState != 0) {
                suspendWhile = sus.getOrThrow()
            } else {
                // Saved before awaiting so the state-1 branch above can restore them when the
                // future completes.
                thirdVal = flowKeeper
                firstVal = future
                secondVal = scope
                _coroutineState = 1
                suspendWhile = FutureAwaiter.await(future, this)
                if (suspendWhile === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            outcome = suspendWhile as WorkOutcome?
        } catch (e: CancellationException) {
            try {
                WorkLogging.level
                WorkLogger.get()
                worker.javaClass.toString()
                // The counter stays at -256 unless the tracking job stored a stop value. If it
                // did, and the future was cancelled, the cancellation becomes WorkStoppedException
                // carrying that value; for example, a stored 3 gives WorkStoppedException(3).
                val stopped = flowKeeper.get() != -256
                if (future.isCancelled && stopped) {
                    throw WorkStoppedException(flowKeeper.get())
                }
                throw e
            } catch (t: Throwable) {
                scope.cancel(null)
                throw t
            }
        } catch (e: Throwable) {
            try {
                WorkLogging.level
                WorkLogger.get()
                worker.javaClass.toString()
                throw e
            } catch (t: Throwable) {
                scope.cancel(null)
                throw t
            }
        }
        // Normal completion still cancels the tracking job before returning the outcome, which may
        // be null.
        scope.cancel(null)
        return outcome
    }

    /**
     * Emits one list of search rows to the collector. Without READ_CONTACTS it emits the header
     * and cache rows. Otherwise it queries on the background dispatcher and emits either an empty
     * list or the header followed by contact rows.
     */
    private fun ca1(sus: Result<Any?>): Any? {
        val gesturize = fifthVal as ContactsResultProvider
        val headerItem = gesturize.lazyQuery
        val collector = thirdVal as FlowSink?
        val results: MutableList<Any?>
        val owner: ContactsResultProvider
        val fetched: Any?
        if (_coroutineState != 0) {
            // States 1, 3 and 4 are resumes after an emit, so the block only rethrows a failure or
            // finishes with Unit.
            if (_coroutineState == 1) {
                sus.getOrThrow()
                return Unit
            }
            if (_coroutineState != 2) {
                if (_coroutineState != 3 && _coroutineState != 4) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                sus.getOrThrow()
                return Unit
            }
            // State 2 resumes after the query, with the list and the provider restored from the
            // slots and the query result taken from sus.
            results = fourthVal as MutableList<Any?>
            owner = firstVal as ContactsResultProvider
            fetched = sus.getOrThrow()
        } else {
            sus.getOrThrow()
            if (!(gesturize.settings as PermissionChecker).isPermissionGranted("android.permission.READ_CONTACTS")) {
                val items = listOf<Any?>(
                    (headerItem as Lazy<*>).value as SummaryItem,
                    (gesturize.lazyCache as Lazy<*>).value as ListRow
                )
                // The slot is cleared, but the lambda below captured collector, so the emit still
                // reaches it.
                thirdVal = null
                _coroutineState = 1
                // The emit runs with this instance as its completion. If it suspends, its later
                // resume re-enters in state 1 and returns Unit.
                if ((suspend { collector!!.emit(items) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }
            val ss = sixthVal as String?
            results = mutableListOf()
            val repository = gesturize.prefs
            // The same list goes into both secondVal and fourthVal, and the resume reads it back
            // from fourthVal.
            thirdVal = collector
            firstVal = gesturize
            secondVal = results
            fourthVal = results
            _coroutineState = 2
            fetched = CoroutineBuilders.withContext(
                AppDispatchers.background,
                ContactsQueryBlock(repository, ss, null, 13), this
            )
            if (fetched === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            owner = gesturize
        }
        for (contact in fetched as List<Contact>) {
            // Rows are cached on the provider by lookupKey, so a repeated query reuses the same
            // row object instead of building a new one.
            val cached = owner.resultCache.get(contact.lookupKey) as ContactResultItem?
            if (cached != null) {
                results.add(cached)
                continue
            }
            val deps = owner.scope
            // The color index depends only on the display name. For example, a hashCode of -17
            // gives abs 17, and 17 % 5 = 2.
            val colorIndex = Math.abs(contact.displayName.hashCode()) % 5
            val item = ContactResultItem(
                contact, colorIndex, deps.cache, deps.context, deps.config, deps.scheduler, deps.store
            )
            owner.resultCache.put(contact.lookupKey, item)
            results.add(item)
        }
        // toList takes a snapshot, so the emitted lists are separate from the list that keeps
        // growing.
        val contactItems = results.toList()
        if (contactItems.isEmpty()) {
            thirdVal = null
            firstVal = null
            secondVal = null
            fourthVal = null
            _coroutineState = 3
            // If the emit completes at once the block returns Unit. Otherwise it falls to the
            // final COROUTINE_SUSPENDED, and the resume arrives in state 3.
            if ((suspend { collector!!.emit(emptyList<Any?>()) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== COROUTINE_SUSPENDED) {
                return Unit
            }
        } else {
            val shown = mutableListOf<Any?>()
            shown.add((headerItem as Lazy<*>).value as SummaryItem)
            // While loading is true every row is shown. Otherwise at most three are shown, plus
            // the more-contacts row when there are more.
            if (gesturize.loading) {
                shown.addAll(contactItems)
            } else {
                // For example, 5 contacts with loading false give the header, 3 contacts and the
                // more-contacts row: 5 rows. With 2 contacts it is the header and 2 rows.
                shown.addAll(CollectionJoiner.take(3, contactItems))
                if (contactItems.size > 3) {
                    shown.add(gesturize.moreContactsItem)
                }
            }
            val shownItems = shown.toList()
            thirdVal = null
            firstVal = null
            secondVal = null
            fourthVal = null
            _coroutineState = 4
            if ((suspend { collector!!.emit(shownItems) }).startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) !== COROUTINE_SUSPENDED) {
                return Unit
            }
        }
        // Reached only when an emit above suspended. Its resume then enters in state 3 or 4 and
        // ends with Unit.
        return COROUTINE_SUSPENDED
    }

    /**
     * Adapts the icon through loader.adapt, then wraps it through the shape helper. A null
     * drawable from adapt gives a null result with no wrapping.
     */
    private fun ca2(sus: Result<Any?>): Any? {
        val drwbl: Any?
        if (_coroutineState != 0) {
            if (_coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            drwbl = sus.getOrThrow()
        } else {
            sus.getOrThrow()
            val loader = firstVal as IconSource
            val entry = secondVal as IconPackManager
            val iconSource = thirdVal as SuspendLambda
            // The size is read from fourthVal at the start and passed to adapt along with the
            // entry, the icon source and the options.
            val iconSize = (fourthVal as IconSizeManager).iconSize(2)
            val options = fifthVal as KeyValue
            _coroutineState = 1
            drwbl = (suspend { loader.adapt(entry, iconSource as suspend () -> Drawable?, iconSize, options, false) }).startCoroutineUninterceptedOrReturn(this as Continuation<Drawable?>)
            if (drwbl === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        val drawable = drwbl as Drawable?
        var shaped: Any? = null
        if (drawable != null) {
            // Only a non-null drawable reaches wrapIcon; its result is what the coroutine returns.
            shaped = (sixthVal as IconProvider).getOrCreateHelper().wrapIcon(drawable, null, false)
        }
        return shaped
    }

    /**
     * Fetches the image through coil's public NetworkFetcher.fetch(): it reads the disk cache,
     * requests the network when needed, writes the response to the disk cache and returns the
     * FetchResult (an empty body is retried without the cache headers, as the fetcher does).
     */
    private fun ca3(sus: Result<Any?>): Any? {
        val fetcher = fourthVal as NetworkFetcher
        val fetched: Any?
        if (_coroutineState != 0) {
            if (_coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            fetched = sus.getOrThrow()
        } else {
            sus.getOrThrow()
            _coroutineState = 1
            // fetch runs with this instance as its completion, so a suspended fetch resumes into
            // the state-1 branch above.
            fetched = (suspend { fetcher.fetch() }).startCoroutineUninterceptedOrReturn(this as Continuation<coil3.fetch.FetchResult?>)
            if (fetched === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // The result must be a SourceFetchResult or null; any other FetchResult subtype makes this
        // cast throw.
        return fetched as SourceFetchResult?
    }

    /**
     * Launches a purchase flow for fifthVal's product and awaits the response. Every response code
     * except 0 ends in BrException; code 0 refreshes purchases and returns Unit.
     */
    private fun ca4(sus: Result<Any?>): Any? {
        val currentScope = secondVal as String?
        val millis = thirdVal as BillingManager
        val purchaseResult: ApiResult
        // State 3 resumes after the refresh made for code 7. The saved result is restored so the
        // final throw carries it.
        if (_coroutineState == 3) {
            purchaseResult = firstVal as ApiResult
            sus.getOrThrow()
        } else {
            val awaited: Any?
            if (_coroutineState != 0) {
                // State 2 resumes after the refresh made for code 0, so the block finishes with
                // Unit.
                if (_coroutineState == 2) {
                    sus.getOrThrow()
                    return Unit
                }
                if (_coroutineState != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                awaited = sus.getOrThrow()
            } else {
                sus.getOrThrow()
                // A null secondVal marks a new purchase, the only case logged as
                // pro_purchase_flow_open. A non-null value becomes the old purchase token below.
                if (currentScope == null) {
                    Analytics.logEvent(millis.analytics, "pro_purchase_flow_open")
                }
                val iterator = BillingParamsHolder(5, false)
                val viewModelScope = fifthVal as ProductInfo
                val scope2 = sixthVal as String?
                iterator.details = viewModelScope
                // The token defaults to the one-time offer's token. A non-null sixthVal then
                // overrides it, and an empty string there throws.
                if (viewModelScope.oneTimeOffer() != null) {
                    val defaultToken = viewModelScope.oneTimeOffer()!!.offerToken
                    if (defaultToken != null) {
                        iterator.token = defaultToken
                    }
                }
                if (scope2 != null) {
                    if (TextUtils.isEmpty(scope2)) {
                        throw IllegalArgumentException("offerToken can not be empty")
                    }
                    iterator.token = scope2
                }
                val productDetails = iterator.details as ProductInfo?
                    ?: throw NullPointerException("ProductDetails is required for constructing ProductDetailsParams.")
                // A product with subscription offers needs a token from one of the two sources
                // above, or this throws NullPointerException.
                if (productDetails.subscriptionOffers != null && iterator.token as String? == null)
                    throw NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.")
                val list = Collections.singletonList(ProductParams(iterator))
                val context = FlowParamsBuilder()
                val defaultUpdate = UpdateParams()
                // New purchases get these default update parameters. A non-null old token replaces
                // them below.
                defaultUpdate.replacementMode = 0
                defaultUpdate.noOldPurchase = true
                context.updateParams = defaultUpdate
                context.productParamsList = ArrayList(list)
                if (currentScope != null) {
                    // TextUtils.isEmpty(null) is true, so permPackages is true exactly when the
                    // old token is non-empty. An empty string therefore throws at the next check
                    // but one.
                    val permPackages = !TextUtils.isEmpty(currentScope) || !TextUtils.isEmpty(null)
                    val cu = UpdateParamsBuilder()
                    if (permPackages && !TextUtils.isEmpty(null)) {
                        throw IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
                    }
                    if (!permPackages && TextUtils.isEmpty(null)) {
                        throw IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.")
                    }
                    cu.oldPurchaseToken = currentScope
                    cu.replacementMode = 3
                    val kh = UpdateParams()
                    kh.oldPurchaseToken = cu.oldPurchaseToken
                    kh.replacementMode = cu.replacementMode
                    context.updateParams = kh
                }
                val flowParams = context.build()
                // The flow is launched first, and the result is then awaited from the lazily
                // created purchase-results channel.
                millis.client.launchBillingFlow(fourthVal as Activity, flowParams)
                val resultSource: PurchaseResultSource =
                    (millis.purchaseResults as Lazy<*>).value as PurchaseResultChannel
                // A suspended await resumes in state 1, which reads the response from sus.
                _coroutineState = 1
                awaited = resultSource.awaitResult(this)
                if (awaited === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            purchaseResult = awaited as ApiResult
            val responseCode = purchaseResult.responseCode
            AppLog.instance.log("onPurchasesUpdated; response code: $responseCode")
            // Code -1 is reported and triggers a reconnect, then falls through to the final throw.
            if (responseCode == -1) {
                ErrorReporter.report(BrException(purchaseResult))
                millis.reconnect()
            } else if (responseCode == 0) {
                // firstVal is cleared because the state-2 resume does not need the result.
                firstVal = null
                _coroutineState = 2
                if (millis.refreshPurchases(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            } else if (responseCode != 1 && responseCode != 2 && responseCode != 6) {
                if (responseCode == 7) {
                    // Saved so the state-3 resume can throw with this same result after the
                    // refresh.
                    firstVal = purchaseResult
                    _coroutineState = 3
                    if (millis.refreshPurchases(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else if (responseCode != 12) {
                    ErrorReporter.report(BrException(purchaseResult))
                }
            }
        }
        // Every path except code 0 ends here, either directly or after a state-3 resume.
        throw BrException(purchaseResult)
    }

    /**
     * Calls loadIconPack with the five slots in order and returns Unit, or COROUTINE_SUSPENDED
     * while the call waits.
     */
    private fun ca5(sus: Result<Any?>): Any? {
        if (_coroutineState != 0) {
            if (_coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            sus.getOrThrow()
        } else {
            sus.getOrThrow()
            val qb = firstVal as RequestCoordinator
            val permissions = secondVal as RequestTarget
            val fragment = thirdVal as AppEntry
            val fragActivity = fourthVal as String?
            val launch = fifthVal as String?
            val requested = sixthVal as RequestCallback
            _coroutineState = 1
            // launch!! throws NullPointerException when fifthVal is null, before loadIconPack
            // runs.
            if ((suspend { qb.loadIconPack(permissions, fragment, fragActivity, launch!!, requested) })
                    .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Composes the membership-issue mail from the slots, with a fixed IllegalStateException and
     * two nulls as the remaining arguments, then returns Unit.
     */
    private fun ca6(sus: Result<Any?>): Any? {
        if (_coroutineState != 0) {
            if (_coroutineState != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            sus.getOrThrow()
        } else {
            sus.getOrThrow()
            val rootView31 = firstVal as SignInHelper
            // Only the context of the secondVal object is passed on, not the object itself.
            val serverId = (secondVal as SignInOwner).context
            val rootView32 = thirdVal as View?
            val host = fourthVal as UiHost
            val error = IllegalStateException("Sign-in not possible")
            val options = fifthVal as SignInOptions
            val callback = sixthVal as SignInCallback
            _coroutineState = 1
            // The thirdVal view must be non-null, or rootView32!! throws before the mail is
            // composed.
            if ((suspend { rootView31.composeMembershipIssueMail(serverId, rootView32!!, host, error, null, null, options, callback) })
                    .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>) === COROUTINE_SUSPENDED
            ) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Hides the reveal view, waits 600 ms, loads the icon with thirdVal's context, fills the icon
     * and label views and then reveals the view with a circular animation.
     */
    private fun defProceeder(sus: Result<Any?>): Any? {
        val imageView = fourthVal as AppCompatImageView
        val rootView331 = firstVal as View
        val loaded: Any?
        if (_coroutineState == 2) {
            loaded = sus.getOrThrow()
        } else {
            if (_coroutineState != 0) {
                if (_coroutineState != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                sus.getOrThrow()
            } else {
                sus.getOrThrow()
                // 4 is View.INVISIBLE, so the view keeps its layout space while hidden during the
                // delay.
                rootView331.setVisibility(4)
                _coroutineState = 1
                if (CoroutineDelay.delay(600L, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            val iconLoader = secondVal as SuspendLambda
            val context = (thirdVal as View).context
            _coroutineState = 2
            // The loader runs with this instance as its completion. A suspended load resumes in
            // state 2 with the drawable.
            loaded = (iconLoader as Function2<Any?, Any?, Any?>).invoke(context, this)
            if (loaded === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }

        imageView.setImageDrawable(loaded as Drawable?)
        (fifthVal as TextView).setText(sixthVal as CharSequence?)
        val x = imageView.x
        // The reveal starts at the icon's center in its parent's coordinates. For example, x 40
        // and width 96 give 48 + 40 = 88.
        val centerX = (imageView.width / 2.0f + x).toInt()
        val y = imageView.y
        val animator: Animator = AnimationHelper.createCircularReveal(
            rootView331, centerX,
            (imageView.height / 2.0f + y).toInt()
        )
        animator.addListener(ViewAnimatorListener(2, rootView331))
        animator.duration = 800L
        animator.start()
        return Unit
    }

    /**
     * Builds a fresh instance from this one's construction slots, with completion as its parent;
     * its _coroutineState starts at 0. For ids 0, 1 and 3, value goes into thirdVal; the other ids
     * ignore value.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {

        when (switchingId) {
            0 -> {
                val coroutine = SuspendFlowCoroutine(
                    fourthVal as TaskWorker, fifthVal as WorkTracker,
                    sixthVal as WorkTrackerConfig, completion as Continuation<Any?>
                )
                coroutine.thirdVal = value
                return coroutine as Continuation<Unit>
            }
            1 -> {
                val ss = SuspendFlowCoroutine(
                    fifthVal as ContactsResultProvider, sixthVal as String?,
                    completion as Continuation<Any?>
                )
                ss.thirdVal = value
                return ss as Continuation<Unit>
            }
            2 -> {
                return SuspendFlowCoroutine(
                    firstVal as IconSource, secondVal as IconPackManager, thirdVal as suspend () -> Drawable?,
                    fourthVal as BadgeRenderer, fifthVal as KeyValue, sixthVal as IconProvider,
                    completion as Continuation<Any?>
                ) as Continuation<Unit>
            }
            3 -> {
                val coroutine = SuspendFlowCoroutine(
                    secondVal as ValueRef, fourthVal as NetworkFetcher, fifthVal as ValueRef,
                    sixthVal as FetchOptions, completion as Continuation<Any?>
                )
                coroutine.thirdVal = value
                return coroutine as Continuation<Unit>
            }
            4 -> {
                return SuspendFlowCoroutine(
                    secondVal as String?, thirdVal as BillingManager, fourthVal as Activity,
                    fifthVal as ProductInfo, sixthVal as String?, completion as Continuation<Any?>
                ) as Continuation<Unit>
            }
            5 -> {
                return SuspendFlowCoroutine(
                    firstVal as RequestCoordinator, secondVal as RequestTarget, thirdVal as AppEntry,
                    fourthVal as String?, fifthVal as String?, sixthVal as RequestCallback,
                    completion as Continuation<Any?>, 5
                ) as Continuation<Unit>
            }
            6 -> {
                return SuspendFlowCoroutine(
                    firstVal as SignInHelper, secondVal as SignInOwner, thirdVal as View?,
                    fourthVal as UiHost, fifthVal as SignInOptions, sixthVal as SignInCallback,
                    completion as Continuation<Any?>, 6
                ) as Continuation<Unit>
            }
            else -> {
                // This branch always produces id 7 through the view-reveal constructor, whatever
                // id this instance had.
                return SuspendFlowCoroutine(
                    firstVal as View, secondVal as Function2<Any?, Any?, Any?>, thirdVal as View,
                    fourthVal as AppCompatImageView, fifthVal as TextView, sixthVal as CharSequence?,
                    completion as Continuation<Any?>
                ) as Continuation<Unit>
            }
        }
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Runs a fresh copy rather than this instance, so each call starts its own run. It returns
        // the block's value, or COROUTINE_SUSPENDED if the block is still waiting.
        return (create(p1, p2 as Continuation<*>) as SuspendFlowCoroutine).invokeSuspend(Result.success(Unit))
    }
}
