package com.dreams.imageprocessing.filter;

/**
 * Stand-in for the GPU image library's filter that runs a given fragment shader: keeps the
 * shader; with no GPU it passes frames on.
 */
public class ShaderFilter extends ImageFilter {

    private String shader;

    public void setShader(String shader) {
        this.shader = shader;
    }
}
