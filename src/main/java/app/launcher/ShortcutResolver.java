/*
 * Answers launcher lookups from an IconLoader, a CredentialData icon store and two prebuilt maps
 * keyed by string. Labels come from the IconLoader, either by component for CategoryItem entries
 * or as a folder icon name for custom-launch Card entries. Names come straight from labelMap, and
 * pretty names from TextUtils2. resolveInfo takes the ComponentName mapped to the key and starts a
 * LauncherTaskLambda on the Dispatchers2.IO dispatcher with the caller's continuation.
 */
package app.launcher;

import kotlin.coroutines.CoroutineContext;

import android.content.ComponentName;

import java.util.Map;

public final class ShortcutResolver implements LauncherLookup {

    public final Map componentMap;
    public final Map labelMap;
    public final IconLoader resolver;
    public final CredentialData iconProvider;

    public ShortcutResolver(IconLoader iconLoader, CredentialData iconSource, Map labelMap, Map componentMap) {
        this.resolver = iconLoader;
        this.iconProvider = iconSource;
        this.labelMap = labelMap;
        this.componentMap = componentMap;
    }

    /**
     * Returns null for any item that is neither a CategoryItem nor a custom-launch
     * IntentLaunchItem.
     */
    @Override
    public final String getLabel(AppEntry item) {
        if (item instanceof CategoryItem)
            return resolver.lookupByComponent(((CategoryItem) item).componentName.component);
        // A Card that is not a custom launch falls through to null, as does an item of any other
        // type.
        if ((item instanceof Card) && ((Card) item).isCustomLaunch())
            return resolver.folderIconName();

        return null;
    }

    @Override
    public final ComponentResolver getResolver() {
        // Returns the same IconLoader that getLabel uses, typed as a ComponentResolver.
        return resolver;
    }

    @Override
    public final CredentialData getIconStore() {
        return iconProvider;
    }

    @Override
    public final CharSequence lookupEntry(String key) {
        // Ignores both maps; the key alone is formatted.
        return TextUtils2.prettifyName(key, false);
    }

    @Override
    public final String resolveName(String key) {
        // Plain map lookup, so a key with no entry returns null.
        return (String) labelMap.get(key);
    }

    @Override
    public final Object resolveInfo(String key, kotlin.coroutines.Continuation continuation) {
        // An unmapped key yields a null component, which is still handed to the lambda.
        ComponentName component = (ComponentName) componentMap.get(key);
        CoroutineContext unconfined = Dispatchers.context;

        return CoroutineLauncher.launch(Dispatchers2.IO, new LauncherTaskLambda(this, key, component, null, 10), continuation);
    }
}
