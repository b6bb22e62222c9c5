/*
 * Hilt entry point whose inject method the base class calls on the generated component.
 */
package app.guide.lifeservice;

public interface GuideLifeServiceEntryPoint {
    void inject(GuideLifeServiceDialogFragment guideLifeServiceDialogFragment);
}
