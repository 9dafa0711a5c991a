/*
 * Continuation that stores the resumed result, sets the top bit of label, and re-enters
 * EmailLinker.scheduleTokenRefresh with itself.
 */
package app.launcher;

public final class ResumeContinuation3 extends Continuation2 {
	public int label;
	public Object result;
	public final EmailLinker owner;

	public ResumeContinuation3(EmailLinker owner, Continuation2 completion) {
		super(completion);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		label |= Integer.MIN_VALUE;
		return owner.scheduleTokenRefresh(this);
	}
}
