package dralalio.launcher.niagarald

import app.launcher.EmailVerificationError

/** Verifying an e-mail address or its link failed for [reason]. */
class EmailVerificationException(val reason: EmailVerificationError, cause: Throwable? = null) :
    RuntimeException("E-mail verification failed ($reason)", cause)
