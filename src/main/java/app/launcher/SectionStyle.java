package app.launcher;

/**
 * How a label's first character picks its section in LabelIndexer: WITH_LETTER transliterates the
 * label and takes its first letter, OWN_LETTER uses the character itself in upper case, HASH puts
 * the label under "#".
 */
public enum SectionStyle {
    WITH_LETTER,
    OWN_LETTER,
    HASH
}
