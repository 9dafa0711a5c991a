package app.launcher;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A TLS cipher suite by its Java name (the app's copy of OkHttp's CipherSuite). Suites are
 * interned in {@link #cache}; {@link #LOOKUP} finds one by name, also under the other of the
 * "TLS_"/"SSL_" prefixes.
 */
public final class CipherSuite {

    /** Every suite made so far, by the name it was asked for. */
    public static final Map<String, CipherSuite> cache = new LinkedHashMap<>();

    /** Looks suites up by name (Diagnostics.getCipherSuite) and registers the constants below. */
    public static final Diagnostics LOOKUP = new Diagnostics(0);

    /**
     * Orders names as OkHttp does: the "TLS_"/"SSL_" prefix is ignored, so the same suite under
     * either prefix compares equal; a shorter name that is a prefix of a longer one sorts first.
     */
    public static final Comparator<String> NAME_COMPARATOR = (a, b) -> {
        int i = 4;
        int limit = Math.min(a.length(), b.length());
        while (i < limit) {
            char charA = a.charAt(i);
            char charB = b.charAt(i);
            if (charA != charB) {
                return charA < charB ? -1 : 1;
            }
            i++;
        }
        int lengthA = a.length();
        int lengthB = b.length();
        if (lengthA != lengthB) {
            return lengthA < lengthB ? -1 : 1;
        }
        return 0;
    };

    // The nine suites of the restricted spec, then the seven more of the wider one, in
    // TlsConnectionSpec's order.
    public static final CipherSuite RESTRICTED_FIRST = Diagnostics.registerCipherSuite(LOOKUP, "TLS_AES_128_GCM_SHA256");
    public static final CipherSuite owner = Diagnostics.registerCipherSuite(LOOKUP, "TLS_AES_256_GCM_SHA384");
    public static final CipherSuite environment = Diagnostics.registerCipherSuite(LOOKUP, "TLS_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite RESTRICTED_FOURTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite RESTRICTED_FIFTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite RESTRICTED_SIXTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite RESTRICTED_SEVENTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite RESTRICTED_EIGHTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite RESTRICTED_NINTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256");
    public static final CipherSuite EXTENDED_FIRST = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite EXTENDED_SECOND = Diagnostics.registerCipherSuite(LOOKUP, "TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite EXTENDED_THIRD = Diagnostics.registerCipherSuite(LOOKUP, "TLS_RSA_WITH_AES_128_GCM_SHA256");
    public static final CipherSuite EXTENDED_FOURTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_RSA_WITH_AES_256_GCM_SHA384");
    public static final CipherSuite EXTENDED_FIFTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_RSA_WITH_AES_128_CBC_SHA");
    public static final CipherSuite EXTENDED_SIXTH = Diagnostics.registerCipherSuite(LOOKUP, "TLS_RSA_WITH_AES_256_CBC_SHA");
    public static final CipherSuite EXTENDED_SEVENTH = Diagnostics.registerCipherSuite(LOOKUP, "SSL_RSA_WITH_3DES_EDE_CBC_SHA");

    public final String javaName;

    public CipherSuite(String javaName) {
        this.javaName = javaName;
    }

    @Override
    public String toString() {
        return javaName;
    }
}
