package app.launcher

// Parameter types of FabAnimListener constructors nothing calls yet; the constructors only
// store them, so they declare no members.

/** Kind 8's third part (stored as tertiary). */
interface Interaction

/** Kind 8's second part (stored as secondary). */
interface Indication

/** Kind 5's category source (stored as primary beside the Categorizer). */
interface CategorySource
