/*
 * An injection entry point that supplies dependencies to a PaymentInputDialog.
 */
package payment.card;

public interface InjectionListener
{
	void inject(PaymentInputDialog dialogFragment);
}
