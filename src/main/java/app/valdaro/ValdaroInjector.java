package app.valdaro;

/**
 * HiltValdaroBaseFragment casts its generated component to this to inject PromotionDialogFragment.
 */
public interface ValdaroInjector {
    void inject(PromotionDialogFragment promotionDialogFragment);
}
