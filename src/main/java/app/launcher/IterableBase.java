package app.launcher;

/**
 * Base of the sequence helpers (IterableUtils), as Kotlin's SequencesKt facade sits on its part
 * classes; it adds nothing of its own.
 */
public abstract class IterableBase {
}
