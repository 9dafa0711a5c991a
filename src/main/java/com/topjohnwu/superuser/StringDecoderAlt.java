package com.topjohnwu.superuser;

/**
 * The seed probe AudioStringDecoder.analyticsOf reads. Its value is not known; like a missing table
 * of hidden strings it is zero, which keeps its reader on its working branch (getSeed() <= 0).
 */
public class StringDecoderAlt {
    public static int seed = 0;

    public static int getSeed() {
        return seed;
    }
}
