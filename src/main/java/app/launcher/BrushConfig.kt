package app.launcher

import dralalio.launcher.icon.icon_pack.anycons.AnyconsStrokeWidth

/** A brush's stroke width (which picks the stroke theme) and where it takes its colours from. */
class BrushConfig(val width: AnyconsStrokeWidth, val shape: BrushShape)
