/*
 * Shader provider helper that ignores its arguments and returns null.
 */
package androidx.camera.core.processing;

public final class j_2 {
    public static String a(ShaderProvider shaderProvider, String first, String second) {
        return null;
    }
}
