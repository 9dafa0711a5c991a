package app.launcher;

/** A model a provider hands out, which TypedHolder's get() wraps in a ModelWrapper. */
public interface ProvidedModel {
}
