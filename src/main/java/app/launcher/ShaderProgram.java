/*
 * Subclasses Android's RuntimeShader, built from shader source text, and exposes a shared
 * companion.
 */
package app.launcher;

import android.graphics.RuntimeShader;

public final class ShaderProgram extends RuntimeShader {
    public static final ShaderCompanion Companion = new ShaderCompanion();

    public ShaderProgram(String str) {
        super(str);
    }
}
