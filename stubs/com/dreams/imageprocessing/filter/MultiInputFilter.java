package com.dreams.imageprocessing.filter;

import com.dreams.imageprocessing.source.ImageSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the GPU image library's filter with several inputs: it draws once every
 * registered input has a frame, asking getFragmentShader() the first time as the library does
 * when it compiles the program; with no GPU it then passes input 0's frame to its targets.
 */
public class MultiInputFilter extends BitmapFilter {

    /** The sources by slot. */
    protected final List<ImageSource> inputs = new ArrayList<ImageSource>();
    private final Map<ImageSource, Integer> frames = new HashMap<ImageSource, Integer>();
    private String program;

    public MultiInputFilter(int count) {
    }

    public void registerInput(ImageSource source, int slot) {
        while (inputs.size() <= slot) {
            inputs.add(null);
        }
        inputs.set(slot, source);
    }

    public void clearInputs() {
        inputs.clear();
        frames.clear();
    }

    /** Drops the program and any frames waiting. */
    public void release() {
        program = null;
        frames.clear();
    }

    @Override
    public void renderPass(int texture, ImageSource source, boolean newData) {
        // A frame from a source that is not an input is dropped.
        if (!inputs.contains(source)) {
            return;
        }
        frames.put(source, texture);
        for (ImageSource input : inputs) {
            if (input != null && !frames.containsKey(input)) {
                return;
            }
        }
        if (program == null) {
            program = getFragmentShader();
        }
        int frame = frames.get(inputs.get(0));
        frames.clear();
        passFrame(frame, newData);
    }

    protected String getFragmentShader() {
        return "precision mediump float;\n" +
                "uniform sampler2D u_Texture0;\n" +
                "varying vec2 v_TexCoord;\n" +
                "void main()\n" +
                "{\n" +
                "gl_FragColor = texture2D(u_Texture0, v_TexCoord);\n" +
                "}\n";
    }
}
