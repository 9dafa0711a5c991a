/*
 * Wraps the backend's Google sign-in endpoints and the Android Credential Manager flow, turning
 * failures into GoogleAuthException reason codes instead of throwing. fetchAuthSession returns the
 * server client ID and nonce that requestCredential needs to ask the device for a Google ID token.
 * signIn and attachGoogleAccount each send an ID token to the backend and return its
 * AuthenticationResponse. Each network call builds its URL from the shared base URL, then runs on
 * Dispatchers.IO through the same backend client. Each backend error message maps to a numeric
 * reason, with 8 as the catch-all.
 */
package app.launcher

import androidx.credentials.CustomCredential as CustomTypeCredential
import kotlin.Result
import app.launcher.ApiRequests as RequestHelper
import app.launcher.RemoteSettings as GoogleAuthSettings

import com.google.android.libraries.identity.googleid.GetGoogleIdOption

import android.content.Context
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialProviderConfigurationException
import androidx.credentials.exceptions.NoCredentialException
import dralalio.launcher.backend.account.model.AuthenticationResponse
import dralalio.launcher.backend.account.model.google.GoogleAuthAttachAccountRequest
import dralalio.launcher.backend.account.model.google.GoogleAuthClientSession
import dralalio.launcher.backend.account.model.google.GoogleAuthSigninRequest
import dralalio.launcher.internet.BackendFailureException
import dralalio.launcher.niagarald.GoogleAuthException
import dralalio.launcher.util.exception.HttpException
import dralalio.launcher.util.exception.ServerConnectionException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.launcher.ApiClient as BackendClient

/**
 * The backend client both builds the authenticated request and executes it, so every endpoint here
 * shares its serialization and error handling.
 */
class GoogleAuthServiceImpl(
    @JvmField val backend: BackendClient,
    private val context: Context,
    private val settings: GoogleAuthSettings,
) : GoogleAuthService {
    /**
     * Exceptions other than HttpException and ServerConnectionException are not caught and
     * propagate to the caller.
     */
    override suspend fun signIn(
        device: LabelKey,
        currentAccount: GoogleAccount,
        email: String,
        idToken: String,
        createAccount: Boolean,
    ): Result<AuthenticationResponse> {
        val request = GoogleAuthSigninRequest(
            currentAccount.accountId,
            email,
            idToken,
            createAccount,
        )
        // The path becomes <base>/account/sign-in/google.
        val urlBuilder = UrlBuilder()
        RequestHelper.applyBaseUrl(urlBuilder, true)
        urlBuilder.addPathSegment("account")
        urlBuilder.addPathSegment("sign-in")
        urlBuilder.addPathSegment("google")
        val httpRequest = urlBuilder.build()
        // The device key passed here lets the backend client attach the device's identity to the
        // request.
        val pendingRequest = backend.buildRequest(
            httpRequest,
            request,
            GoogleAuthSigninRequest.serializer(),
            device,
        )
        return try {
            // Running on Dispatchers.IO keeps the blocking network call off the caller's
            // dispatcher, which may be the main thread.
            val response: AuthenticationResponse = withContext(Dispatchers.IO) {
                backend.executePendingRequest(pendingRequest)
            }
            Result.success(response)
        } catch (exception: HttpException) {
            // Only an HttpException caused by BackendFailureException carries a parsed error
            // message; any other cause has no message to map, so it becomes reason 8.
            val backendException = exception.cause as? BackendFailureException
            if (backendException == null) {
                return Result.failure(GoogleAuthException(8, exception))
            }
            // Backend error codes mapped to GoogleAuthException reasons
            val reason = when (backendException.errorResponse.message) {
                "NO_LINKED_ACCOUNT_FOUND" -> 1
                "MISSING_GOOGLE_AUTH_SESSION" -> 4
                "INVALID_GOOGLE_ID_TOKEN" -> 5
                "GOOGLE_VERIFICATION_NOT_AVAILABLE" -> 7
                else -> 8
            }
            // The BackendFailureException becomes the failure's cause, not the outer
            // HttpException.
            Result.failure(GoogleAuthException(reason, backendException))
        } catch (exception: ServerConnectionException) {
            Result.failure(GoogleAuthException(8, exception))
        }
    }

    /**
     * Posts an empty body with device headers to <base>/account/google-auth-session. Only
     * ServerConnectionException becomes a failed Result; an HttpException here escapes to the
     * caller.
     */
    suspend fun fetchAuthSession(device: LabelKey): Result<GoogleAuthClientSession> {
        val urlBuilder = UrlBuilder()
        RequestHelper.applyBaseUrl(urlBuilder, true)
        urlBuilder.addPathSegment("account")
        urlBuilder.addPathSegment("google-auth-session")
        val httpRequest = urlBuilder.build()
        val requestBuilder = RequestBuilder()
        requestBuilder.url = httpRequest
        // postEmpty is called before the device headers are added; the request needs a POST method
        // even though it has no payload.
        RequestHelper.postEmpty(requestBuilder)
        RequestHelper.addDeviceHeaders(requestBuilder, device)
        val pendingRequest = requestBuilder.build()
        return try {
            val session: GoogleAuthClientSession = withContext(Dispatchers.IO) {
                backend.executePendingRequest(pendingRequest)
            }
            Result.success(session)
        } catch (exception: ServerConnectionException) {
            Result.failure(GoogleAuthException(8, exception))
        }
    }

    /**
     * Returns an outcome rather than a Result. A usable token gives (account, null), a user cancel
     * gives (null, null), and other failures give (null, error).
     */
    suspend fun requestCredential(
        context: Context,
        session: GoogleAuthClientSession,
    ): AuthenticationHandlerOutcome {
        val credentialManager = androidx.credentials.CredentialManager.create(context)
        val serverClientId = session.serverClientId
        // require throws IllegalArgumentException before the try block, so an empty client ID is
        // not turned into an outcome.
        require(serverClientId.isNotEmpty()) { "serverClientId should not be empty" }
        // The nonce comes from the backend session, so the returned ID token carries that nonce.
        val googleIdOptions = GetGoogleIdOption.Builder().setServerClientId(serverClientId).setNonce(session.nonce).build()
        val credentialOptions = ArrayList<GetGoogleIdOption>()
        credentialOptions.add(googleIdOptions)
        val getCredentialRequest = androidx.credentials.GetCredentialRequest(credentialOptions)
        return try {
            // getCredential suspends while the system credential UI is shown. It needs the passed
            // context, not the class field.
            val credentialResponse = credentialManager.getCredential(context, getCredentialRequest)
            val credential = credentialResponse.credential
            // A Google ID token arrives as a CustomCredential, so both the class and its type
            // string must match before data can be parsed.
            if (
                credential is CustomTypeCredential &&
                credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
            ) {
                // createFrom reads the token fields out of the credential's data bundle.
                val token = com.google.android.libraries.identity.googleid.GoogleIdTokenCredential.createFrom(credential.data)
                AuthenticationHandlerOutcome(
                    GoogleAccount(token.idToken, token.id),
                    null,
                )
            } else {
                AuthenticationHandlerOutcome(
                    null,
                    GoogleAuthException(
                        6,
                        IllegalStateException("Unexpected credential type: ${credential.type}"),
                    ),
                )
            }
        } catch (exception: GetCredentialException) {
            // A cancellation yields no error, so the caller can tell a user dismissal apart from a
            // failure. A missing credential and a provider configuration problem both map to
            // reason 3, and any other credential error maps to 6.
            when (exception) {
                is GetCredentialCancellationException -> AuthenticationHandlerOutcome(null, null)
                is NoCredentialException -> AuthenticationHandlerOutcome(
                    null,
                    GoogleAuthException(3, exception),
                )
                is GetCredentialProviderConfigurationException -> AuthenticationHandlerOutcome(
                    null,
                    GoogleAuthException(3, exception),
                )
                else -> AuthenticationHandlerOutcome(
                    null,
                    GoogleAuthException(
                        6,
                        exception,
                    ),
                )
            }
        }
    }

    /**
     * Uses the same URL pattern and error handling as signIn, but it authenticates with a user
     * session key instead of a device key.
     */
    suspend fun attachGoogleAccount(
        accountSession: UserLabelKey,
        currentAccount: GoogleAccount,
        idToken: String,
    ): Result<AuthenticationResponse> {
        val request = GoogleAuthAttachAccountRequest(currentAccount.accountId, idToken)
        val urlBuilder = UrlBuilder()
        RequestHelper.applyBaseUrl(urlBuilder, true)
        urlBuilder.addPathSegment("account")
        urlBuilder.addPathSegment("attach")
        urlBuilder.addPathSegment("google")
        val httpRequest = urlBuilder.build()
        // The user session key tells the backend which existing account to attach the Google
        // identity to.
        val pendingRequest = backend.buildRequest(
            httpRequest,
            request,
            GoogleAuthAttachAccountRequest.serializer(),
            accountSession,
        )
        return try {
            val response: AuthenticationResponse = withContext(Dispatchers.IO) {
                backend.executePendingRequest(pendingRequest)
            }
            Result.success(response)
        } catch (exception: HttpException) {
            // Any cause other than BackendFailureException falls back to reason 8.
            val backendException = exception.cause as? BackendFailureException
            if (backendException == null) {
                return Result.failure(GoogleAuthException(8, exception))
            }
            // Backend error codes mapped to GoogleAuthException reasons
            val reason = when (backendException.errorResponse.message) {
                "EMAIL_ALREADY_TAKEN" -> 2
                "MISSING_GOOGLE_AUTH_SESSION" -> 4
                "INVALID_GOOGLE_ID_TOKEN" -> 8
                "GOOGLE_VERIFICATION_NOT_AVAILABLE" -> 7
                else -> 8
            }
            // The mapping differs from signIn's: EMAIL_ALREADY_TAKEN becomes reason 2, and
            // INVALID_GOOGLE_ID_TOKEN becomes reason 8 rather than 5.
            Result.failure(GoogleAuthException(reason, backendException))
        } catch (exception: ServerConnectionException) {
            Result.failure(GoogleAuthException(8, exception))
        }
    }
}
