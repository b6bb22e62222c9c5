/*
 * Wraps a Guideline widget for a constraint-layout State. Setters record the orientation and
 * position, and apply copies them onto the widget, which getConstraintWidget creates on demand.
 */
package widget.constraint;

import androidx.constraintlayout.core.state.Reference;
import androidx.constraintlayout.core.state.State;
import androidx.constraintlayout.core.state.helpers.Facade;

import androidx.constraintlayout.core.widgets.Guideline;

public class BaseConstraint implements Constraint, Reference {
    final State container;
    /**
     * -1 marks the pixel and resource sizes as unset. apply uses the first one that is set, and
     * otherwise the percent.
     */
    private int pixelSize = -1;
    private int resourceSize = -1;
    private float percent = 0.0f;
    private int mode;
    private Guideline widget;
    private Object key;

    public BaseConstraint(State container) {
        this.container = container;
    }

    @Override
    public Guideline getConstraintWidget() {
        if (widget == null) {
            widget = new Guideline();
        }
        return widget;
    }

    @Override
    public void apply() {
        // apply reads widget directly, so getConstraintWidget or setConstraintWidget must have
        // supplied one first.
        widget.setOrientation(mode);
        if (pixelSize != -1) {
            widget.setGuideBegin(pixelSize);
        } else if (resourceSize != -1) {
            widget.setGuideEnd(resourceSize);
        } else {
            widget.setGuidePercent(percent);
        }
    }

    @Override
    public void setKey(Object key) {
        this.key = key;
    }

    @Override
    public Facade getFacade() {
        return null;
    }

    @Override
    public void setConstraintWidget(androidx.constraintlayout.core.widgets.ConstraintWidget widget) {
        // Any widget that is not an Guideline clears the stored one, so getConstraintWidget then creates a fresh
        // Guideline.
        if (widget instanceof Guideline) {
            this.widget = (Guideline) widget;
        } else {
            this.widget = null;
        }
    }

    /**
     * Clearing both sizes makes apply fall through to the percent branch; for example,
     * setPercent(0.5f) leads to setGuidePercent(0.5f).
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
