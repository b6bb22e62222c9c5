/*
 * A type that owns a ConstraintWidget and can apply its stored settings to it.
 */
package widget.constraint;

import androidx.constraintlayout.core.widgets.ConstraintWidget;

public interface Constraint {
    ConstraintWidget getConstraintWidget();

    void apply();
}
