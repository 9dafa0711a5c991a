/*
 * Holds the geometry and motion of a dial. initSize derives sizes from density and view size,
 * places an upper and a lower bar centred across the width, and sets the handle's vector at a
 * random starting angle. spinBy turns that vector according to where a touch falls, scales its
 * length by a slowly decaying speed factor, counts the spin and notifies listeners. hitTestRect
 * checks a circle against one side of a bar.
 */
package app.launcher;

import android.graphics.RectF;

public final class WheelDial {

    public static final WheelDialCompanion Companion = new WheelDialCompanion();
    private static final float HANDLE_BASE_RADIUS_RATIO = 0.3f;
    private static final float SPEED_DECAY = 0.0008f;
    public float centerX;
    public final ItemList callbacks;
    public float gap;
    public final ItemList listener;
    public float padding;
    public float width;
    public int spinCount;
    public float speedFactor = 1.05f;
    public float tickSpacing;
    public float height;
    public boolean reversed;
    public float handleX;
    public float barHeight;
    public float sweepRange;
    public final RectF upperRect = new RectF();
    public float handleY;
    public final RectF lowerRect = new RectF();

    public WheelDial() {
        ItemList itemList = new ItemList();
        listener = itemList;
        // Both fields refer to the same ItemList, so anything added through one is seen through
        // the other.
        callbacks = itemList;
    }

    public final void updateBounds() {
        float freeWidth = this.width - this.sweepRange;
        // This centres the bars horizontally; for example, width 1080 and sweepRange 288 give left
        // 396 and right 684.
        float left = freeWidth / 2.0f;
        this.upperRect.set(left, this.padding, this.sweepRange + left, this.padding + this.barHeight);
        float bottom = this.height - this.padding;
        this.lowerRect.set(left, bottom - this.barHeight, this.sweepRange + left, bottom);
    }

    public static boolean hitTestRect(RectF rect, boolean lowerHalf, float x, float y, float radius) {
        float dy = y - rect.centerY();
        if (Math.abs(dy) > radius) {
            return false;
        }
        // A false lowerHalf rejects points with positive dy, and a true lowerHalf rejects points
        // with negative dy, so only one side of the bar's centre line can hit.
        if (!lowerHalf ? dy > 0.0f : dy < 0.0f) {
            return false;
        }
        // x is clamped to the bar's span to find the nearest point on it, and the squared distance
        // is compared with radius squared. For example, with the bar at 396..684, x 690, dy 5 and
        // radius 12: 36 + 25 = 61 < 144, a hit.
        return ((x - Math.max(rect.left, Math.min(x, rect.right))) * (x - Math.max(rect.left, Math.min(x, rect.right)))) + (dy * dy) < radius * radius;
    }

    public final void initSize(float density, int widthPx, int heightPx) {
        this.width = widthPx;
        this.height = heightPx;
        this.gap = 12.0f * density;
        // This is 96 density units, held between a seventh and a third of the width; for example,
        // density 3 and width 1080 give 288, inside 154.3..360.
        this.sweepRange = CoordinateConverter.clamp(96.0f * density, 0.14285715f * widthPx, widthPx * 0.33333334f);
        this.barHeight = 4.0f * density;
        this.padding = 32.0f * density;
        // Resizing resets the spin count and direction, but speedFactor keeps its current value.
        this.spinCount = 0;
        this.reversed = false;
        updateBounds();
        this.centerX = this.width / 2.0f;
        this.tickSpacing = this.height / 3.0f;
        // start angle: downward, turned by a random amount of up to 75 degrees either way
        float angle = (9.424778f - (kotlin.random.Random.Default.nextFloat() * 2.0f - 1.0f) * 1.308997f) % 6.2831855f;
        float radius = density * HANDLE_BASE_RADIUS_RATIO;
        // The handle is stored as a vector of length radius: angle 0 gives (0, -radius), and angle
        // π gives (0, +radius).
        this.handleX = radius * ((float) Math.sin(angle));
        this.handleY = radius * (-((float) Math.cos(angle)));
    }

    public final void spinBy(float touchX, boolean bounceUp) {
        // This maps the touch's distance from centre to at most 75 degrees either way; for
        // example, with centerX 540 and sweepRange 288, touchX 396 gives (144 / 144) × 1.308997 =
        // the full 75 degrees.
        float offsetAngle = CoordinateConverter.clamp((this.centerX - touchX) / (this.sweepRange / 2.0f), -1.0f, 1.0f) * 1.308997f;
        // A true bounceUp aims around angle π, giving positive y; false aims around 0, giving
        // negative y. The offset turns the vector away from that axis.
        float angle = bounceUp ? (9.424778f - offsetAngle) % 6.2831855f : (offsetAngle + 6.2831855f) % 6.2831855f;
        // The factor starts at 1.05 and drops by 0.0008 each spin down to 1.0, which takes about
        // 63 spins; after that the vector's length stays constant.
        float nextSpeed = this.speedFactor - SPEED_DECAY;
        if (nextSpeed < 1.0f) {
            nextSpeed = 1.0f;
        }
        this.speedFactor = nextSpeed;
        // The new length is the current length times the factor, so early spins grow it by up to 5
        // percent.
        float speed = ((float) Math.hypot(this.handleX, this.handleY)) * this.speedFactor;
        this.handleX = speed * ((float) Math.sin(angle));
        this.handleY = speed * (-((float) Math.cos(angle)));
        this.spinCount++;
        // Listeners are notified only after the new vector and spin count are stored, so they see
        // the updated state.
        this.listener.forEachReversed(new ActionDispatcher(27));
    }
}
