package app.launcher

/** The weather preferences (location, units, language). */
typealias WeatherSettings = WeatherPreferences
