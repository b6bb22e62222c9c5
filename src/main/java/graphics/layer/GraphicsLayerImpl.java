/*
 * Drives one android RenderNode as a drawing layer. Setters keep each property in a field and
 * forward it to the node, so getters return the last value set without querying the node;
 * getMatrix is the exception and reads the node's current transform. Clipping and layer type are
 * derived settings: updateClipping and updateLayerType recompute them from the flags they depend
 * on and push changes to the node. record puts the node's recording canvas into canvasHolder, runs
 * the caller's block through canvasDrawScope and then restores the previous canvas. draw replays
 * the recorded content onto a target canvas.
 */
package graphics.layer;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;

import functions.Function1;
import e6.DefaultConstructorMarker;

import n0.H_2;
import n0.V1_2;
import n0.d0_2;
import n0.o0_2;
import n0.p0_2;
import n0.w0_2;
import n0.x0_2;
import n0.y0_2;

public final class GraphicsLayerImpl implements GraphicsLayer {

    /**
     * The node that setters, record and draw all act on, created once in the constructor under the
     * name "graphicsLayer".
     */
    private final RenderNode renderNode;
    /**
     * Size passed to the draw context during record; setPosition replaces it.
     */
    private long size;
    private float alpha;
    private float translationX;
    private float translationY;
    /**
     * Last clip-to-bounds value sent to the node. It starts false to match the constructor's
     * setClipToBounds(false) call, which lets updateClipping skip node calls that would change
     * nothing.
     */
    private boolean clipToBoundsApplied;
    /**
     * Last clip-to-outline value sent to the node, kept for the same change check.
     */
    private boolean clipToOutline;
    private float shadowElevation;
    private int compositingStrategy;
    private x0_2 outline;
    /**
     * True while the last setOutline call passed a non-null Outline. updateClipping uses it to
     * choose which kind of clip to apply.
     */
    private boolean hasOutline;

    private long pivotOffset;
    private float scaleX;
    private float scaleY;
    private float rotationX;
    private float rotationY;
    private float rotationZ;
    private long ambientShadowColor;
    private long spotShadowColor;
    private float cameraDistance;

    private int layerType;
    /**
     * Requested clipping, which updateClipping turns into either bounds clipping or outline
     * clipping.
     */
    private boolean clipEnabled;

    private final long layerId;
    private final p0.a_2 canvasDrawScope;

    private final p0_2 canvasHolder;

    /**
     * Starts true and is cleared after each completed record; setDisplayListValid can also set it
     * directly.
     */
    private boolean displayListValid;

    /**
     * Created on the first getMatrix call and reused afterwards, so every caller receives the same
     * Matrix object, refilled on each call.
     */
    private Matrix matrix;

    private Paint paint;

    /**
     * Bits of defaultsMask select defaults: bit value 2 creates a new p0_2 in place of
     * canvasHolder, and bit value 4 creates a new p0.a_2 in place of canvasDrawScope. For example,
     * a mask of 6 replaces both and a mask of 2 replaces only the holder. layerId is always taken
     * as passed.
     */
    public /* synthetic */ GraphicsLayerImpl(long layerId, p0_2 canvasHolder, p0.a_2 canvasDrawScope, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        this(layerId, (defaultsMask & 2) != 0 ? new p0_2() : canvasHolder, (defaultsMask & 4) != 0 ? new p0.a_2() : canvasDrawScope);
    }

    /**
     * With clipping enabled, an outline selects outline clipping and no outline selects bounds
     * clipping; with clipping disabled both are off, so the two are never on together. Each value
     * is sent to the node only when it differs from its cached field.
     */
    private final void updateClipping() {
        boolean clipToBounds;
        boolean clipToShape;
        if (isClipEnabled() && !this.hasOutline) {
            clipToBounds = true;
        } else {
            clipToBounds = false;
        }
        if (isClipEnabled() && this.hasOutline) {
            clipToShape = true;
        } else {
            clipToShape = false;
        }
        if (clipToBounds != this.clipToBoundsApplied) {
            this.clipToBoundsApplied = clipToBounds;
            this.renderNode.setClipToBounds(clipToBounds);
        }
        if (clipToShape != this.clipToOutline) {
            this.clipToOutline = clipToShape;
            this.renderNode.setClipToOutline(clipToShape);
        }
    }

    /**
     * True when d0_2.E finds the compositing strategy unequal to d0_2.a.B(), the value the
     * constructor starts with, or when getOutline() is non-null.
     */
    private final boolean requiresCompositing() {
        if (!d0_2.E(getCompositingStrategy(), d0_2.a.B())) {
            return true;
        }
        if (getOutline() != null) {
            return true;
        }
        return false;
    }

    /**
     * True when the requested type is offscreen, when requiresCompositing holds, or when
     * getRenderEffect() is non-null. In each of these cases updateLayerType forces the offscreen
     * type.
     */
    private final boolean isLayerTypeSupported() {
        if (!LayerType.isEqual(getLayerType(), LayerType.Companion.getOffscreen()) && !requiresCompositing() && getRenderEffect() == null) {
            return false;
        }
        return true;
    }

    /**
     * Example: a non-offscreen requested type is applied as requested when the compositing
     * strategy is the starting one and getOutline() is null, but becomes offscreen once
     * getOutline() is non-null.
     */
    private final void updateLayerType() {
        if (isLayerTypeSupported()) {
            applyLayerType(this.renderNode, LayerType.Companion.getOffscreen());
        } else {
            applyLayerType(this.renderNode, getLayerType());
        }
    }

    /**
     * Offscreen enables the compositing layer with overlapping rendering. Non-overlapping disables
     * the layer and tells the node that nothing overlaps. Any other type disables the layer but
     * keeps overlapping rendering on.
     */
    private final void applyLayerType(RenderNode node, int type) {
        LayerType.Companion companion = LayerType.Companion;
        if (LayerType.isEqual(type, companion.getOffscreen())) {
            node.setUseCompositingLayer(true, this.paint);
            node.setHasOverlappingRendering(true);
        } else if (LayerType.isEqual(type, companion.getNonOverlapping())) {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(false);
        } else {
            node.setUseCompositingLayer(false, this.paint);
            node.setHasOverlappingRendering(true);
        }
    }

    @Override
    public V1_2 getRenderEffect() {
        return null;
    }

    @Override
    public x0_2 getOutline() {
        return this.outline;
    }

    @Override
    public long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public float getAlpha() {
        return this.alpha;
    }

    @Override
    public float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public float getElevation() {
        return this.shadowElevation;
    }

    /**
     * Copies the node's current transform into the cached Matrix, so a caller that keeps the
     * result sees it change on the next call.
     */
    @Override
    public Matrix getMatrix() {
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }

    @Override
    public float getRotationX() {
        return this.rotationX;
    }

    @Override
    public float getRotationY() {
        return this.rotationY;
    }

    @Override
    public float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public float getScaleX() {
        return this.scaleX;
    }

    @Override
    public float getScaleY() {
        return this.scaleY;
    }

    @Override
    public long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public float getTranslationX() {
        return this.translationX;
    }

    @Override
    public float getTranslationY() {
        return this.translationY;
    }

    @Override
    public int getLayerType() {
        return this.layerType;
    }

    /**
     * Like the other plain setters, stores the value for its getter and then forwards it to the
     * node.
     */
    @Override
    public void setAlpha(float alpha) {
        this.alpha = alpha;
        this.renderNode.setAlpha(alpha);
    }

    @Override
    public void setAmbientShadowColor(long color) {
        this.ambientShadowColor = color;
        // The field keeps the color as given, while the node receives it after passing through
        // y0_2.i.
        this.renderNode.setAmbientShadowColor(y0_2.i(color));
    }

    @Override
    public void setCameraDistance(float distance) {
        this.cameraDistance = distance;
        this.renderNode.setCameraDistance(distance);
    }

    @Override
    public void setClipEnabled(boolean enabled) {
        // Recomputes clipping immediately, because the clip mode depends on this flag and on
        // whether an outline is set.
        this.clipEnabled = enabled;
        updateClipping();
    }

    @Override
    public void setDisplayListValid(boolean valid) {
        this.displayListValid = valid;
    }

    @Override
    public void setElevation(float elevation) {
        this.shadowElevation = elevation;
        this.renderNode.setElevation(elevation);
    }

    @Override
    public void setOutline(Outline outline, long outlineSize) {
        // Hands the Outline to the node before updating hasOutline, then lets updateClipping
        // switch between bounds and outline clipping. Passing null falls back to bounds clipping
        // when clipping is enabled.
        this.renderNode.setOutline(outline);
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public void setPivotOffset(long offset) {
        this.pivotOffset = offset;
        // When m0.h_2.d accepts the offset, the node's pivot is reset instead of set; otherwise
        // m0.g_2.m and m0.g_2.n supply the pivot x and y.
        if (m0.h_2.d(offset)) {
            this.renderNode.resetPivot();
            return;
        }
        this.renderNode.setPivotX(m0.g_2.m(offset));
        this.renderNode.setPivotY(m0.g_2.n(offset));
    }

    @Override
    public void setPosition(int x, int y, long size) {
        // The node's bounds run from (x, y) to (x + Z0.t_2.g(size), y + Z0.t_2.f(size)); for
        // example, x=10 and y=20 with parts 100 and 50 give left 10, top 20, right 110, bottom 70.
        // The size kept for record comes from Z0.u_2.d.
        this.renderNode.setPosition(x, y, Z0.t_2.g(size) + x, Z0.t_2.f(size) + y);
        this.size = Z0.u_2.d(size);
    }

    @Override
    public void setRenderEffect(V1_2 renderEffect) {
        // Below API level 31 this call does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            DataWriter.INSTANCE.setRenderEffect(this.renderNode, renderEffect);
        }
    }

    @Override
    public void setRotationX(float rotation) {
        this.rotationX = rotation;
        this.renderNode.setRotationX(rotation);
    }

    @Override
    public void setRotationY(float rotation) {
        this.rotationY = rotation;
        this.renderNode.setRotationY(rotation);
    }

    @Override
    public void setRotationZ(float rotation) {
        this.rotationZ = rotation;
        this.renderNode.setRotationZ(rotation);
    }

    @Override
    public void setScaleX(float scale) {
        this.scaleX = scale;
        this.renderNode.setScaleX(scale);
    }

    @Override
    public void setScaleY(float scale) {
        this.scaleY = scale;
        this.renderNode.setScaleY(scale);
    }

    @Override
    public void setSpotShadowColor(long color) {
        this.spotShadowColor = color;
        this.renderNode.setSpotShadowColor(y0_2.i(color));
    }

    @Override
    public void setTranslationX(float translation) {
        this.translationX = translation;
        this.renderNode.setTranslationX(translation);
    }

    @Override
    public void setTranslationY(float translation) {
        this.translationY = translation;
        this.renderNode.setTranslationY(translation);
    }

    public boolean isClipEnabled() {
        return this.clipEnabled;
    }

    /**
     * Starts with clip-to-bounds off, the default layer type, alpha and both scales at 1, camera
     * distance 8 and both shadow colors from w0_2.b.a(). The getters return these field values
     * until a setter runs.
     */
    public GraphicsLayerImpl(long layerId, p0_2 canvasHolder, p0.a_2 canvasDrawScope) {
        this.layerId = layerId;
        this.canvasHolder = canvasHolder;
        this.canvasDrawScope = canvasDrawScope;
        RenderNode node = u.o_2.a("graphicsLayer");
        this.renderNode = node;
        this.size = m0.m_2.b.b();
        node.setClipToBounds(false);
        LayerType.Companion companion = LayerType.Companion;
        // Applies the default type directly without going through updateLayerType, so nothing is
        // forced to offscreen at construction.
        applyLayerType(node, companion.getDefault());
        this.alpha = 1.0f;
        this.compositingStrategy = d0_2.a.B();
        this.pivotOffset = m0.g_2.b.b();
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        w0_2.a_2 colorCompanion = w0_2.b;
        this.ambientShadowColor = colorCompanion.a();
        this.spotShadowColor = colorCompanion.a();
        this.cameraDistance = 8.0f;
        this.layerType = companion.getDefault();
        this.displayListValid = true;
    }

    @Override
    public void setLayerType(int type) {
        // The stored type is the one requested, but the node may still be set to offscreen if
        // updateLayerType finds a reason to force it.
        this.layerType = type;
        updateLayerType();
    }

    /**
     * Records new content into the node. The block draws through canvasDrawScope, whose context
     * carries the density, layout direction, pointInfoAction, current size and recording canvas.
     */
    @Override
    public void record(Z0.e_2 density, Z0.v_2 layoutDirection, PointInfoAction pointInfoAction, Function1 block) {
        RecordingCanvas recordingCanvas = this.renderNode.beginRecording();
        try {
            p0_2 canvasHolder = this.canvasHolder;
            // The holder's current canvas is saved so it can be put back after the block, leaving
            // the holder as it was found.
            Canvas previousCanvas = canvasHolder.a().a();
            canvasHolder.a().v(recordingCanvas);
            n0.G_2 canvas = canvasHolder.a();
            p0.d_2 drawContext = this.canvasDrawScope.Q0();
            drawContext.a(density);
            drawContext.c(layoutDirection);
            drawContext.d(pointInfoAction);
            drawContext.f(this.size);
            drawContext.i(canvas);
            block.invoke(this.canvasDrawScope);
            canvasHolder.a().v(previousCanvas);
        } finally {
            // endRecording runs in finally, so the node leaves recording mode even if the block
            // throws.
            this.renderNode.endRecording();
        }
        // Runs only after a recording completes; an exception from the block skips it.
        setDisplayListValid(false);
    }

    @Override
    public void draw(o0_2 target) {
        // Replays this node's recorded content, with its properties applied, into the canvas that
        // H_2.d returns for target.
        H_2.d(target).drawRenderNode(this.renderNode);
    }

    @Override
    public void discardDisplayList() {
        // Delegates to the node and leaves displayListValid unchanged.
        this.renderNode.discardDisplayList();
    }

    @Override
    public boolean hasDisplayList() {
        return this.renderNode.hasDisplayList();
    }
}
