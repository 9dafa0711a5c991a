package app.launcher;

/**
 * Checks on sample formats by MIME type (media3's MimeTypes).
 */
public final class FormatChecks {

    private FormatChecks() {
    }

    /**
     * Whether every sample of the format can be decoded on its own, so reading may start at any
     * sample: true for the plain audio formats, and for AAC unless the codecs name extended HE-AAC
     * (object type 42) or cannot be read.
     */
    public static boolean allSamplesIndependent(String mimeType, String codecs) {
        if (mimeType == null) {
            return false;
        }
        switch (mimeType) {
            case "audio/mpeg":
            case "audio/mpeg-L1":
            case "audio/mpeg-L2":
            case "audio/raw":
            case "audio/g711-alaw":
            case "audio/g711-mlaw":
            case "audio/flac":
            case "audio/ac3":
            case "audio/eac3":
            case "audio/eac3-joc":
                return true;
            case "audio/mp4a-latm":
                if (codecs == null) {
                    return false;
                }
                String[] parts = codecs.trim().split("\\.");
                if (parts.length != 3 || !parts[0].equals("mp4a")) {
                    return false;
                }
                try {
                    int objectType = Integer.parseInt(parts[2]);
                    return Integer.parseInt(parts[1], 16) == 0x40 && objectType != 42;
                } catch (NumberFormatException e) {
                    return false;
                }
            default:
                return false;
        }
    }
}
