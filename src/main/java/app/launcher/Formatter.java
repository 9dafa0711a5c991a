package app.launcher;

/**
 * The label indexer as the DI container knows it (bound for LabelIndexer): section letters,
 * transliteration and sort keys of labels. Callers cast it to LabelIndexer for the work.
 */
public interface Formatter {
    Companion Companion = new Companion();

    final class Companion {
    }
}
