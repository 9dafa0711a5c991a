package app.launcher;

/**
 * The label transliterator below Nougat MR1 (TaskRunner builds no ICU transliterator there):
 * labels are indexed as they are.
 */
public final class PlainStringResolver implements Transliterator2 {

    @Override
    public final String resolve(String str) {
        return str;
    }
}
