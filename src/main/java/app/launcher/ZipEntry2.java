package app.launcher;

/**
 * One dex file's profile data as AssetLoader holds it in its entries array (profileinstaller's
 * DexProfileData, which is package-private in the library). AssetLoader reads no member of it.
 */
public final class ZipEntry2 {
}
