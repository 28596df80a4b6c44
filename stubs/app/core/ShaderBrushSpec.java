/* Stand-in for Compose's ShaderBrush (a brush made from a platform shader); only the dead decompiled copy ParagraphLayout uses it. */
package app.core;

import android.graphics.Shader;

public class ShaderBrushSpec implements BrushSpec {
    public final Shader shader;

    public ShaderBrushSpec(Shader shader) {
        this.shader = shader;
    }

    /** The shader for an area of the packed Size: this brush's fixed shader. */
    public Shader createShader(long size) {
        return shader;
    }
}
