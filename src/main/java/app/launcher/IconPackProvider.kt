package app.launcher

/**
 * An icon pack source as the container binds it: IconPackManager (the selected pack, loaded on
 * demand) and IconPackLoader4 (the bundled Anycons packs). Callers that need the selected pack
 * cast to IconPackManager.
 */
interface IconPackProvider
