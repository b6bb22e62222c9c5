package widget.constraint;

import g1.d_2;
import g1.e_2;

import i1.h_2;

public class BaseConstraint implements Constraint, d_2 {
    final e_2 container;
    private int pixelSize = -1;
    private int resourceSize = -1;
    private float percent = 0.0f;
    private int mode;
    private h_2 widget;
    private Object key;

    public BaseConstraint(e_2 container) {
        this.container = container;
    }

    @Override
    public h_2 getWidget() {
        if (widget == null) {
            widget = new h_2();
        }
        return widget;
    }

    @Override
    public void apply() {
        widget.C1(mode);
        // The size sources are tried in a fixed order: pixel size, then resource size, then
        // percent. A value of -1 marks a source as unset.
        if (pixelSize != -1) {
            widget.z1(pixelSize);
        } else if (resourceSize != -1) {
            widget.A1(resourceSize);
        } else {
            widget.B1(percent);
        }
    }

    @Override
    public void b(Object key) {
        this.key = key;
    }

    @Override
    public Constraint c() {
        return null;
    }

    @Override
    public void d(i1.e_2 widget) {
        // Any widget that is not an h_2 clears the stored one, so getWidget then creates a fresh
        // h_2.
        if (widget instanceof h_2) {
            this.widget = (h_2) widget;
        } else {
            this.widget = null;
        }
    }

    /**
     * Clearing both fixed sizes is what makes apply use the percent.
     */
    public BaseConstraint setPercent(float percent) {
        this.pixelSize = -1;
        this.resourceSize = -1;
        this.percent = percent;
        return this;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
