package common;

/** The companion object of RubberBandLayout; it holds no members. */
public final class RubberBandLayoutCompanion {
}
