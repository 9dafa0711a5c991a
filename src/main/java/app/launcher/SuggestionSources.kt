package app.launcher

/**
 * The keyword tables the icon assistant matches an app against (AssistantIconController's last
 * constructor argument; FolderScanner takes the four of them with the current pack). Each one
 * lists icon-name keywords: [sourceOne] those of folders (custom-launch shortcuts), [sourceTwo]
 * those of an item's component key, [sourceThree] those of a package, [sourceFour] those of a
 * package-name prefix ("com.example" for "com.example.app").
 */
class SuggestionSources(
    @JvmField val sourceOne: Collection<String>,
    @JvmField val sourceTwo: Map<IntPair, Collection<String>>,
    @JvmField val sourceThree: Map<String, Collection<String>>,
    @JvmField val sourceFour: Map<String, Collection<String>>
)
