package widget.constraint;

import i1.e_2;

/**
 * Pairs a widget with settings that apply writes into that widget.
 */
public interface Constraint {
    e_2 getWidget();

    void apply();
}
