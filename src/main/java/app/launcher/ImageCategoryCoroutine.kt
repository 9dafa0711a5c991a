package app.launcher

suspend fun imageCategoryCoroutine(repository: AppRepository, variant: Int) {
    // Variant 0 builds an emitter for the image view only if one is present. It then always builds
    // a second one for the counter, whose result is discarded.
    if (variant == 0) {
        repository.smallImageView?.let { outView ->
            val emitter = AppRepository.createPressAnimation(repository, outView)
            extractDrawableData(emitter)
        }
        AppRepository.createPressAnimation(repository, repository.headerTextView)
    } else {
        // Any nonzero variant loads icon-pack icons instead.
        repository.flags.loadPackIcons(repository.details, repository.item)
    }
}

/**
 * [imageCategoryCoroutine] as the coroutine block AppRepository.onStart (variant 0) and the
 * icon's click (variant 1) launch from Java (new ImageCategoryCoroutine(repository, null, variant)).
 */
class ImageCategoryCoroutine(
    private val repository: AppRepository,
    completion: kotlin.coroutines.Continuation<*>?,
    private val variant: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = imageCategoryCoroutine(repository, variant)
}

/**
 * Returns when the emitter's spring has settled (at once when it is not running), so the counter's
 * spring starts only after the image's one ends.
 */
private suspend fun extractDrawableData(emitter: ResultEmitter) {
    if (!emitter.running) return
    kotlinx.coroutines.suspendCancellableCoroutine<Unit> { continuation ->
        val listener = object : AnimationEndListener {
            override fun onAnimationEnd(animation: ResultEmitter, canceled: Boolean, value: Float) {
                emitter.removeEndListener(this)
                if (continuation.isActive) continuation.resumeWith(kotlin.Result.success(Unit))
            }
        }
        emitter.addEndListener(listener)
        continuation.invokeOnCancellation { emitter.removeEndListener(listener) }
    }
}
