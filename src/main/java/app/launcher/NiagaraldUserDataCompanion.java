package app.launcher;

/** NiagaraldUserData's companion: parses stored user data text. */
public final class NiagaraldUserDataCompanion {
    /** The user data that [text] holds; the format's lenient settings do not apply to this document. */
    public static NiagaraldUserData parse(String text, Drawer format) {
        return NiagaraldUserData.read(text);
    }
}
