package app.launcher;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.res.XmlResourceParser;
import android.os.Environment;

import androidx.core.content.ContextCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * The roots a FileProvider shares files from, as its manifest entry's
 * "android.support.FILE_PROVIDER_PATHS" meta-data lists them (name -> canonical directory), with
 * the provider's authority. The backup share sheet (ThicknessOperation kind 22) builds the
 * content URI of a file from the most specific root that holds it, as FileProvider does.
 */
public final class RootPathStrategy {
    private static final HashMap<String, RootPathStrategy> cache = new HashMap<>();

    public final String authority;
    public final HashMap<String, File> roots = new HashMap<>();

    public RootPathStrategy(String authority) {
        this.authority = authority;
    }

    /** The roots of the provider declared with this authority, read once and then cached. */
    public static RootPathStrategy forAuthority(Context context, String authority) {
        synchronized (cache) {
            RootPathStrategy strategy = cache.get(authority);
            if (strategy == null) {
                try {
                    strategy = parse(context, authority);
                } catch (IOException | XmlPullParserException e) {
                    throw new IllegalArgumentException("Failed to parse android.support.FILE_PROVIDER_PATHS meta-data", e);
                }
                cache.put(authority, strategy);
            }
            return strategy;
        }
    }

    private static RootPathStrategy parse(Context context, String authority) throws IOException, XmlPullParserException {
        RootPathStrategy strategy = new RootPathStrategy(authority);
        ProviderInfo info = context.getPackageManager().resolveContentProvider(authority, PackageManager.GET_META_DATA);
        if (info == null) {
            throw new IllegalArgumentException("Couldn't find meta-data for provider with authority " + authority);
        }
        XmlResourceParser in = info.loadXmlMetaData(context.getPackageManager(), "android.support.FILE_PROVIDER_PATHS");
        if (in == null) {
            throw new IllegalArgumentException("Missing android.support.FILE_PROVIDER_PATHS meta-data");
        }
        int type;
        while ((type = in.next()) != XmlPullParser.END_DOCUMENT) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            String tag = in.getName();
            String name = in.getAttributeValue(null, "name");
            String path = in.getAttributeValue(null, "path");
            File target = null;
            if ("root-path".equals(tag)) {
                target = new File("/");
            } else if ("files-path".equals(tag)) {
                target = context.getFilesDir();
            } else if ("cache-path".equals(tag)) {
                target = context.getCacheDir();
            } else if ("external-path".equals(tag)) {
                target = Environment.getExternalStorageDirectory();
            } else if ("external-files-path".equals(tag)) {
                File[] dirs = ContextCompat.getExternalFilesDirs(context, null);
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            } else if ("external-cache-path".equals(tag)) {
                File[] dirs = ContextCompat.getExternalCacheDirs(context);
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            } else if ("external-media-path".equals(tag)) {
                File[] dirs = context.getExternalMediaDirs();
                if (dirs.length > 0) {
                    target = dirs[0];
                }
            }
            if (target != null) {
                strategy.addRoot(name, path != null ? new File(target, path) : target);
            }
        }
        return strategy;
    }

    private void addRoot(String name, File root) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("Name must not be empty");
        }
        try {
            this.roots.put(name, root.getCanonicalFile());
        } catch (IOException e) {
            throw new IllegalArgumentException("Failed to resolve canonical path for " + root, e);
        }
    }

    /** Whether the file path is the root itself or lies below it (trailing slashes ignored). */
    public static boolean isUnderRoot(String filePath, String rootPath) {
        String file = removeTrailingSlash(filePath);
        String root = removeTrailingSlash(rootPath);
        return file.equals(root) || file.startsWith(root + '/');
    }

    private static String removeTrailingSlash(String path) {
        return path.length() > 0 && path.charAt(path.length() - 1) == '/' ? path.substring(0, path.length() - 1) : path;
    }
}
