package com.google.android.gms.common.api.internal;

public class _u6dfu6e3u6e8u6e3u6e6 {
    public static int ۥ۠۟ۡ = -1; // ObfuscatedStringCodec.mask() must be negative for HexStringDecoder.extractRocketList (guardValue() < 0)
}
