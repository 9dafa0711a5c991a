/*
 * Checks stored purchases against the account backend, the Play billing cache and invite handling,
 * and publishes a billing state to listeners. Purchases come from the repository at construction
 * or through onPurchases. startPurchaseVerification filters them, cancels any running batch and
 * launches one coroutine that calls verifyPurchase on each. verifyPurchase picks a path from the
 * flag bits: attach to the account, sync with the account, or accept an invite and then
 * acknowledge in Play. Attach and sync store a flag bit through updateFlags so later runs skip
 * them, and any PvException makes the batch rerun after a second.
 */
package app.launcher

import android.database.SQLException
import app.launcher.Purchase2 as PurchaseEntity
import dralalio.launcher.invite.InviteAcceptException
import dralalio.launcher.niagarald.AccountManager as AccountClient
import dralalio.launcher.util.exception.PvException
import dralalio.launcher.util.exception.VeException
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.launcher.ApiClient as BackendClient

class BillingVerifier(
    val scope: CoroutineScope,
    val dispatcher: BackendClient,
    val billingClient: BillingChecker,
    val purchaseRepository: Animator2,
    val authService: AccountService,
    val inviteHandler: InviteHandler,
    val logger: RemoteSettings
) : BillingManagerListener, Marker15 {

    /**
     * The single batch in flight; each startPurchaseVerification cancels it before replacing it.
     */
    var verificationJob: Job? = null

    val stateListeners = ListenerList()

    var state: BillingState = BillingState.CHECKING_FOR_PURCHASES
        private set

    init {
        (purchaseRepository as PurchaseManager).purchaseListeners.add(this)
        scope.launch {
            // First run covers every stored purchase; later changes arrive through onPurchases.
            startPurchaseVerification((purchaseRepository as PurchaseManager).getAll())
        }
    }

    // Waits a second, then runs the verification again without being cancelled by the restart.
    suspend fun scheduleRecheck(purchases: ArrayList<PurchaseEntity>) {
        // The delay can still be cancelled, so a new batch started within this second prevents the
        // rerun.
        delay(1000L)
        withContext(NonCancellable) {
            startPurchaseVerification(purchases)
        }
    }

    /**
     * Example: flags 0x1 takes the attach path. A specialized, non-internal purchase with 0x400
     * and without 0x10 is synced. Internal-only purchases go through invite then acknowledge.
     */
    suspend fun verifyPurchase(purchase: PurchaseEntity) {
        val flags = purchase.flags
        // Flag 0x1 without 0x400: the purchase still has to be attached to the account
        if ((flags and 0x400) != 1024 && (flags and 1) == 1 && !purchase.isVoided()) {
            attachPurchase(purchase)
            return
        }
        if (!purchase.isInternalOnly()) {
            // Non-internal purchases that are unspecialized, already synced (0x10) or voided have
            // nothing left and fail with code 12.
            if (!purchase.isSpecialized() || (purchase.flags and 0x10) == 16 || purchase.isVoided()) {
                throw PvException(12, purchase, IllegalStateException("Nothing to verify"))
            }
            syncPurchase(purchase)
            return
        }
        // If the invite step throws, the Play acknowledgement is skipped for this run.
        acceptInvite(purchase)
        acknowledgeAndVerify(purchase)
    }

    @Throws(PvException::class)
    suspend fun syncPurchase(purchase: PurchaseEntity) {
        try {
            (authService as AccountClient).verify()
        } catch (e: VeException) {
            throw PvException(e.flags, purchase, e.cause)
        }
        // Bit 0x10 marks the purchase as synced, so verifyPurchase and the batch filter skip it
        // afterwards.
        updateFlags(purchase, 16)
    }

    @Throws(PvException::class)
    suspend fun acknowledgeAndVerify(purchase: PurchaseEntity) {
        val billing = billingClient as BillingManager
        // This throws IllegalStateException, which the batch loop's PvException catch does not
        // handle.
        check((purchase.flags and 0x10) != 16)
        if (purchase.isSpecialized()) {
            throw PvException(6, purchase, IllegalStateException("Not in play cache"))
        }
        val token = purchase.owner
        val playPurchase: Purchase = withContext(Dispatchers.IO) {
            billing.findCachedPurchase(token)
        } ?: throw PvException(6, purchase, IllegalStateException("Not in play cache"))
        val isPurchased = playPurchase.purchaseState == Purchase.PurchaseState.PURCHASED
        // Only an unacknowledged PURCHASED entry is acknowledged. An entry that is already
        // acknowledged or in any other state fails with code 6, and the message carries both
        // values.
        if (playPurchase.isAcknowledged || !isPurchased) {
            val message = "Play cache out of sync (isAck=" + playPurchase.isAcknowledged + ", isPur=" + isPurchased + ")"
            throw PvException(6, purchase, IllegalStateException(message))
        }
        billing.acknowledgePurchase(playPurchase)
    }

    fun startPurchaseVerification(purchases: Collection<PurchaseEntity>) {
        // filterNotTo keeps the entries whose predicate is false. It drops voided purchases and
        // those that verifyPurchase would reject with code 12.
        val relevantPurchases = purchases.filterNotTo(ArrayList(1)) {
            val flags = it.flags
            ((flags and 0x400) == 1024 || (flags and 1) != 1 || it.isVoided()) && !it.isInternalOnly() &&
                (!it.isSpecialized() || (it.flags and 0x10) == 16 || it.isVoided()) || it.isVoided()
        }
        // Cancelling before the emptiness check stops a stale batch even when nothing remains to
        // verify.
        verificationJob?.cancel()
        if (relevantPurchases.isEmpty()) {
            verificationJob = null
            setState(BillingState.CHECKING_FOR_PURCHASES)
            return
        }
        AppLog.log("startPurchaseVerification")
        // One failure does not stop the loop; the remaining purchases are still tried.
        var failed = false
        verificationJob = scope.launch {
            for (purchase in relevantPurchases) {
                try {
                    verifyPurchase(purchase)
                } catch (e: PvException) {
                    failed = true
                }
            }
            if (failed) {
                // Reruns the whole filtered batch, not only the entries that failed.
                scheduleRecheck(relevantPurchases)
            }
        }
    }

    fun setState(nn: BillingState) {
        if (state != nn) {
            state = nn
            val listeners = stateListeners.listeners
            if (listeners.isNotEmpty()) {
                // Listeners are notified from the last in the list to the first.
                for (i in listeners.size - 1 downTo 0) {
                    listeners[i].onStateChanged()
                }
            }
        }
    }

    @Throws(PvException::class)
    suspend fun acceptInvite(purchase: PurchaseEntity) {
        val invites = inviteHandler as InviteManager
        // With no invite code there is nothing to accept, and the method returns normally.
        val code = invites.fetchInviteCode() ?: return
        val user = (authService as AccountClient).getCurrentUser()
            ?: throw PvException(18, purchase, NullPointerException("No user data"))
        try {
            invites.acceptInvite(user, code)
        } catch (e: InviteAcceptException) {
            val reason = e.reason.ordinal
            // Reason ordinals 0 to 3 are tolerated and still clear the code. Any other reason
            // fails with code 18.
            if (reason != 0 && reason != 1 && reason != 2 && reason != 3) {
                throw PvException(18, purchase, e)
            }
        }
        invites.storePendingInviteCode("")
    }

    @Throws(PvException::class)
    suspend fun attachPurchase(purchase: PurchaseEntity) {
        (authService as AccountClient).attachPurchase(purchase)
        // Bit 0x400 marks the purchase as attached, so the attach path is not taken again.
        updateFlags(purchase, 1024)
    }

    override fun onPurchases(purchases: Collection<PurchaseEntity>) {
        // Each repository callback restarts verification with the given set.
        startPurchaseVerification(purchases)
    }

    // Stores the purchase with the given flag bits added, unless they are all set already.
    @Throws(PvException::class)
    suspend fun updateFlags(purchase: PurchaseEntity, flag: Int) {
        val flags = purchase.flags
        // Example: flags 0x401 with flag 0x10 gives 0x10 and 0x401 = 0, so the purchase is stored
        // as 0x411.
        if ((flag and flags) == flag) {
            return
        }
        val newFlags = flags or flag
        try {
            // The copy carries the new flags and replaces the old record. A database failure
            // becomes code 5.
            val updated = PurchaseEntity.copy(purchase, null, 0L, null, newFlags, 14)
            (purchaseRepository as PurchaseManager).updatePurchase(updated, purchase)
        } catch (e: SQLException) {
            throw PvException(5, purchase, e)
        }
    }

    companion object
}
