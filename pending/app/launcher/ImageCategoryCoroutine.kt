package app.launcher

suspend fun imageCategoryCoroutine(repository: AppRepository, variant: Int) {
    // Variant 0 builds an emitter for the image view only if one is present. It then always builds
    // a second one for the counter, whose result is discarded.
    if (variant == 0) {
        repository.imageView?.let { outView ->
            val emitter = createEmitter(repository, outView)
            extractDrawableData(emitter)
        }
        createEmitter(repository, repository.counter)
    } else {
        // Any nonzero variant loads icon-pack icons instead.
        repository.iconPackLoader.loadPackIcons(repository.appEntry, repository.screenNavigator)
    }
}
