package common;

/** Empty companion object of KoinInitializer; no member is used. */
public final class KoinCompanion {
}
