package app.launcher;

/** EqualityUtils (Kotlin's Intrinsics.areEqual) under the name some callers use. */
public class Equality extends EqualityUtils {
}
