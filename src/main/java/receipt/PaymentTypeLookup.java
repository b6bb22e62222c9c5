/*
 * Maps a display label back to its PaymentType by scanning PaymentType.getEntries in declaration
 * order; an unmatched label gives null.
 */
package receipt;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.jvm.internal.Intrinsics;

public abstract class PaymentTypeLookup {
    public static final PaymentType fromLabel(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        EnumEntries<PaymentType> entries = PaymentType.getEntries();
        Iterator it = entries.iterator();
        Object next = null;
		// The outer loop makes a single pass: the inner loop exhausts the entries, then break
		// leaves, so an unmatched label reaches return null.
		while (true) {
            while (it.hasNext()) {
                next = it.next();
                if (Intrinsics.areEqual(((PaymentType) next).getLabel(), typeName)) {
                    return (PaymentType) next;
                }
            }
            break;
        }
        return null;
    }
}
