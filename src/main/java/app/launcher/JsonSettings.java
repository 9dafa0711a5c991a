/*
 * Holds the five JSON options that vary and renders them in a JsonConfiguration string where every
 * other option is a fixed literal. Only ignoreUnknownKeys, isLenient, useArrayPolymorphism,
 * allowSpecialFloatingPointValues and classDiscriminatorMode come from fields.
 */
package app.launcher;

public final class JsonSettings {

    public final boolean ignoreUnknownKeys;
    public final boolean isLenient;
    public final boolean allowSpecialFloatingPointValues;
    public final boolean useArrayPolymorphism;

    /**
     * Encoded as an int where 1 prints NONE, 2 ALL_JSON_OBJECTS and 3 POLYMORPHIC, and any other
     * value prints as null.
     */
    public final int classDiscriminatorMode;

    /**
     * Argument order differs from field order, since useArrayPolymorphism comes before
     * allowSpecialFloatingPointValues, so callers must pass the two flags in this order.
     */
    public JsonSettings(boolean ignoreUnknownKeys, boolean isLenient, boolean useArrayPolymorphism, boolean allowSpecialFloatingPointValues, int discriminatorMode) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
        this.isLenient = isLenient;
        this.useArrayPolymorphism = useArrayPolymorphism;
        this.allowSpecialFloatingPointValues = allowSpecialFloatingPointValues;
        this.classDiscriminatorMode = discriminatorMode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Entries such as encodeDefaults, prettyPrint and explicitNulls are literals, so editing
        // them changes only the text and no stored setting.
        sb.append("JsonConfiguration(");
        sb.append("encodeDefaults=");
        sb.append(false);
        sb.append(", ");

        sb.append("ignoreUnknownKeys=");
        sb.append(ignoreUnknownKeys);
        sb.append(", ");

        sb.append("isLenient=");
        sb.append(isLenient);
        sb.append(", ");

        sb.append("allowStructuredMapKeys=");
        sb.append(false);
        sb.append(", ");

        sb.append("prettyPrint=");
        sb.append(false);
        sb.append(", ");

        sb.append("explicitNulls=");
        sb.append(true);
        sb.append(", ");

        sb.append("prettyPrintIndent=");
        // The indent is printed as four spaces inside single quotes.
        sb.append("\'    \'");
        sb.append(", ");

        sb.append("coerceInputValues=");
        sb.append(false);
        sb.append(", ");

        sb.append("useArrayPolymorphism=");
        sb.append(useArrayPolymorphism);
        sb.append(", ");

        sb.append("classDiscriminator=");
        sb.append("\'type\'");
        sb.append(", ");

        sb.append("allowSpecialFloatingPointValues=");
        sb.append(allowSpecialFloatingPointValues);
        sb.append(", ");

        sb.append("useAlternativeNames=");
        sb.append(true);
        sb.append(", ");

        sb.append("namingStrategy=");
        sb.append("null");
        sb.append(", ");

        sb.append("decodeEnumsCaseInsensitive=");
        sb.append(false);
        sb.append(", ");

        sb.append("allowTrailingComma=");
        sb.append(false);
        sb.append(", ");

        sb.append("allowComments=");
        sb.append(false);
        sb.append(", ");

        sb.append("classDiscriminatorMode=");
        int mode = this.classDiscriminatorMode;
        String modeName;
        // Mode 2 fails the first test, passes the second and yields ALL_JSON_OBJECTS; modes 0 or 4
        // fail all three and give the string null.
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3) {
                    modeName = "null";
                } else {
                    modeName = "POLYMORPHIC";
                }
            } else {
                modeName = "ALL_JSON_OBJECTS";
            }
        } else {
            modeName = "NONE";
        }

        sb.append(modeName);
        sb.append(')');
        return sb.toString();
    }
}
