package dralalio.launcher.icon.icon_pack.custom_icon;

/**
 * Guard seeds read by the string decoders and outlined helpers: HexXorDecoder.keyMask() and
 * ScrambledStringDecoderC.sentinel() mix the two fields into negative masks, and guardValue() is
 * negative so the guarded calls run. Public and mutable like the other decoders' markers.
 */
public final class IndexedKeyHexDecoder {
    public static int keyCode = 0;
    public static int marker = 0;

    public static int guardValue() {
        return -1;
    }
}
