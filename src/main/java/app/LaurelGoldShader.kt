package app

import android.graphics.RuntimeShader

/**
 * The purchase screen's laurel: the laurel bitmap (in_bitmap) drawn gold over a vertical gradient
 * from in_backgroundColor to in_backgroundColor2, with the reflection bitmap
 * (in_bitmap_reflection) laid over it as a highlight. Both bitmaps are scaled to the view's width
 * (in_size) and centred vertically; LaurelGoldShaderView sets the inputs.
 */
class LaurelGoldShader : RuntimeShader(SOURCE) {

    /** The view's size in pixels, as onLayout reports it. */
    fun setSize(width: Int, height: Int) {
        setFloatUniform("in_size", width.toFloat(), height.toFloat())
    }

    companion object {
        const val SOURCE = """
uniform shader in_bitmap;
uniform float2 in_bitmap_size;
uniform shader in_bitmap_reflection;
uniform float2 in_bitmap_reflection_size;
layout(color) uniform half4 in_backgroundColor;
layout(color) uniform half4 in_backgroundColor2;
uniform float2 in_size;

half4 main(float2 fragCoord) {
    float2 size = max(in_size, float2(1.0, 1.0));
    half4 background = mix(in_backgroundColor, in_backgroundColor2, half(fragCoord.y / size.y));
    float scale = in_bitmap_size.x / size.x;
    float2 top = float2(0.0, (size.y - in_bitmap_size.y / max(scale, 0.0001)) * 0.5);
    float2 p = (fragCoord - top) * scale;
    if (p.x < 0.0 || p.y < 0.0 || p.x >= in_bitmap_size.x || p.y >= in_bitmap_size.y) {
        return background;
    }
    half4 laurel = in_bitmap.eval(p);
    float2 rp = p * in_bitmap_reflection_size / max(in_bitmap_size, float2(1.0, 1.0));
    half4 shine = in_bitmap_reflection.eval(rp);
    half4 color = mix(background, laurel, laurel.a);
    color.rgb = color.rgb + shine.rgb * shine.a * laurel.a;
    return half4(clamp(color.rgb, 0.0, 1.0), 1.0);
}
"""
    }
}
