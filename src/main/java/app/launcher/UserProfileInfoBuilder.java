package app.launcher;

/**
 * The mutable fields a UserProfileInfo is built from (see its constructor and toBuilder). All
 * start null; the constructor reconciles isEnabled, profileType and category.
 */
public final class UserProfileInfoBuilder {
    public CharSequence summary;
    public CharSequence label;
    public CharSequence text;
    public CharSequence subtitle;
    public byte[] avatarBytes;
    public Integer buttonRes;
    public Integer colorRes;
    public Integer sizeRes;
    public Integer profileType;
    public Boolean isEnabled;
    public Integer iconRes;
    public Integer gravityRes;
    public Integer paddingRes;
    public Integer errorRes;
    public Integer labelRes;
    public Integer messageRes;
    public CharSequence titleRes;
    public CharSequence hint;
    public CharSequence title;
    public CharSequence positiveText;
    public Integer category;
    public Segments segments;
}
