/*
 * Maps a display label back to its ChargeType by a linear scan over the constants in declaration
 * order, giving null when no label matches.
 */
package receipt;

import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public abstract class ChargeTypeLookup {
    public static final ChargeType fromLabel(String typeName) {
        Intrinsics.checkNotNullParameter(typeName, "typeName");
        Iterator it = ArrayIteratorKt.iterator(ChargeType.values());
        while (it.hasNext()) {
            Object next = it.next();
            // This is exact, case-sensitive string equality. The five labels are distinct, so at
            // most one constant can match.
            if (Intrinsics.areEqual(((ChargeType) next).getLabel(), typeName)) {
                return (ChargeType) next;
            }
        }
        return null;
    }
}
