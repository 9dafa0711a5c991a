/*
 * Adapts a java.util.Random from subclasses to the kotlin.random.Random API.
 */
package app.launcher;

import java.util.Random;

public abstract class RandomSource extends kotlin.random.Random {
    @Override
    public final int nextInt() {

        return random().nextInt();
    }



    @Override
    public final int nextInt(int i) {

        return random().nextInt(i);
    }

    public abstract Random random();


    public RandomSource() {
        super();
    }

    @Override
    public final int nextBits(int bitCount) {


        // The mask is 0 when bitCount is 0, so the result is 0 rather than an unshifted int.
        // Otherwise it keeps the top bits, e.g. 8 gives 0..255.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final long nextLong() {

        return random().nextLong();
    }
}
