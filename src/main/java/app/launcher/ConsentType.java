/*
 * Groups consent signals by kind: STORAGE covers ad and analytics storage, and DMA covers ad user
 * data.
 */
package app.launcher;

public enum ConsentType {

    STORAGE(ConsentSignal.AD_STORAGE, ConsentSignal.ANALYTICS_STORAGE),

    DMA(ConsentSignal.AD_USER_DATA);

    public final ConsentSignal[] consentTypes;

    ConsentType(ConsentSignal... consentTypes) {
        this.consentTypes = consentTypes;
    }
}
