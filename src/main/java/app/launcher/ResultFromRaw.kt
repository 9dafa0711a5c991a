package app.launcher

/**
 * The kotlin.Result that a Java method hands back in its raw form (the value itself, or the
 * failure ResultKt.createFailure made): the inverse of raw() in ResultRaw.kt.
 */
@Suppress("UNCHECKED_CAST")
fun <T> resultFromRaw(raw: Any?): kotlin.Result<T> =
    runCatching {
        ResultUtils.throwOnFailure(raw)
        raw as T
    }
