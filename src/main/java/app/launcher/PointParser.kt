package app.launcher

/** Reads one point from an animation's JSON, scaled by [scale] (TextUtils2 reads arrays and objects). */
interface PointParser {
    fun parse(reader: JsonWriterBase, scale: Float): Any
}
