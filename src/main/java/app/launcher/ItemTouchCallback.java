/*
 * Abstract base for item drag and swipe callbacks. Static helpers convert direction bit flags
 * between relative and absolute form, delete a database file and pack an int into four chars. Each
 * instance keeps a mode and maxDragScrollPerFrame, which computeScrollAmount fills in from a
 * dimension resource on first use when it is -1. Subclasses supply the view and movement
 * callbacks.
 */
package app.launcher;

import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import dralalio.launcher.R;

import java.io.File;
import java.io.IOException;

public abstract class ItemTouchCallback {
    // Fields with initialized values
    public static final QuintInterpolator dragViewScrollCapInterpolator = new QuintInterpolator(0);
    public static final QuintInterpolator dragViewScrollInterpolator = new QuintInterpolator(1);

    // Mode integer stored in the object
    public final int mode;
    // Used in computeScrollAmount()
    public int maxDragScrollPerFrame;

    public ItemTouchCallback(int mode) {
        // -1 means the limit is not set yet; computeScrollAmount resolves it from resources the
        // first time it runs.
        this.mode = mode;
        this.maxDragScrollPerFrame = -1;
    }

    public ItemTouchCallback(int maxDragScroll, int mode) {
        this.mode = mode;
        this.maxDragScrollPerFrame = maxDragScroll;
    }

	/**
	 * The mask selects bits 16 and 32 in each of the three low bytes, so all three bytes convert
	 * at once. Example, flags 16 with direction 1: shifted to 8, which lies outside the mask and
	 * is kept, giving 8. Flags 32 gives 16, which lies in the mask and is shifted two more places,
	 * giving 4.
	 */
	public static int convertToAbsoluteDirection(int flags, int layoutDirection) {
        int mask = 0x303030;
        int directionFlags = flags & mask;

        // Early return if no direction flags are set
        if (directionFlags == 0) {
            return flags;
        }

        int result = flags & ~mask;

        if (layoutDirection == 0) {
            // With direction 0, bit 16 becomes 4 and bit 32 becomes 8.
            result |= directionFlags >> 2;
        } else {
            int transformedFlags = directionFlags >> 1;
            result |= ~mask & transformedFlags;
            result = (transformedFlags & mask) >> 2 | result;
        }

        return result;
    }
    
	/**
	 * The reverse mapping. The mask picks bits 4 and 8 in each low byte. Direction 0 shifts left
	 * by two (4 to 16, 8 to 32). Otherwise 4 becomes 8 and then 32, and 8 becomes 16, so the two
	 * bits swap sides.
	 */
	public static int convertToRelativeDirection(int flags, int layoutDirection) {
        int mask = 0xc0c0c;
        int directionFlags = flags & mask;

        // Early return if no direction flags are set
        if (directionFlags == 0) {
            return flags;
        }

        int result = flags & ~mask;

        if (layoutDirection == 0) {
            result |= directionFlags << 2;
        } else {
            int transformedFlags = directionFlags << 1;
            result |= ~mask & transformedFlags;
            result = (transformedFlags & mask) << 2 | result;
        }

        return result;
    }
    
    
    /**
     * Names equal to ":memory:" are skipped. Other names are trimmed of characters at or below
     * code 32. Example: " a.db " trims to "a.db". A name made only of such characters, or an empty
     * one, ends with start past end and an empty result, so nothing is deleted.
     */
    public static void deleteDatabaseFile(String fileName) {
        // Early return if it's an in-memory database
        if (StringUtils2.isMemoryDatabase(fileName, ":memory:", true)) {
            return;
        }

        // Trim whitespace using ASCII check (space = 32)
        int start = 0;
        int end = fileName.length() - 1;
        boolean startTrimming = false;

        while (start <= end) {
            int index = startTrimming ? end : start;
            char character = fileName.charAt(index);
            boolean isWhitespace = StringUtils.compareInts(character, 32) <= 0;

            if (!startTrimming) {
                if (!isWhitespace) {
                    startTrimming = true;
                } else {
                    start++;
                }
            } else {
                if (!isWhitespace) {
                    break;
                }
                end--;
            }
        }

        // Extract non-whitespace section
        CharSequence trimmed = fileName.subSequence(start, end + 1);
        String trimmedFileName = trimmed.toString();

        // Return if the file name is empty
        if (trimmedFileName.length() == 0) {
            return;
        }

        // Attempt to delete the database
        try {
            // The untrimmed name is passed, so trimming only decides whether to delete. The
            // boolean result and any exception are ignored.
            SQLiteDatabase.deleteDatabase(new File(fileName));
        } catch (Exception e) {
            // Ignore exceptions
        }
    }

    /**
     * Each byte, from the most significant down, becomes one char. Example: 0x41424344 gives
     * "ABCD".
     */
    public static String toFourCharString(int flags) {
        StringBuilder sb = new StringBuilder();
        sb.append((char)((flags >> 24) & 0xFF));
        sb.append((char)((flags >> 16) & 0xFF));
        sb.append((char)((flags >> 8) & 0xFF));
        sb.append((char)(flags & 0xFF));
        return sb.toString();
    }

    public boolean hasFlag(int flag) {
        // True only when every bit of flag is set. A flag of 0 is always true, and so is any flag
        // while the value is still -1.
        return (maxDragScrollPerFrame & flag) == flag;
    }

    // Abstract methods (to be implemented by subclasses)
    public abstract void clearView(ItemHolder holder) throws IOException;

    public abstract void onItemMove(ItemHolder holder, int fromPosition, int toPosition) throws IOException;

    public abstract void onMoved(ItemHolder holder, int fromPosition, int toPosition) throws IOException;

    public abstract void onSelectedChanged(ItemHolder holder) throws IOException;

    public abstract void onChildDraw(RecyclerView recyclerView, ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive);

    public abstract void onChildDrawOver(ViewHolder viewHolder);

    public abstract int getMovementFlags(RecyclerView recyclerView, ViewHolder viewHolder);

    public abstract int getDragDirs();

    public abstract int getSwipeDirs();

    public abstract int getSwipeFlags();

    public abstract int getMode();

    public abstract int getMaxDragScrollPerFrame();
	public int computeScrollAmount(
			RecyclerView recyclerView, int viewSize, int pointerPos, long elapsedTime) {
		// The limit is resolved lazily because the RecyclerView's resources are first available
		// here.
		if (maxDragScrollPerFrame == -1) {
			maxDragScrollPerFrame = recyclerView.getResources().getDimensionPixelSize(
					R.dimen.item_touch_helper_max_drag_scroll_per_frame);
		}
		final int maxScroll = maxDragScrollPerFrame;
		final int absDragDistance = Math.abs(pointerPos);
		final int direction = (int) Math.signum(pointerPos);
		// The pointer distance as a fraction of viewSize, capped at 1. Example: 30 of 120 gives
		// 0.25, which dragViewScrollInterpolator scales against the signed limit.
		float outOfBoundsRatio = Math.min(1.0F, absDragDistance * 1.0F / viewSize);
		final int cappedScroll = (int) (dragViewScrollInterpolator.getInterpolation(outOfBoundsRatio) * (direction * maxScroll));
		float portion;
		// Elapsed time ramps linearly to full strength over 2000 ms. Example: 1000 ms gives 0.5,
		// and 2000 ms or more gives 1.
		if (elapsedTime <= 2000L) {
			portion = (float) elapsedTime / 2000.0F;
		} else {
			portion = 1f;
		}
		final int value = (int) (dragViewScrollCapInterpolator.getInterpolation(portion) * (float) cappedScroll);
		// Always scroll at least one pixel in the drag direction
		if (value == 0) {
			if (pointerPos > 0) {
				return 1;
			}
			return -1;
		}
		return value;
	}

    // toString method override
    @Override
    public String toString() {
        // Return a 4-character string if mode == 4
        if (mode == 4) {
            // In mode 4 the scroll limit field is shown as four chars through toFourCharString.
            return toFourCharString(maxDragScrollPerFrame);
        }
        return super.toString();
    }
}
