package launcher

/** Which way AnimationHelper.animateSlide moves a view: In (slideIn) or Out (slideOut). */
enum class Direction {
    In,
    Out,
}
