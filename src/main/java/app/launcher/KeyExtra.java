/*
 * Parses a media type string into a lowercased type and subtype plus alternating parameter names
 * and values. get throws IllegalArgumentException on malformed input, and parse turns that into
 * null. parameter looks names up case-insensitively, and charset resolves the "charset" parameter,
 * falling back to a default. Equality and hashing use only the original string as given.
 */
package app.launcher;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A request body's media type (the role of OkHttp's MediaType), such as
 * "application/json; charset=utf-8": type, subtype and parameters, parsed by {@link #get}.
 */
public final class KeyExtra {
    public static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern PATTERN = Pattern.compile(TOKEN + "/" + TOKEN);
    /**
     * Matches ";", optional whitespace, then an optional name=value where the value is a token or
     * a double-quoted string; because the pair is optional, a bare ";" also matches.
     */
    public static final Pattern PARAMETER_PATTERN = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String mediaType;
    public final String type;
    public final String subtype;
    /** Parameter names and values, alternating. */
    public final String[] parameterNamesAndValues;

    public KeyExtra(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    /** Parses a media type; throws IllegalArgumentException when it is not well formed. */
    public static KeyExtra get(String string) {
        Matcher typeSubtype = PATTERN.matcher(string);
        // lookingAt anchors the match at the start but allows trailing text, which the parameter
        // loop must then consume.
        if (!typeSubtype.lookingAt()) {
            throw new IllegalArgumentException("No subtype found for: \"" + string + '"');
        }
        String type = typeSubtype.group(1).toLowerCase(Locale.US);
        String subtype = typeSubtype.group(2).toLowerCase(Locale.US);
        List<String> parameters = new ArrayList<>();
        Matcher parameter = PARAMETER_PATTERN.matcher(string);
        int s = typeSubtype.end();
        // Each parameter match starts where the last one ended, and any text left that is not a
        // parameter throws. For "text/plain; charset=utf-8", the type match ends at 10 and one
        // parameter match takes the rest.
        while (s < string.length()) {
            parameter.region(s, string.length());
            if (!parameter.lookingAt()) {
                throw new IllegalArgumentException("Parameter is not formatted correctly: \""
                        + string.substring(s) + "\" for: \"" + string + '"');
            }
            String name = parameter.group(1);
            // The name is null when only ";" and whitespace matched, so nothing is added.
            if (name != null) {
                String token = parameter.group(2);
                String value;
                // Group 3 is the content of a double-quoted value, without its quotes.
                if (token == null) {
                    value = parameter.group(3);
                } else if (token.startsWith("'") && token.endsWith("'") && token.length() > 2) {
                    value = token.substring(1, token.length() - 1);
                } else {
                    value = token;
                }
                parameters.add(name);
                parameters.add(value);
            }
            s = parameter.end();
        }
        // mediaType keeps the caller's text unchanged, not lowercased.
        return new KeyExtra(string, type, subtype, parameters.toArray(new String[0]));
    }

    /** Like {@link #get}, but answers null for a malformed media type. */
    public static KeyExtra parse(String string) {
        try {
            return get(string);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public final String parameter(String name) {
        for (int i = 0; i < parameterNamesAndValues.length; i += 2) {
            // Names compare ignoring case, the first match wins, and the value's case is kept.
            if (parameterNamesAndValues[i].equalsIgnoreCase(name)) {
                return parameterNamesAndValues[i + 1];
            }
        }
        return null;
    }

    /** The charset parameter, or defaultValue when there is none or it is not supported. */
    public final Charset charset(Charset defaultValue) {
        String charset = parameter("charset");
        if (charset == null) {
            return defaultValue;
        }
        try {
            // The unknown-charset and illegal-name exceptions of Charset.forName both extend
            // IllegalArgumentException, so both fall back.
            return Charset.forName(charset);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }

    @Override
    public String toString() {
        return mediaType;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the original text exactly, so "TEXT/plain" and "text/plain" are unequal even
        // though their type fields match.
        return other instanceof KeyExtra && ((KeyExtra) other).mediaType.equals(mediaType);
    }

    @Override
    public int hashCode() {
        return mediaType.hashCode();
    }
}
