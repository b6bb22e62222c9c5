package mcare.onboarding.main;

import R5.I_2;

import c1.e_2;
import c1.i_2;
import c1.s_2;
import c1.u_2;

import functions.l_2;

import e6.t_2;

/**
 * Places the item against the guideline, spans the parent's width and sets only the width rule, so
 * the height stays at its default.
 */
final class ConstrainToGuideline implements l_2 {
    final i_2.b_2 val$guideline;

    ConstrainToGuideline(i_2.b_2 guideline) {
        this.val$guideline = guideline;
    }

    public final void constrain(e_2 constrainScope) {
        t_2.e(constrainScope, "$this$constrainAs");
        // Zero margins; the mask 6 keeps the remaining defaults.
        u_2.a_2.a(constrainScope.g(), this.val$guideline, 0.0f, 0.0f, 6, null);
        c1.z_2.a_2.a(constrainScope.f(), constrainScope.e().d(), 0.0f, 0.0f, 6, null);
        c1.z_2.a_2.a(constrainScope.c(), constrainScope.e().b(), 0.0f, 0.0f, 6, null);
        constrainScope.i(s_2.a_5.a());
    }

    @Override
    public Object invoke(Object receiver) {
        constrain((e_2) receiver);
        return I_2.a;
    }
}
