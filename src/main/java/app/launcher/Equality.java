package app.launcher;

/** EqualityUtils (Kotlin's Intrinsics.areEqual), as some callers name it. */
public class Equality extends EqualityUtils {
}
