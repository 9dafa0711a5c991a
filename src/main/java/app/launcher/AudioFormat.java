package app.launcher;

import java.util.Iterator;
import java.util.Set;

/**
 * One encoding the device plays directly, with the channel masks it plays it with.
 */
public final class AudioFormat {
    public final int encoding;

    public final Set channelMasks;

    /**
     * The most channels any of the masks holds.
     */
    public final int maxChannelCount;

    public AudioFormat(int encoding, Set channelMasks) {
        this.encoding = encoding;
        this.channelMasks = channelMasks;
        int max = 0;
        Iterator it = channelMasks.iterator();
        while (it.hasNext()) {
            max = Math.max(max, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = max;
    }
}
