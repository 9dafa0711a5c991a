package androidx.annotation;

public class AnnotationHelper {
    public static int annotationState() {
        // Guard value: its callers take their working branch when it is > 0 (or >= 0).
        return 1;
    }
}
