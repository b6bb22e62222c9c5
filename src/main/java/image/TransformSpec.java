package image;

import android.graphics.RectF;

/**
 * Holds a source rectangle, a target rectangle, a horizontal scale and a rotation. All four are
 * set only through the constructor. RectF is mutable and the rectangles are stored and returned by
 * reference, so changes made through a getter alter this object's state.
 */
public class TransformSpec {
    private RectF sourceRect;
    private RectF targetRect;
    private float scaleX;
    private float rotation;

    public TransformSpec(RectF sourceRect, RectF targetRect, float scaleX, float rotation) {
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.scaleX = scaleX;
        this.rotation = rotation;
    }

    // Getters for each property
    public RectF getSourceRect() {
        return this.sourceRect;
    }

    public float getRotation() {
        return this.rotation;
    }

    public RectF getTargetRect() {
        return this.targetRect;
    }

    public float getScaleX() {
        return this.scaleX;
    }
}
