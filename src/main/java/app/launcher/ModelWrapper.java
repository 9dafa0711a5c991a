package app.launcher;

/** Holds the model TypedHolder's get() took from its provider. */
public final class ModelWrapper {
    public final ProvidedModel model;

    public ModelWrapper(ProvidedModel model) {
        this.model = model;
    }
}
