/*
 * Cancels a coroutine Job with the given cause; a null cause makes the job build a default
 * cancellation exception.
 */
package androidx.media3.datasource.cronet;

import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

public class u6e6u6e8u6e1u6e4 {
    public static void _ۨۤۢۡ(Object job, Object cause) {
        ((Job) job).cancel((CancellationException) cause);
    }
}
