package app.launcher;

/** TermsManager's companion object; it holds nothing. */
public final class TermsManagerCompanion {
}
