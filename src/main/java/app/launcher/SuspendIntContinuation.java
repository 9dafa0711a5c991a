/*
 * Resumes a suspended image-loader call: invokeSuspend records the resumed value in result, sets
 * the top bit of label, and calls execute again through LibraryInternals.call.
 */
package app.launcher;

// Continuation holding the suspended state of coil's RealImageLoader.execute(request, type).
public final class SuspendIntContinuation extends Continuation2 {
    public BackCallback backCallback;
    public final coil3.RealImageLoader parent;
    public Renderable renderable;
    public IntCollectorState collector;
    public Object result;
    public int step;
    public int label;
    public Diagnostics flow;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The Class array selects the execute overload taking ImageRequest, int and Continuation;
        // null and 0 fill the first two parameters, and this is passed as the continuation.
        return LibraryInternals.call(parent, coil3.RealImageLoader.class, "execute", new Class<?>[]{coil3.request.ImageRequest.class, int.class, kotlin.coroutines.Continuation.class}, null, 0, this);
    }

    public SuspendIntContinuation(coil3.RealImageLoader constellationFloatingWindowViewModel, Continuation2 $completion) {
        super($completion);
        parent = constellationFloatingWindowViewModel;
    }
}
