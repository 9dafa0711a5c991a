/*
 * Holds the credential options for a request and rejects an empty list with
 * IllegalArgumentException.
 */
package app.launcher;

import com.google.android.libraries.identity.googleid.GetGoogleIdOption;

import java.util.List;

public final class CredentialRequest {
    public final List credentialOptions;

    public CredentialRequest(List list) {
        // The field is assigned before the check, so a null list fails with NullPointerException
        // at isEmpty.
        this.credentialOptions = list;
        if (list.isEmpty()) {
            throw new IllegalArgumentException("credentialOptions should not be empty");
        }
        // A single option is never iterated, so its type goes unchecked here.
        if (list.size() > 1) {
            // Each option is only checked to be a GoogleIdOption.
            if (!list.isEmpty()) {
                for (GetGoogleIdOption option : (List<GetGoogleIdOption>) list) {
                }
            }
            for (GetGoogleIdOption option : (List<GetGoogleIdOption>) this.credentialOptions) {
            }
        }
    }
}
