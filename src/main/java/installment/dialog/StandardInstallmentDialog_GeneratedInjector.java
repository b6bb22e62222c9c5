package installment.dialog;

/**
 * Implemented by the fragment component (DaggerAppComponent); BaseDialogFragment2 casts its
 * generated component to this type to inject StandardInstallmentDialog.
 */
public interface StandardInstallmentDialog_GeneratedInjector {
    void injectStandardInstallmentDialog(StandardInstallmentDialog dialog);
}
