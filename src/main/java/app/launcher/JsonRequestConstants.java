/*
 * Holds a shared KeyExtra built once from the JSON media type with UTF-8 charset.
 */
package app.launcher;

import java.util.regex.Pattern;

public abstract class JsonRequestConstants {
    public static final KeyExtra JSON_MEDIA_TYPE;

    static {
        Pattern pattern = KeyExtra.PATTERN;
        JSON_MEDIA_TYPE = KeyExtra.get("application/json; charset=utf-8");
    }

}
