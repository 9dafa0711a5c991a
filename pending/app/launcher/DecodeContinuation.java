/*
 * Holds the suspended state of owner's sendPurchaseRestoreEmail. On resume, invokeSuspend stores
 * the result, sets the sign bit of resultBits and calls that method again with this continuation.
 */
package app.launcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.List;

public final class DecodeContinuation extends ContinuationImpl {

	public List elements;
	public int label;

	public Object result;
	public int resultBits;
	public String text;

	public final EmailLinker owner;
	
	public CoroutineState state;
	
	public DecodeContinuation(EmailLinker owner, Continuation continuation) {
		super(continuation);
		this.owner = owner;
	}

	@Override 
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		this.resultBits |= Integer.MIN_VALUE;
		return owner.sendPurchaseRestoreEmail(this);
	}
}
