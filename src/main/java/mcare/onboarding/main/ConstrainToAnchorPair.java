package mcare.onboarding.main;

import R5.I_2;

import c1.e_2;
import c1.f_2;
import c1.s_2;
import c1.u_2;

import functions.l_2;

import e6.t_2;

/**
 * Places the item against the anchor's other edge, spans the parent's width and applies sizing
 * rules on both axes.
 */
final class ConstrainToAnchorPair implements l_2 {
    final f_2 val$anchor;

    ConstrainToAnchorPair(f_2 anchor) {
        this.val$anchor = anchor;
    }

    public final void constrain(e_2 constrainScope) {
        t_2.e(constrainScope, "$this$constrainAs");
        // Differs from ConstrainToAnchor only in which anchor edge and which side it links.
        u_2.a_2.a(constrainScope.g(), this.val$anchor.a(), 0.0f, 0.0f, 6, null);
        c1.z_2.a_2.a(constrainScope.f(), constrainScope.e().d(), 0.0f, 0.0f, 6, null);
        c1.z_2.a_2.a(constrainScope.c(), constrainScope.e().b(), 0.0f, 0.0f, 6, null);
        s_2.b_2 companion = s_2.a_5;
        constrainScope.i(companion.a());
        constrainScope.h(companion.b());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((e_2) receiver);
        return I_2.a;
    }
}
