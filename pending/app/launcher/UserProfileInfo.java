/*
 * Immutable profile description assembled from a UserProfileInfoBuilder: the constructor copies
 * every builder field and reconciles three linked values, isEnabled, profileType and category.
 * When isEnabled is set it decides profileType, which may be derived from category; otherwise a
 * set profileType decides isEnabled and may derive category. equals and hashCode work on the
 * resolved values, with avatarBytes compared by content, and toBuilder hands them back so a
 * builder can be edited and rebuilt. DEFAULT is built once in the static initializer with only
 * segments set.
 */
package app.launcher;

import java.util.Objects;

import java.util.Arrays;

public final class UserProfileInfo {
    /**
     * Shared instance whose only builder value is SegmentsDefaults.DEFAULT; with isEnabled and
     * profileType both null the constructor derives nothing, so every other field is null.
     */
    public static final UserProfileInfo DEFAULT;
    public final CharSequence summary;
    public final CharSequence label;
    public final CharSequence text;
    public final CharSequence subtitle;
    public final byte[] avatarBytes;
    public final Integer buttonRes;
    public final Integer colorRes;
    public final Integer sizeRes;
    public final Integer profileType;
    public final Boolean isEnabled;
    // Same value as iconRes.
    public final Integer iconResAlias;
    public final Integer iconRes;
    public final Integer gravityRes;
    public final Integer paddingRes;
    public final Integer errorRes;
    public final Integer labelRes;
    public final Integer messageRes;
    public final CharSequence titleRes;
    public final CharSequence hint;
    public final CharSequence title;
    public final CharSequence positiveText;
    public final Integer category;
    public final Segments segments;

    static {
        UserProfileInfoBuilder builder = new UserProfileInfoBuilder();
        // Unused read; touching the field initializes Segments.
        SegmentsToken token = Segments.TOKEN;
        builder.segments = SegmentsDefaults.DEFAULT;
        DEFAULT = new UserProfileInfo(builder);
        // These calls run during class initialization after DEFAULT is assigned, so an exception
        // from any of them makes the whole class fail to initialize and later uses of it fail too.
        Messages.validateAll(0, 1, 2, 3, 4);
        Messages.validateAll(5, 6, 8, 9, 10);
        Messages.validateAll(11, 12, 13, 14, 15);
        Messages.validateAll(16, 17, 18, 19, 20);
        Messages.validateAll(21, 22, 23, 24, 25);
        Messages.validateAll(26, 27, 28, 29, 30);
        Messages.validateAll(31, 32, 33, 34, 1000);
    }

    /**
     * Resolves isEnabled, profileType and category before assigning fields; a value left null in
     * the builder stays null unless a rule below fills it, and when isEnabled and profileType are
     * both null, category is taken unchanged.
     */
    public UserProfileInfo(final UserProfileInfoBuilder builder) {
        Boolean resolvedState = builder.isEnabled;
        Integer resolvedStrategy = builder.profileType;
        Integer resolvedIdentifier = builder.category;
        if (resolvedState != null) {
            if (!resolvedState) {
                // A disabled profile always gets profileType -1 whatever the builder held, while
                // category is kept as given.
                resolvedStrategy = -1;
            } else if (resolvedStrategy == null || resolvedStrategy == -1) {
                // Derive the profile type from the category.
                int strategy = 0;
                // A null category falls through to profileType 0. Example: isEnabled true,
                // profileType null, category 23 gives profileType 4; category 20 or 0 gives 0.
                if (resolvedIdentifier != null) {
                    switch (resolvedIdentifier) {
                        case 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
                                31, 32, 33, 34, 35 -> strategy = 1;
                        case 21 -> strategy = 2;
                        case 22 -> strategy = 3;
                        case 23 -> strategy = 4;
                        case 24 -> strategy = 5;
                        case 25 -> strategy = 6;
                        default -> strategy = 0;
                    }
                }
                resolvedStrategy = strategy;
            }
        } else if (resolvedStrategy != null) {
            // Only -1 marks a profile as disabled, so profileType 0 gives isEnabled true.
            resolvedState = resolvedStrategy != -1;
            // A category already set is kept even when it does not match profileType.
            if (resolvedState && resolvedIdentifier == null) {
                // Derive the category from the profile type.
                switch (resolvedStrategy) {
                    case 1 -> resolvedIdentifier = 0;
                    case 2 -> resolvedIdentifier = 21;
                    case 3 -> resolvedIdentifier = 22;
                    case 4 -> resolvedIdentifier = 23;
                    case 5 -> resolvedIdentifier = 24;
                    case 6 -> resolvedIdentifier = 25;
                    // Example: profileType 3 gives category 22, while 0 or 7 gives 20.
                    default -> resolvedIdentifier = 20;
                }
            }
        }
        this.summary = builder.summary;
        this.label = builder.label;
        this.text = builder.text;
        this.subtitle = builder.subtitle;
        this.avatarBytes = builder.avatarBytes;
        this.buttonRes = builder.buttonRes;
        this.colorRes = builder.colorRes;
        this.sizeRes = builder.sizeRes;
        this.profileType = resolvedStrategy;
        this.isEnabled = resolvedState;
        // Both fields take the same builder value, which is why equals and hashCode check only
        // iconRes.
        this.iconRes = this.iconResAlias = builder.iconRes;
        this.gravityRes = builder.gravityRes;
        this.paddingRes = builder.paddingRes;
        this.errorRes = builder.errorRes;
        this.labelRes = builder.labelRes;
        this.messageRes = builder.messageRes;
        this.titleRes = builder.titleRes;
        this.hint = builder.hint;
        this.title = builder.title;
        this.positiveText = builder.positiveText;
        this.category = resolvedIdentifier;
        this.segments = builder.segments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null || UserProfileInfo.class != obj.getClass())
            return false;
        final UserProfileInfo other = (UserProfileInfo) obj;
        return Objects.equals(this.summary, other.summary) &&
                Objects.equals(this.label, other.label) &&
                Objects.equals(this.text, other.text) &&
                Objects.equals(this.subtitle, other.subtitle) &&
                Arrays.equals(this.avatarBytes, other.avatarBytes) &&
                Objects.equals(this.buttonRes, other.buttonRes) &&
                Objects.equals(this.colorRes, other.colorRes) &&
                Objects.equals(this.sizeRes, other.sizeRes) &&
                Objects.equals(this.profileType, other.profileType) &&
                Objects.equals(this.isEnabled, other.isEnabled) &&
                Objects.equals(this.iconRes, other.iconRes) &&
                Objects.equals(this.gravityRes, other.gravityRes) &&
                Objects.equals(this.paddingRes, other.paddingRes) &&
                Objects.equals(this.errorRes, other.errorRes) &&
                Objects.equals(this.labelRes, other.labelRes) &&
                Objects.equals(this.messageRes, other.messageRes) &&
                Objects.equals(this.titleRes, other.titleRes) &&
                Objects.equals(this.hint, other.hint) &&
                Objects.equals(this.title, other.title) &&
                Objects.equals(this.positiveText, other.positiveText) &&
                Objects.equals(this.category, other.category) &&
                Objects.equals(this.segments, other.segments);
    }

    @Override
    public final int hashCode() {
        // The null and true entries are constants, so the hash depends only on the fields, and
        // avatarBytes is hashed by content; objects that are equal under equals therefore hash
        // alike.
        return Objects.hash(summary, label, text, subtitle, null, null, null, null, null, null,
                Arrays.hashCode(avatarBytes), buttonRes, null, colorRes, sizeRes, profileType,
                isEnabled, null, iconRes, gravityRes, paddingRes,
                errorRes, labelRes, messageRes,
                titleRes, hint,
                title, null, null, positiveText,
                null, null, category, true, segments);
    }

    /**
     * Copies resolved values rather than the raw builder input, so building from the result gives
     * an equal instance because the three linked fields already agree and the constructor rules
     * change nothing. avatarBytes is passed on as the same array reference.
     */
    public final UserProfileInfoBuilder toBuilder() {
        UserProfileInfoBuilder builder = new UserProfileInfoBuilder();
        builder.summary = summary;
        builder.label = label;
        builder.text = text;
        builder.subtitle = subtitle;
        builder.avatarBytes = avatarBytes;
        builder.buttonRes = buttonRes;
        builder.colorRes = colorRes;
        builder.sizeRes = sizeRes;
        builder.profileType = profileType;
        builder.isEnabled = isEnabled;
        builder.iconRes = iconRes;
        builder.gravityRes = gravityRes;
        builder.paddingRes = paddingRes;
        builder.errorRes = errorRes;
        builder.labelRes = labelRes;
        builder.messageRes = messageRes;
        builder.titleRes = titleRes;
        builder.hint = hint;
        builder.title = title;
        builder.positiveText = positiveText;
        builder.category = category;
        builder.segments = segments;
        return builder;
    }
}
