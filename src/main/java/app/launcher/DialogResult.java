package app.launcher;

/**
 * Which button closed a dialog. NEUTRAL also stands for a dialog closed without an answer. The
 * order is relied on by ordinal mappings (ItemAdapter).
 */
public enum DialogResult {
    POSITIVE,
    NEGATIVE,
    NEUTRAL
}
