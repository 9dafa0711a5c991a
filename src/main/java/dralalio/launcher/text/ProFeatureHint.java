package dralalio.launcher.text;

/**
 * The "pro feature discovered" hint: the illustration its dialog shows (ThicknessOperation kind 12).
 */
public final class ProFeatureHint {
    public final Object illustration;

    public ProFeatureHint(Object illustration) {
        this.illustration = illustration;
    }
}
