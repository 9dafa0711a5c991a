/*
 * Icon-resolver entry whose identity is only its typeIndex. Equality and hash ignore the label,
 * resource name, package and id. The package name is taken from the IconPackManager passed in.
 */
package app.launcher;

public final class ResolvedApp extends AbstractIconResolver {
    public final int typeIndex;

    public ResolvedApp(int index, String resName, String label, String pkg, String id) {
        super(label, resName, pkg, id);
        this.typeIndex = index;
    }

    @Override
    public final String getPackageName(IconPackManager glyphLoader) {
        return ((IconPackManager) glyphLoader).getPackage();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null obj leads to a null class, so equals returns false instead of throwing.
        Class<?> cls = obj != null ? obj.getClass() : null;
        if (!ResolvedApp.class.equals(cls)) {
            return false;
        }
        ResolvedApp other = (ResolvedApp) obj;
        // Two entries with the same typeIndex but different labels or packages compare equal.
        if (typeIndex != other.typeIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return typeIndex;
    }
}
