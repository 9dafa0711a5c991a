package app.launcher

/** LabelPairLoader, as the container builds and hands it out. */
class LabelLoader(source: ApiService) : LabelPairLoader(source)
