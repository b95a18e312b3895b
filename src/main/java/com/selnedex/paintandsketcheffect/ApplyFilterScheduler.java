/*
 * Changes only the activity's effectFactory and renderer fields. index must be a valid position in
 * activity.effects, or get throws.
 */
package com.selnedex.paintandsketcheffect;

/**
 * Applies effect i: the previous filter comes off the input, the new one feeds the file and preview
 * endpoints, then the pipeline renders again.
 */
class ApplyFilterScheduler implements Runnable {

    final EditActivity activity;
    final int index;

    ApplyFilterScheduler(EditActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void run() {
        activity.effectFactory = activity.effects.get(index);
        // The check skips detaching while no renderer has been set yet.
        if (activity.renderer != null) {
            // Detaching the old filter first keeps it from rendering next to the new one.
            activity.imageBinder.removeTarget(activity.renderer);
        }
        activity.renderer = activity.effectFactory.getFilter();
        activity.renderer.addTarget(activity.imageSaver);
        activity.renderer.addTarget(activity.previewTarget);
        // The input is connected last, after both endpoints, so the new filter already has its
        // outputs when it is attached.
        activity.imageBinder.addTarget(activity.renderer);
        activity.pipeline.startRendering();
    }
}
