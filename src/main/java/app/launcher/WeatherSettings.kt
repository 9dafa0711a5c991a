package app.launcher

/** The weather preferences (location, units, language), under the name these callers use. */
typealias WeatherSettings = WeatherPreferences
