package app.launcher;

import com.airbnb.lottie.network.FileExtension;
import com.airbnb.lottie.network.LottieNetworkCacheProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Disk cache for animations fetched from the network (JobHandle.fromInputStream): a download is
 * written to a temporary file first and renamed once it parsed. The app's own copy of Lottie's
 * NetworkCache, whose members are package-private.
 */
public class AnimationCache {
    private final LottieNetworkCacheProvider cacheProvider;

    public AnimationCache(LottieNetworkCacheProvider cacheProvider) {
        this.cacheProvider = cacheProvider;
    }

    /** The cache directory, created when missing (a plain file in its place is removed). */
    public File parentDir() {
        File dir = cacheProvider.getCacheDir();
        if (dir.isFile()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Copies the stream into the url's temporary cache file and closes the stream. */
    public File writeTempCacheFile(String url, InputStream stream, FileExtension extension) throws IOException {
        File file = new File(parentDir(), filenameForUrl(url, extension, true));
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }

    /** "lottie_cache_" + the url without non-word characters (its MD5 when too long) + the extension. */
    public static String filenameForUrl(String url, FileExtension extension, boolean isTemp) {
        String suffix = isTemp ? extension.tempExtension() : extension.extension;
        String sanitizedUrl = url.replaceAll("\\W+", "");
        // File names are limited to 255 characters.
        int maxUrlLength = 242 - suffix.length();
        if (sanitizedUrl.length() > maxUrlLength) {
            sanitizedUrl = md5(sanitizedUrl, maxUrlLength);
        }
        return "lottie_cache_" + sanitizedUrl + suffix;
    }

    private static String md5(String text, int maxLength) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return text.substring(0, maxLength);
        }
    }
}
