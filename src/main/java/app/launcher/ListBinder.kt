package app.launcher

/**
 * The deep-search commands list of the search screen (what a "." command row's click and hint act
 * on): [info] is the deep-search hint's pair (QuadHandler kind 4 shows it, as kind 3 does for
 * SearchPresenter's), [config] the search controller whose query a command row's click sets
 * (ActionRunner kind 1, as SearchPresenter.navigateTo sets it). CommandSuggestions is the one
 * kind, a search source; the Java callers read both as fields.
 */
abstract class ListBinder(
    @JvmField val info: FieldPair,
    @JvmField val config: SearchController2,
) : BaseLoader()
