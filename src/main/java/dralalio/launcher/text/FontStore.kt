package dralalio.launcher.text

/** The font store FontImporter works with: the launcher's FontManager. */
typealias FontStore = FontManager
