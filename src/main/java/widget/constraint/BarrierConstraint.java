/*
 * Sets up a constraint-layout Barrier helper from a chosen side and margin. setSide and margin
 * only store values, and apply pushes them onto the Barrier widget.
 */
package widget.constraint;

import androidx.constraintlayout.core.state.State;

import androidx.constraintlayout.core.widgets.HelperWidget;

public class BarrierConstraint extends androidx.constraintlayout.core.state.HelperReference {

    private State.Direction side;
    private int margin;
    private androidx.constraintlayout.core.widgets.Barrier helper;

    public BarrierConstraint(State container) {
        super(container, State.Helper.BARRIER);
    }

    @Override
    public HelperWidget getHelperWidget() {
        if (helper == null) helper = new androidx.constraintlayout.core.widgets.Barrier();
        return helper;
    }

    public void setSide(State.Direction side) {
        this.side = side;
    }

    @Override
    public void apply() {
        // Create the helper on first use, because apply can run before anything has called getHelperWidget.
        getHelperWidget();
        // barrier side codes: 0 left/start, 1 right/end, 2 top, 3 bottom
        int barrierSide = 0;
        // side must be set before apply, because switching on a null enum throws. LEFT, START and
        // any other direction keep code 0.
        switch (side) {
            case RIGHT:
            case END:
                barrierSide = 1;
                break;
            case TOP:
                barrierSide = 2;
                break;
            case BOTTOM:
                barrierSide = 3;
                break;
        }
        helper.setBarrierType(barrierSide);
        helper.setMargin(margin);
    }

    @Override
    public androidx.constraintlayout.core.state.ConstraintReference margin(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public androidx.constraintlayout.core.state.ConstraintReference margin(Object margin) {
        // Turns the dimension object into an int through the helper state's convertDimension, then
        // stores it through the int overload.
        margin(mHelperState.convertDimension(margin));
        return this;
    }
}
