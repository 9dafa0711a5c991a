package app.launcher;

/**
 * An icon drawable that tells IconFactory how to treat it: whether it is scaled into the outer
 * padding like other icons (isThemed) and whether a shadow is drawn under it (needsShadow).
 */
public interface ThemedIconDrawable {
    boolean isThemed();

    boolean getNeedsShadow();
}
