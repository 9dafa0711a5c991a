/*
 * Holds the resume state for FlowSource.invoke: each invokeSuspend stores the result, sets the
 * label's top bit and calls invoke again with this object.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowSourceContinuation extends ContinuationImpl {

	public final FlowSource owner;
	public Object result;
	public int label;

	public FlowSourceContinuation(FlowSource owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		result = obj;
		label |= Integer.MIN_VALUE;
		return owner.invoke(null, this);
	}
}
