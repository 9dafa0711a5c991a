/*
 * Continuation for IconLoader.loadIconForTarget: it stores the resumed value and re-enters that
 * static method with itself as continuation.
 */
package app.launcher;

public final class IconLoadState extends Continuation2 {
    public IconLoadState(IconLoader iconLoader, Continuation2 continuation2) {
        super(continuation2);
        this.loader = iconLoader;
    }
    public int label;
    public Object result;
    public final IconLoader loader;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        IconLoader loader = this.loader;
        return IconLoader.loadIconForTarget(loader, null, null, 0, false, this);
    }
}
