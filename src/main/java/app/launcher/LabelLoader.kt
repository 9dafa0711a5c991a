package app.launcher

/** LabelPairLoader under the name the container builds and hands it by. */
class LabelLoader(source: ApiService) : LabelPairLoader(source)
