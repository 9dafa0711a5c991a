/*
 * Supplies a fixed channel buffer capacity of 512 through a static getter.
 */
package app.launcher;

public abstract class ChannelDefaults2 {
    public static int getBufferCapacity() {
        return 512;
    }


    public ChannelDefaults2()
    {
    }
}
