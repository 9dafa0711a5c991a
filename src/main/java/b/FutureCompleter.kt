package b

import androidx.concurrent.futures.CallbackToFutureAdapter

/**
 * The completer of a ListenableFuture that LauncherSuspendBlock's (block, completer) kind resolves
 * with the block's result, failure or cancellation: AndroidX's CallbackToFutureAdapter.Completer.
 */
typealias FutureCompleter = CallbackToFutureAdapter.Completer<Any?>
