/*
 * Describes a navigation target for the guidebook as a single value type. GuidebookArgs carries a
 * flag, two optional carriers and a required guide category. It gives value-style equals, hashCode
 * and toString over all four fields, so two argument sets holding the same values compare equal.
 */
package app.solteto;

import app.carrier.Carrier;
import app.guidebook2.GuideType;
import kotlin.jvm.internal.Intrinsics;

public interface GuidebookDestinations {

    /**
     * Immutable argument holder; none of its fields change after construction.
     */
    final class GuidebookArgs implements GuidebookDestinations {
        private final boolean justChange;
        private final Carrier telecom;
        private final Carrier subTelecom;
        private final GuideType category;

        public GuidebookArgs(boolean justChange,
                             Carrier telecom,
                             Carrier subTelecom,
                             GuideType category) {
            // Only category is null-checked; telecom and subTelecom may be null, and hashCode
            // treats them as 0.
            Intrinsics.checkNotNullParameter(category, "category");
            this.justChange = justChange;
            this.telecom = telecom;
            this.subTelecom = subTelecom;
            this.category = category;
        }

        public final GuideType getCategory() {
            return this.category;
        }

        public final boolean isJustChange() {
            return this.justChange;
        }

        public final Carrier getSubTelecom() {
            return this.subTelecom;
        }

        public final Carrier getTelecom() {
            return this.telecom;
        }

        /**
         * Carriers and category are compared with ==, by reference, not through their equals
         * methods.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GuidebookArgs)) {
                return false;
            } else {
                GuidebookArgs args = (GuidebookArgs) other;
                if (this.justChange != args.justChange) {
                    return false;
                } else if (this.telecom != args.telecom) {
                    return false;
                } else if (this.subTelecom != args.subTelecom) {
                    return false;
                } else {
                    return this.category == args.category;
                }
            }
        }

        @Override
        public int hashCode() {
            // Worked example: justChange true with both carriers null gives 1231*31 = 38161, then
            // 38161*31 = 1182991, then 1182991*31 = 36672721, plus category.hashCode(). Overflow
            // wraps silently in int arithmetic.
            int result = Boolean.hashCode(this.justChange);
            result *= 31;
            Carrier telecom = this.telecom;
            int subTelecomHash = 0;
            int telecomHash;
            if (telecom == null) {
                telecomHash = 0;
            } else {
                telecomHash = telecom.hashCode();
            }

            int partial = (result + telecomHash) * 31;
            Carrier subTelecom = this.subTelecom;
            if (subTelecom != null) {
                subTelecomHash = subTelecom.hashCode();
            }

            return (partial + subTelecomHash) * 31 + this.category.hashCode();
        }

        @Override
        public String toString() {
            boolean justChange = this.justChange;
            Carrier telecom = this.telecom;
            Carrier subTelecom = this.subTelecom;
            GuideType category = this.category;
            // The printed label is NavigateToGuidebookDialogFragment, not the class name.
            return "NavigateToGuidebookDialogFragment(justChange=" + justChange + ", telecom=" + telecom + ", subTelecom=" + subTelecom + ", category=" + category + ")";
        }
    }
}
