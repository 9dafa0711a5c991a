package com.topjohnwu.superuser;

/**
 * The seed AudioStringDecoder.getSeed() mixes in. Its value is not known; like a missing table of
 * hidden strings it is zero, which keeps its readers on their working branch (getSeed() < 0).
 */
public class StringDecoderFallback {
    public static int seed = 0;
}
