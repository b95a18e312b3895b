package com.dreams.imageprocessing.source;

import com.dreams.imageprocessing.output.FilterTarget;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the GPU image library's frame source: keeps its targets and hands each frame
 * (a texture id) to them; no GPU.
 */
public abstract class ImageSource {

    /** Receivers of this source's frames, in the order they were added. */
    public final List<FilterTarget> targets = new ArrayList<FilterTarget>();

    /** A target already present is not added again. */
    public void addTarget(FilterTarget target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(FilterTarget target) {
        targets.remove(target);
    }

    /** Hands a frame to every target, with this as its source. */
    protected void passFrame(int texture, boolean newData) {
        for (FilterTarget target : targets) {
            target.renderPass(texture, this, newData);
        }
    }
}
