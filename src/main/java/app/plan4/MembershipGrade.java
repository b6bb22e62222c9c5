/*
 * Membership grades, with a single FACTORY whose parse turns a constant name into a grade and
 * falls back to NONE.
 */
package app.plan4;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MembershipGrade {
    PREMIUM, HIGH, NORMAL, WORTHY, NONE;

    private static final EnumEntries<MembershipGrade> entries = EnumEntriesKt.enumEntries(values());
    public static final Factory FACTORY = new Factory(null);

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final MembershipGrade parse(String value) {
            MembershipGrade grade;
            // A null argument fails here, before the try, so it is not turned into NONE. Any other
            // text that is not exactly one of the five names, such as "premium", yields NONE.
            Intrinsics.checkNotNullParameter(value, "type");
            try {
                grade = MembershipGrade.valueOf(value);
            } catch (Exception ignored) {
                grade = MembershipGrade.NONE;
            }
            return grade;
        }

        private Factory() {
        }
    }
}
