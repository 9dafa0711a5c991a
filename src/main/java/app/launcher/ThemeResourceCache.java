/*
 * LRU cache keyed by package name that builds an icon provider on a miss. Every entry has size 1,
 * so at most three providers are kept. Keys recognised by NldUtil are parsed as a pack description
 * and wrapped in IconResolver2, using the themed context and the primary palette color. Any other
 * key opens that package's context with its night mode forced to match the home screen's dark
 * setting, then loads an icon pack from its resources. Any failure yields null, which LruCache
 * does not store, so the next lookup for that key tries again.
 */
package app.launcher;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.LruCache;

import dralalio.launcher.theming.WallpaperThemeManager;

import kotlinx.serialization.SerializationException;

public class ThemeResourceCache extends LruCache {
    public final IconPackManager environment;

    public ThemeResourceCache(IconPackManager environment) {
        // Capacity 3; with sizeOf returning 1, that means three entries.
        super(3);
        this.environment = environment;
    }

    @Override
    public final Object create(Object obj) {
        IconLoader iconResourceProvider = null;
        String packageName = (String) obj;
        IconPackManager resourceResolver = this.environment;
        AppStore themeRepository = resourceResolver.ioScope;
        Context context = resourceResolver.context;
        if (packageName == null) {
            return null;
        }
        IconResolver2.Companion.getClass();
        if (NldUtil.isNldKey(packageName)) {
            try {
                android.view.ContextThemeWrapper themedContext = DialogHelpers.readThemeSetting(themeRepository);
                // themeRepository must actually be a WallpaperThemeManager, or this cast throws.
                int palette = ((WallpaperThemeManager) themeRepository).getThemePalette().primary;
                DotsState.Companion.getClass();
                DotsState pack = PackParser.parsePack(packageName);
                return new IconResolver2(pack, packageName, themedContext, palette, ShapeHolder.defaultPath());
            } catch (SerializationException unused) {
                return null;
            }
        }
        boolean darkTheme = ((WallpaperThemeManager) themeRepository).getCachedHomeDarkMode().get();
        Context configuredContext;
        try {
            Context createPackageContext = NldUtil.isNldKey(packageName) ? context : context.createPackageContext(packageName, 0);
            // Works on a copy so the package context's own configuration is left unchanged.
            Configuration configuration = createPackageContext.getResources().getConfiguration();
            Configuration newConfig = new Configuration(configuration);
            // -49 clears the two night-mode bits (0x30), then 32 sets night mode or 16 sets day
            // mode. For example, uiMode 0x21 with darkTheme false becomes 0x01 | 0x10 = 0x11.
            newConfig.uiMode = (configuration.uiMode & -49) | (darkTheme ? 32 : 16);
            configuredContext = createPackageContext.createConfigurationContext(newConfig);
        } catch (Exception e) {
            ErrorLogger.log(e);
            configuredContext = null;
        }
        IconPackResources iconPackResources;
        if (configuredContext == null) {
            iconPackResources = null;
        } else {
            Resources resources = configuredContext.getResources();
            iconPackResources = new IconPackResources(resources, packageName);
        }
        if (iconPackResources != null) {
            // Reached only when a configured context produced resources.
            iconResourceProvider = TextUtils2.loadIconPack(context, iconPackResources);
        }
        return iconResourceProvider;
    }

    @Override
    public final void entryRemoved(boolean evicted, Object obj, Object oldValue, Object newValue) {
    }

    @Override
    public final int sizeOf(Object obj, Object obj2) {
        return 1;
    }
}
