/*
 * Continuation that stores the resumed value, sets the top bit of suspendFlags, and calls
 * queue.resume again with itself to continue the suspended operation.
 */
package app.launcher;

public final class SuspendContinuation13 extends Continuation2 {
	public final BoundedQueue queue;
	public Object result;
	public int suspendFlags;

	public SuspendContinuation13(BoundedQueue queue, Continuation2 completion) {
		super(completion);
		this.queue = queue;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		this.suspendFlags |= 0x80000000;
		return this.queue.resume(null, this);
	}
}
