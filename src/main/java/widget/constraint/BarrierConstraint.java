package widget.constraint;

import g1.e_2;

import i1.j_2;

public class BarrierConstraint extends g1.c_2 {

    private e_2.b_2 side;
    private int margin;
    private i1.a_2 helper;

    public BarrierConstraint(e_2 container) {
        super(container, e_2.c_2.BARRIER);
    }

    @Override
    public j_2 K() {
        if (helper == null) helper = new i1.a_2();
        return helper;
    }

    public void setSide(e_2.b_2 side) {
        this.side = side;
    }

    @Override
    public void apply() {
        // Create the helper on first use, because apply can run before anything has called K.
        K();
        // barrier side codes: 0 left/start, 1 right/end, 2 top, 3 bottom
        int barrierSide = 0;
        // A side not listed here, including LEFT and START, keeps code 0. The side must be set
        // before apply, because switching on a null side throws NullPointerException.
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
        helper.C1(barrierSide);
        helper.D1(margin);
    }

    @Override
    public g1.a_2 t(int margin) {
        this.margin = margin;
        return this;
    }

    @Override
    public g1.a_2 u(Object margin) {
        t(j0.d(margin));
        return this;
    }
}
