/*
 * Runs a suspend block through a manager in IMMEDIATE mode, with an isSystemHapticEnabled check
 * before and after it. If the first check answers false, the owner's notifier syncs before the
 * block runs. If the second check answers false, the notifier starts an asynchronous refresh after
 * the block. invoke builds a fresh copy through create, which puts the manager in savedValue, then
 * drives resumeWithBody from label 0. Before each suspending call, the manager, mode or block
 * result is saved into fields and label advances, so a resume can rebuild its locals and skip
 * finished steps.
 */
package app.launcher

import androidx.room.PooledConnection
import androidx.room.RoomDatabase as FlowOwner
import androidx.room.Transactor.SQLiteTransactionType as StartMode
import androidx.room.Transactor as Registry

/**
 * Coroutine body that takes a Registry as its first argument; create() stores it in
 * savedValue before the first resume.
 */
class ImmediateModeLambda(
    @JvmField val owner: FlowOwner,
    completion: Resumable?,
    body: suspend (PooledConnection) -> Any?,
    @JvmField val variant: Int
) : SuspendBlock(2, completion), TwoArgFunction {
    /**
     * Keeps the start mode across suspensions; it is cleared just before runBlock because no later
     * step reads it.
     */
    @JvmField var startMode: StartMode? = null
    /**
     * Holds the manager while stages 0 to 3 are pending, then the block's result while the second
     * check is pending, so that label 4 can return it.
     */
    @JvmField var savedValue: Any? = null
    /**
     * Resume point of the state machine: 0 for a fresh copy, then 1 to 4 after each suspending
     * call.
     */
    @JvmField var label: Int = 0
    /**
     * The cast assumes the body passed to the constructor is itself a SuspendBlock.
     */
    @JvmField val block: SuspendBlock = body as SuspendBlock

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? = invokeSuspend(result.raw())

    @JvmName("invokeStep")
    fun invokeSuspend(result: Any?): Any? =
        when (variant) {
            0 -> resumeWithBody(result, 0)
            else -> resumeWithBody(result, 1)
        }

    // Checks the manager's state, syncs the notifier if needed, runs the block in IMMEDIATE mode,
    // then checks the state again and schedules a refresh if needed. Returns the block's result.
    private fun resumeWithBody(input: Any?, bodyVariant: Int): Any? {
        var result = input
        val owner = owner
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        lateinit var manager: Registry
        var mode: StartMode? = null
        var blockResult: Any? = null
        // Where to continue: 0 checks the first answer, 1 runs the block,
        // 2 takes the block's result, 3 checks the second answer
        val stage: Int
        when (label) {
            0 -> {
                ResultUtils.throwIfFailure(result)
                // Writing the manager back into savedValue keeps it there for every later label
                // that reads it.
                manager = savedValue as Registry
                savedValue = manager
                mode = StartMode.IMMEDIATE
                startMode = mode
                label = 1
                val enabled = manager.isSystemHapticEnabled(this)
                if (enabled === suspended) return suspended
                result = enabled
                stage = 0
            }
            1 -> {
                mode = startMode
                manager = savedValue as Registry
                ResultUtils.throwIfFailure(result)
                stage = 0
            }
            2 -> {
                mode = startMode
                manager = savedValue as Registry
                ResultUtils.throwIfFailure(result)
                stage = 1
            }
            3 -> {
                manager = savedValue as Registry
                ResultUtils.throwIfFailure(result)
                stage = 2
            }
            4 -> {
                blockResult = savedValue
                ResultUtils.throwIfFailure(result)
                stage = 3
            }
            5 -> {
                ResultUtils.throwIfFailure(result)
                return result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Only a false first answer triggers the sync; a true answer goes straight to the block.
        if (stage == 0 && !(result as Boolean)) {
            val notifier = owner.notifier
            savedValue = manager
            startMode = mode
            label = 2
            // A resume from here arrives at label 2, which maps to stage 1 and so skips the sync.
            if (notifier.sync(this) === suspended) return suspended
        }
        if (stage <= 1) {
            // A new wrapper is built on each pass; bodyVariant is 0 for variant 0 and 1 otherwise.
            val wrapped = WrappedBlock(null, block as suspend (PooledConnection) -> Any?, bodyVariant)
            savedValue = manager
            startMode = null
            label = 3
            result = manager.runBlock(mode, wrapped, this)
            if (result === suspended) return suspended
        }
        if (stage <= 2) {
            // The block's result is stored before the check so it survives a suspension there;
            // label 4 restores it into blockResult.
            savedValue = result
            label = 4
            val enabled = manager.isSystemHapticEnabled(this)
            if (enabled === suspended) return suspended
            blockResult = result
            result = enabled
        }
        // At this point result is always the second answer, whether it arrived directly or through
        // a resume at label 4.
        if (!(result as Boolean)) {
            val notifier = owner.notifier
            notifier.backend.refreshAsync(notifier.onRefreshStart, notifier.onRefreshEnd)
        }
        return blockResult
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = variant
        val manager = p1 as Registry?
        val completion = p2 as Resumable?
        return when (variant) {
            // Both branches make the same call; create decides the copy's variant.
            0 -> (create(completion, manager) as ImmediateModeLambda).invokeSuspend(Unit)
            else -> (create(completion, manager) as ImmediateModeLambda).invokeSuspend(Unit)
        }
    }

    /**
     * Any variant other than 0 yields a copy with variant 1, so variant 7 copies as 1; value
     * becomes the copy's manager.
     */
    override fun create(completion: Resumable?, value: Any?): Resumable =
        when (variant) {
            0 -> {
                val body = block
                val copy = ImmediateModeLambda(owner, completion, body as suspend (PooledConnection) -> Any?, 0)
                copy.savedValue = value
                copy
            }
            else -> {
                val body = block
                val copy = ImmediateModeLambda(owner, completion, body as suspend (PooledConnection) -> Any?, 1)
                copy.savedValue = value
                copy
            }
        }
}
