/*
 * Holds one survey answer choice: its response type, a primary and an optional secondary
 * description, and an icon resource. Equality and hashing cover all four fields.
 */
package app.launcher;

import dralalio.launcher.usage.survey.SurveyResponseType;

public final class SurveyResponseOption {
    public final int iconRes;
    public final CharSequence primaryDescription;
    public final SurveyResponseType type;
    public final CharSequence secondaryDescription;

    public SurveyResponseOption(SurveyResponseType surveyResponseType, CharSequence charSequence, CharSequence charSequence2, int i) {
        this.type = surveyResponseType;
        this.primaryDescription = charSequence;
        this.secondaryDescription = charSequence2;
        this.iconRes = i;
    }

    /**
     * Builds an option with no secondary description. Bit 8 of i2 decides whether i is used: i2=8
     * gives iconRes 0, while i2=0 with i=5 gives iconRes 5.
     */
    public SurveyResponseOption(SurveyResponseType surveyResponseType, CharSequence charSequence, int i, int i2) {
        this(surveyResponseType, charSequence, null, (i2 & 8) != 0 ? 0 : i);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SurveyResponseOption)) {
            return false;
        }
        SurveyResponseOption surveyResponseOption = (SurveyResponseOption) object;
        // Type is compared by reference, while both descriptions go through EqualityUtils.
        if (type != surveyResponseOption.type) {
            return false;
        }
        if (!EqualityUtils.areEqual(primaryDescription, surveyResponseOption.primaryDescription)) {
            return false;
        }
        if (!EqualityUtils.areEqual(secondaryDescription, surveyResponseOption.secondaryDescription)) {
            return false;
        }
        return iconRes == surveyResponseOption.iconRes;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode directly on primaryDescription and type, so both must be non-null. Only
        // secondaryDescription is checked for null.
        int result = (primaryDescription.hashCode() + type.hashCode() * 31) * 31;
        CharSequence charSequence = secondaryDescription;
        return ((result + (charSequence == null ? 0 : charSequence.hashCode())) * 31) + iconRes;
    }

    @Override
    public final String toString() {
        // The text labels the descriptions primaryUserDescription and secondaryUserDescription,
        // which are not the field names.
        return "SurveyResponseOption(type=" + type + ", primaryUserDescription=" + primaryDescription + ", secondaryUserDescription=" + secondaryDescription + ", iconRes=" + iconRes + ")";
    }
}
