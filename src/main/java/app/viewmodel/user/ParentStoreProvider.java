/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException otherwise; SignupDialogFragment evaluates it once through a lazy.
 */
package app.viewmodel.user;

import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ParentStoreProvider extends Lambda implements Function0 {
    final Function0 ownerProvider;

    public ParentStoreProvider(Function0 ownerProvider) {
        super(0);
        this.ownerProvider = ownerProvider;
    }

    @Override
    public final ViewModelStoreOwner invoke() {
        return (ViewModelStoreOwner)this.ownerProvider.invoke();
    }
}
