package mcare.onboarding.main;

import app.util.c_2;

import functions.p_2;
import functions.q_2;

public final class MainMcareComposables {
    public static final MainMcareComposables INSTANCE = new MainMcareComposables();
    /**
     * Both holders are built once per process; each key is fixed and has to stay stable across
     * recompositions.
     */
    private static q_2 outlinedCardContent = c_2.c(474262315, false, OutlinedCardContent.INSTANCE);
    private static p_2 previewContent = c_2.c(1090459456, false, PreviewContent.INSTANCE);

    public final q_2 getOutlinedCardContent() {
        return outlinedCardContent;
    }
}
