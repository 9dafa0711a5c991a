/*
 * Mutable holder of optional text, image bytes, a flag and resource ids, each starting as null so
 * that unset values can be told apart. The Integer and Boolean fields are boxed for the same
 * reason, letting null differ from 0 or false.
 */
package app.launcher;

public final class MetadataFields {
    public Segments segments = null;
    public CharSequence title = null;
    public CharSequence text = null;
    public CharSequence summary = null;
    public Boolean cancelable = null;
    public CharSequence hint = null;
    public byte[] imageBytes = null;
    public CharSequence label = null;
    public CharSequence subtitle = null;
    public CharSequence positiveText = null;
    public Integer titleRes = null;
    public CharSequence message = null;
    public Integer messageRes = null;
    public Integer iconRes = null;
    public Integer buttonRes = null;
    public Integer gravityRes = null;
    public Integer negativeRes = null;
    public Integer sizeRes = null;
    public Integer labelRes = null;
    public Integer paddingRes = null;
    public Integer errorRes = null;
    public Integer colorRes = null;
}
