/*
 * Keeps the latest value from every source in one array and passes it to the delayer after each
 * batch of updates, once every source has produced at least one value. One SourceSlot coroutine
 * per source feeds IndexedValue items into a shared channel sized to the source count. fill drains
 * that channel on its own coroutine, so values, updated and shortCircuit are touched only here.
 * The loop ends once receiveCatching yields no element.
 */
package app.launcher

import java.util.Arrays
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.internal.UNINITIALIZED as UNSET

internal class ArrayFillCoroutine(
    @JvmField val emitter: Emitter,
    @JvmField val provider: Provider,
    @JvmField val delayer: suspend Emitter.(Array<Any?>) -> Unit,
    @JvmField val sources: Array<DataFlow>
) {
    suspend fun fill(scope: CoroutineScope) {
        val sourceCount = sources.size
        if (sourceCount == 0) return

        val values = arrayOfNulls<Any>(sourceCount)
        // Mark sources that have not emitted yet.
        val unset = UNSET
        Arrays.fill(values, 0, sourceCount, unset)

        // Each coroutine that awaits source adds to this channel
        val channel = Channel<IndexedValue<Any?>>(sourceCount)
        val remainingCounter = AtomicInteger(sourceCount)
        for (i in 0 until sourceCount) {
            scope.launch {
                SourceSlot(sources, i, remainingCounter, channel).run()
            }
        }

        // Counts sources whose slot still holds UNSET. With three sources it reaches zero only
        // after each index has delivered once, and nothing is emitted before that.
        var shortCircuit = sourceCount

        val updated = ByteArray(sourceCount)
        // Epoch of the current batch; starts at 1 so it differs from the zeroed marks.
        var i = 1
        var element = channel.receiveCatching().getOrNull()

        while (element != null) {
            var node: IndexedValue<Any?> = element
            // Drains items already queued without suspending, so several updates become one
            // emission. A batch stops as soon as an index repeats within it, because that index
            // already carries the current epoch mark.
            while (true) {
                val nodeIdx = node.index
                val previous = values[nodeIdx]
                values[nodeIdx] = node.value

                if (previous === unset) {
                    shortCircuit--
                }

                if (updated[nodeIdx] == i.toByte()) {
                    break
                }

                updated[nodeIdx] = i.toByte()
                node = channel.tryReceive().getOrNull() ?: break
            }

            if (shortCircuit == 0) {
                // If the provider returns an array, the current values are copied into it and that
                // array is passed on; otherwise the live values array itself goes to the delayer.
                val newValue = provider.getItem() as Array<Any?>?

                if (newValue == null) {
                    delayer.invoke(emitter, values)
                } else {
                    values.copyInto(newValue)
                    delayer.invoke(emitter, newValue)
                }
            }

            i++
            element = channel.receiveCatching().getOrNull()
        }
    }
}
