/*
 * Robolectric tests for the filter package, each building effects against the app's real
 * resources. The first runs every effect through one shared pipeline, switching them the way
 * ApplyFilterScheduler does, and checks the preview and the saved file. The next three check how
 * setParameter values are scaled and passed down to the chains inside effect groups. The last
 * checks that texture filters keep working after release. The helpers at the end walk filter
 * graphs by target index and read private fields by reflection, so they depend on the exact wiring
 * and field names.
 */
package app.sketch.filters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.dreams.imageprocessing.FastImageProcessingView;
import com.dreams.imageprocessing.ImagePipeline;
import com.dreams.imageprocessing.filter.ImageFilter;
import com.dreams.imageprocessing.filter.MultiInputFilter;
import com.dreams.imageprocessing.filter.blur.PassThroughFilter;
import com.dreams.imageprocessing.filter.mix.LayerMixFilter;
import com.dreams.imageprocessing.input.BitmapInput;
import com.dreams.imageprocessing.output.FileEndpoint;
import com.dreams.imageprocessing.output.FilterTarget;
import com.dreams.imageprocessing.output.ViewEndpoint;
import com.dreams.imageprocessing.source.ImageSource;
import com.dreams.imageprocessing.texture.TextureLoader;
import com.dreams.utils.BitmapCache;
import com.selnedex.paintandsketcheffect.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class EffectsTest {

    /**
     * Short aliases for the parameter names that setParameter switches on.
     */
    static final String B = EffectBase.BRIGHTNESS, C = EffectBase.CONTRAST,
            S = EffectBase.SATURATION, L = EffectBase.LEVELS;
    /**
     * The Robolectric application, so resource ids resolve to the app's own drawables.
     */
    final Context app = RuntimeEnvironment.getApplication();

    /** Counts the frames a source hands on. */
    static class Frames implements FilterTarget {
        int count;
        int texture;

        @Override
        public void renderPass(int texture, ImageSource source, boolean newData) {
            count++;
            this.texture = texture;
        }
    }

    @Test
    public void everyEffectCarriesThePhotoToPreviewAndFile() {
        // 8 by 6 so that the saved JPEG's width can be checked against 8 later.
        Bitmap photo = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        ImagePipeline pipeline = new ImagePipeline();
        BitmapInput input = new BitmapInput(new FastImageProcessingView(app), photo);
        pipeline.addInput(input);
        ImageView view = new ImageView(app);
        // One preview endpoint is shared by every effect, as in the editor, while each effect gets
        // its own FileEndpoint below.
        ViewEndpoint preview = new ViewEndpoint(view);
        // In EditActivity.initEffects order; switched as the editor does.
        EffectBase[] effects = {new BlackStrokesEffect(app), new IdentityEffect(app),
                new DefaultStyledEffect(), new SaturationEffect(app), new WatercolorEffect2(app),
                new BrushesEffect(app), new ScreenTextureEffect(app), new CompositeEffect(app),
                new WatercolorEffect(app), new PaperEffect(app), new BrushStrokeEffect(app),
                new SketchLineEffect(), new BlackChalkboardEffect(app), new DollarTextureEffect(app),
                new OldStyleTextureEffect(app), new ShadingEffect(app), new DrawingToolEffect2(app),
                new StyledEffect(app), new BrushesAltEffect(app), new DarkLinesEffect(app),
                new ComposedEffect(app), new OldStyleEffect(app), new BlackStrokeEffect(app),
                new ThermalLookupEffect(app), new ColorEffect(app), new DrawingToolEffect(app),
                new GlowLayerEffect(app), new SimpleEffect(app), new PassthroughEffect()};
        // Holds the last attached renderer so it can be detached before the next is attached, in
        // the same order as ApplyFilterScheduler.
        ImageFilter previous = null;
        for (int i = 0; i < effects.length; i++) {
            ImageFilter renderer = effects[i].getFilter();
            FileEndpoint saver = new FileEndpoint(app, false, "", false);
            input.removeTarget(previous);
            renderer.addTarget(saver);
            renderer.addTarget(preview);
            input.addTarget(renderer);
            // Clearing the drawable first means the assert below can only pass if this render set
            // it again.
            view.setImageDrawable(null);
            pipeline.startRendering();

            // The preview must end up holding the same bitmap object that went in, for every
            // effect in the list.
            assertSame("effect " + i, photo, ((BitmapDrawable) view.getDrawable()).getBitmap());
            // One file per effect index, 0.jpg through 28.jpg for the 29 effects.
            File file = new File(app.getCacheDir(), i + ".jpg");
            saver.save(file.getPath());
            // A width of 8 shows the saved image keeps the photo's size after passing through the
            // effect.
            assertEquals("effect " + i, 8, BitmapFactory.decodeFile(file.getPath()).getWidth());
            previous = renderer;
        }
        // Every texture the effects name was decoded and loaded on the way.
        Set<Bitmap> loaded = new HashSet<Bitmap>();
        // Texture ids are probed from 1 upward and stop at the first id with no bitmap, so this
        // relies on the loader numbering textures without gaps.
        for (int id = 1; TextureLoader.getBitmap(id) != null; id++) {
            loaded.add(TextureLoader.getBitmap(id));
        }
        // Each drawable must have its cached bitmap among the loaded textures; the resource entry
        // name labels any failure.
        for (int res : new int[]{R.drawable.aquapaint, R.drawable.blackstroes,
                R.drawable.blakchawkboard, R.drawable.brshes1, R.drawable.brushes2,
                R.drawable.darklines, R.drawable.dollertexture, R.drawable.drawingtool1,
                R.drawable.drawingtool2, R.drawable.kaghaz, R.drawable.oldstyletexture}) {
            assertTrue(app.getResources().getResourceEntryName(res),
                    loaded.contains(BitmapCache.getInstance().get(res)));
        }
    }

    @Test
    public void groupsScaleTenthsAndOffsetLevels() {
        // LEVELS 3.9 must become 6 and SATURATION 12 must become 1.2; only the results are
        // checked, not the formula.
        ColorSketchEffect colorSketch = new ColorSketchEffect();
        colorSketch.setParameter(L, 3.9f);
        colorSketch.setParameter(S, 12f);
        assertEquals(6, colorSketch.levels);
        assertEquals(1.2f, colorSketch.sat, 1e-6f);

        // In DrawingToolEffect's group, BRIGHTNESS 8 sets both levels to 9 and strength to 0.4, so
        // one slider drives two values.
        SketchFilterGroup drawing = (SketchFilterGroup) new DrawingToolEffect(app).getFilter();
        drawing.setParameter(B, 8f);
        assertEquals(9, drawing.levels);
        assertEquals(0.4f, drawing.strength, 1e-6f);
        // SATURATION 8 and CONTRAST 3 then reach the saturation filter as 0.8 and the blur as
        // radius 3, so contrast is not scaled by tenths here.
        drawing.setParameter(S, 8f);
        drawing.setParameter(C, 3f);
        // Each value reaches the filter built from it.
        assertEquals(9f, value(drawing.sobelFilter, "levels"), 0f);
        // The third grayscale weight carries the strength 0.4 set above.
        assertEquals(0.4f, ReflectionHelpers.<float[]>getField(drawing.grayscaleFilter, "weights")[2], 1e-6f);
        assertEquals(0.8f, value(drawing.saturationFilter, "saturation"), 1e-6f);
        assertEquals(3f, value(drawing.blurFilter, "radius"), 0f);

        // LEVELS 3 on WatercolorFilter gives strength 0.6, while smoothness stays at 0.003.
        WatercolorFilter water = (WatercolorFilter) new WatercolorEffect2(app).getFilter();
        water.setParameter(L, 3f);
        assertEquals(0.6f, water.strength, 1e-6f);
        assertEquals(0.003f, water.smoothness, 1e-6f);

        // A new chain reads as neutral. LEVELS 5 is ignored, BRIGHTNESS 7 gives 0.7, and CONTRAST
        // and SATURATION 10 each give 1.0.
        FilterChain chain = new FilterChain();
        assertChain(chain, 0f, 1f, 1f);
        chain.setParameter(L, 5f);
        chain.setParameter(B, 7f);
        chain.setParameter(C, 10f);
        chain.setParameter(S, 10f);
        assertChain(chain, 0.7f, 1f, 1f);
    }

    @Test
    public void groupsForwardToTheirChainOrDrop() {
        // Every parameter is sent with value 5 to five groups. Which of each chain's three values
        // then reads 0.5 shows where that group forwards each parameter.
        BrightnessContrastGroup oldStyle =
                (BrightnessContrastGroup) new OldStyleTextureEffect(app).getFilter();
        GlowFilterGroup glow = (GlowFilterGroup) new BrushesAltEffect(app).getFilter();
        BrushChainFilter brush = (BrushChainFilter) new BrushStrokeEffect(app).getFilter();
        WatercolorFilter water = new WatercolorFilter(app);
        SoftSketchEffect soft = new SoftSketchEffect(app, R.drawable.brushes2, 1);
        for (String param : new String[]{B, C, S, L}) {
            oldStyle.setParameter(param, 5f);
            glow.setParameter(param, 5f);
            brush.setParameter(param, 5f);
            water.setParameter(param, 5f);
            soft.setParameter(param, 5f);
        }
        // The old-style group forwards brightness and contrast only; its chain's saturation stays
        // 1.
        assertChain(oldStyle.chain, 0.5f, 0.5f, 1f);
        // The glow group forwards brightness and contrast but keeps saturation in its own field
        // and filter, both 0.5.
        assertChain(glow.chain, 0.5f, 0.5f, 1f);
        assertEquals(0.5f, glow.saturation, 1e-6f);
        assertEquals(0.5f, value(glow.saturationFilter, "saturation"), 1e-6f);
        // The brush chain and the soft sketch effect forward all three parameters.
        assertChain(brush.chain, 0.5f, 0.5f, 0.5f);
        // CONTRAST reaches the chain as SATURATION; SATURATION stays in the group.
        assertChain(water.chain, 0.5f, 1f, 0.5f);
        assertChain(soft.chain, 0.5f, 0.5f, 0.5f);

        // Presets of the effects land in their groups' chains.
        assertChain(((OutlineFilterGroup) new SaturationEffect(app).getFilter()).chain, 0f, 1f, 0.8f);
        assertChain(((EdgeGlowEffect) new BlackChalkboardEffect(app).getFilter()).chain, 0.7f, 1f, 1f);
        TypedStrokeEffect sketch = (TypedStrokeEffect) new CompositeEffect(app).getFilter();
        assertChain(sketch.chain, 0.8f, 0.7f, 1f);
        assertEquals(0f, sketch.saturation, 0f);
        // The edge group's saturation lands in its inline stroke effect's chain.
        EdgeFilterGroup shading = (EdgeFilterGroup) new ShadingEffect(app).getFilter();
        shading.setParameter(S, 5f);
        assertEquals(0.5f, value(shading.saturationFilter, "saturation"), 1e-6f);
    }

    @Test
    public void strokeTypeSwitchAndForms() {
        // Types and expected stroke classes pair by index: paint, hatch and sketch give
        // PaintFilter, HalftoneFilter and BitmapOverlayEffect.
        int[] types = {EffectBase.TYPE_PAINT, EffectBase.TYPE_HATCH, EffectBase.TYPE_SKETCH};
        Class<?>[] strokes = {PaintFilter.class, HalftoneFilter.class, BitmapOverlayEffect.class};
        for (int i = 0; i < types.length; i++) {
            // true builds the inline form: the stroke's first target is the effect itself, no
            // saturationFilter is made, and SATURATION 5 lands in the chain as 0.5.
            TypedStrokeEffect inline = new TypedStrokeEffect(app, R.drawable.darklines, 1, types[i], true);
            ImageSource stroke = stroke(inline);
            assertEquals(strokes[i], stroke.getClass());
            assertSame(inline, stroke.targets.get(0));
            assertNull(inline.saturationFilter);
            inline.setParameter(S, 5f);
            assertChain(inline.chain, 0f, 1f, 0.5f);
        }
        // false builds the mixed form, in which the stroke and saturationFilter both feed one
        // LayerMixFilter.
        TypedStrokeEffect mixed = new TypedStrokeEffect(app, R.drawable.darklines, 1, EffectBase.TYPE_PAINT, false);
        FilterTarget mix = stroke(mixed).targets.get(0);
        assertTrue(mix instanceof LayerMixFilter);
        assertSame(mix, mixed.saturationFilter.targets.get(0));
        // Both layers get the group's input, so one input frame gives one mixed frame.
        Frames out = new Frames();
        mixed.addTarget(out);
        // One renderPass into the group must produce exactly one frame out of it.
        mixed.renderPass(7, new PassThroughFilter(), true);
        assertEquals(1, out.count);
    }

    @Test
    public void textureFiltersRebindInputZeroWhenTheSourceChanges() {
        Frames out = new Frames();
        MultiInputFilter[] filters = {new GlowSourceFilter(app, R.drawable.brushes2, 1),
                new GrayTextureBlendFilter(app, R.drawable.drawingtool1)};
        for (MultiInputFilter filter : filters) {
            filter.addTarget(out);
            filter.renderPass(5, new PassThroughFilter(), true);
            filter.release();
            filter.renderPass(6, new PassThroughFilter(), true);
        }
        assertEquals(4, out.count);
        // The frame handed on is the source's, not the filter's own texture.
        assertEquals(6, out.texture);
    }

    /**
     * Relies on the wiring: the chain's first target is a source whose first target is the stroke
     * filter.
     */
    static ImageSource stroke(TypedStrokeEffect effect) {
        return (ImageSource) ((ImageSource) effect.chain.targets.get(0)).targets.get(0);
    }

    /**
     * Reads a private float field by name; a wrong name fails the test at this call.
     */
    static float value(Object filter, String field) {
        return ReflectionHelpers.<Float>getField(filter, field);
    }

    /**
     * Compares all three mirrored chain fields, each to within 1e-6.
     */
    static void assertChain(FilterChain chain, float brightness, float contrast, float saturation) {
        assertEquals(brightness, chain.brightness, 1e-6f);
        assertEquals(contrast, chain.contrast, 1e-6f);
        assertEquals(saturation, chain.saturation, 1e-6f);
    }
}
