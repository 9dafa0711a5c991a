// Stand-in for the loopinglayout library (com.bekawestberg.loopinglayout.library): picks which way a smooth scroll goes round the loop.
package com.bekawestberg.loopinglayout.library;

public final class DirectionDecidersKt {

    private DirectionDecidersKt() {
    }

    /** The shorter way round from the first visible item to the target; ties go towards the end. */
    public static int defaultDecider(int targetIndex, LoopingLayoutManager layoutManager, int itemCount) {
        if (itemCount <= 0 || layoutManager.getChildCount() == 0) {
            return LoopingLayoutManager.TOWARDS_BOTTOM_RIGHT;
        }
        int first = layoutManager.getPosition(layoutManager.getChildAt(0));
        int step = layoutManager.aeW21nYrXvP89dsx3MfqI9y2 ? -1 : 1;
        int forward = Math.floorMod((targetIndex - first) * step, itemCount);
        return forward <= itemCount - forward
                ? LoopingLayoutManager.TOWARDS_BOTTOM_RIGHT
                : LoopingLayoutManager.TOWARDS_TOP_LEFT;
    }
}
