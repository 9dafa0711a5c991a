/*
 * Builds the text describing a pending future from the completer its owner reference currently
 * yields.
 */
package app.launcher;

public final class FutureDescriber extends QueueState {
    public final FutureResult futureRef;

    public FutureDescriber(FutureResult futureRef) {
        this.futureRef = futureRef;
    }

    @Override
    public final String describe() {
        // The owner is read through get(); a null result means the completer is gone, and anything
        // else is cast to TransformInput.
        TransformInput completer = (TransformInput) this.futureRef.owner.get();
        // For a completer whose tag is load, this returns tag=[load].
        return (completer == null) ? "Completer object has been garbage collected, future will fail soon" :
                "tag=[" + completer.tag + "]";
    }
}
