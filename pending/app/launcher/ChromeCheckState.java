/*
 * Stores the resumed result in emittedValue, sets the sign bit of emitFlags and calls
 * IconPack.checkChromeIcon again with the same owner and this object as its continuation.
 */
package app.launcher;

/**
 * Continuation class for {@link IconPack#checkChromeIcon}.
 */
public final class ChromeCheckState extends Continuation2 {
    public int emitFlags;
    public Object emittedValue;
    public final IconPack owner;

    public ChromeCheckState(IconPack owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.emittedValue = value;
        this.emitFlags |= Integer.MIN_VALUE;
        return IconPack.checkChromeIcon(this.owner, this);
    }
}
