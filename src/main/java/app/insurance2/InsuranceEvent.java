/*
 * Event types sent through the insurance flow: a full snapshot for one item request, progress show
 * and dismiss signals, and a category toggle, with PopupEvent and ToastEvent as separate top-level
 * implementations. The data events compare by value over every field, so events built from equal
 * inputs are equal and hash alike. The two progress events are singletons whose equals only checks
 * the type, paired with fixed hash codes.
 */
package app.insurance2;

import app.insurance4.InsertItem;
import app.insurance4.OsType;
import app.carrier.Carrier;
import app.plan4.ProductInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Class Insurance Event
 */
public interface InsuranceEvent {

    /**
     * insurance, phoneName, telecom and rentalName must be non-null because hashCode calls their
     * hashCode directly; insuranceType and extraCostData may be null.
     */
    final class GetSingleItemEvent implements InsuranceEvent {

        private final InsertItem insurance;
        private final String phoneName;
        private final OsType insuranceType;
        private final Carrier telecom;
        private final boolean isRentalMode;
        private final boolean isInvalidInsurance;
        private final boolean isExtraMode;
        private final ProductInfo extraCostData;
        private final String rentalName;

        /**
         * Stores every argument unchecked; a null in a non-null field only fails later, when
         * hashCode dereferences it.
         */
        public  GetSingleItemEvent(InsertItem insurance, String phoneName, OsType insuranceType, Carrier telecom, boolean isRentalMode, boolean isInvalidInsurance, boolean isExtraMode, ProductInfo extraCostData, String rentalName) {
            super();
            this.insurance = insurance;
            this.phoneName = phoneName;
            this.insuranceType = insuranceType;
            this.telecom = telecom;
            this.isRentalMode = isRentalMode;
            this.isInvalidInsurance = isInvalidInsurance;
            this.isExtraMode = isExtraMode;
            this.extraCostData = extraCostData;
            this.rentalName = rentalName;
        }

        public final ProductInfo getExtraCostData() {
            return this.extraCostData;
        }

        public final InsertItem getInsurance() {
            return this.insurance;
        }

        public final OsType getInsuranceType() {
            return this.insuranceType;
        }

        public final String getPhoneName() {
            return this.phoneName;
        }

        public final String getRentalName() {
            return this.rentalName;
        }

        public final Carrier getTelecom() {
            return this.telecom;
        }

        public final boolean isExtraMode() {
            return this.isExtraMode;
        }

        public final boolean isInvalidInsurance() {
            return this.isInvalidInsurance;
        }
        
        public final boolean isRentalMode() {
            return this.isRentalMode;
        }

        @Override
        public String toString() {
            return "GetSingleItem(insurance=" + this.insurance + ", phoneName=" + this.phoneName + ", insuranceType=" + this.insuranceType + ", telecom=" + this.telecom + ", isRentalMode=" + this.isRentalMode + ", isInvalidInsurance=" + this.isInvalidInsurance + ", isExtraMode=" + this.isExtraMode + ", extraCostData=" + this.extraCostData + ", rentalName=" + this.rentalName + ")";
        }
        
        @Override
        public int hashCode() {
            // Combines the nine fields in declaration order with the usual 31 multiplier, and
            // nullable fields add 0 when null. Flipping only isRentalMode changes the result,
            // because Boolean.hashCode gives 1231 for true and 1237 for false.
            int result = (((((((this.insurance.hashCode() * 31 + this.phoneName.hashCode()) * 31 + (this.insuranceType == null ? 0 : this.insuranceType.hashCode())) * 31 + this.telecom.hashCode()) * 31 + Boolean.hashCode(this.isRentalMode)) * 31 + Boolean.hashCode(this.isInvalidInsurance)) * 31 + Boolean.hashCode(this.isExtraMode)) * 31 + (this.extraCostData == null ? 0 : this.extraCostData.hashCode())) * 31 + this.rentalName.hashCode();
            return result;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GetSingleItemEvent)) {
                return false;
            } else {
                GetSingleItemEvent that = (GetSingleItemEvent)other;
                // Object fields use null-safe Intrinsics.areEqual, while insuranceType and telecom
                // are compared by identity with !=.
                if (!Intrinsics.areEqual(this.insurance, that.insurance)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.phoneName, that.phoneName)) {
                    return false;
                } else if (this.insuranceType != that.insuranceType) {
                    return false;
                } else if (this.telecom != that.telecom) {
                    return false;
                } else if (this.isRentalMode != that.isRentalMode) {
                    return false;
                } else if (this.isInvalidInsurance != that.isInvalidInsurance) {
                    return false;
                } else if (this.isExtraMode != that.isExtraMode) {
                    return false;
                } else if (!Intrinsics.areEqual(this.extraCostData, that.extraCostData)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.rentalName, that.rentalName);
                }
            }
        }
    }


    /**
     * Class Show Progress Bar Event
     */
    final class ShowProgressBarEvent implements InsuranceEvent {

        /**
         * Private constructor plus this shared instance means callers normally use INSTANCE and
         * equality is usually settled by the identity check.
         */
        public static final ShowProgressBarEvent INSTANCE = new ShowProgressBarEvent();

        private ShowProgressBarEvent() {
        }

        
        @Override
        public String toString() {
            return "ShowProgressBar";
        }
        
        @Override
        public int hashCode() {
            // A fixed constant, consistent with equals because every instance of this type counts
            // as equal.
            return -239224992;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Any ShowProgressBarEvent counts as equal, regardless of identity.
                return !(other instanceof ShowProgressBarEvent) ? false : true;
            }
        }
    }


    /**
     * Class Dismiss Progress Bar Event
     */
    final class DismissProgressBarEvent implements InsuranceEvent {

        /**
         * Shared singleton like ShowProgressBarEvent, with its own fixed hash constant.
         */
        public static final DismissProgressBarEvent INSTANCE = new DismissProgressBarEvent();

        private DismissProgressBarEvent() {
        }

        
        @Override
        public String toString() {
            return "DismissProgressBar";
        }
        
        @Override
        public int hashCode() {
            return 732460645;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else {
                // Any DismissProgressBarEvent counts as equal, regardless of identity.
                return !(other instanceof DismissProgressBarEvent) ? false : true;
            }
        }
    }


    /**
     * Class Toggle Event
     *
     * @property  toggleState 토 글  상 태  Available Category Names 사 용 가 능  카 테 고 리  명 칭  목 록
     */
    final class ToggleEvent implements InsuranceEvent {

        private final InsuranceToggleState toggleState;
        /**
         * Raw List whose own equals and hashCode decide the result, so contents, not identity,
         * matter.
         */
        private final List availableCategoryNames;

        public  ToggleEvent(InsuranceToggleState toggleState, List availableCategoryNames) {
            super();
            this.toggleState = toggleState;
            this.availableCategoryNames = availableCategoryNames;
        }

        public final List getAvailableCategoryNames() {
            return this.availableCategoryNames;
        }

        public final InsuranceToggleState getToggleState() {
            return this.toggleState;
        }
        
        @Override
        public String toString() {
            return "OnToggle(toggleState=" + this.toggleState + ", availableCategoryNames=" + this.availableCategoryNames + ")";
        }
        
        @Override
        public int hashCode() {
            // Both fields are dereferenced, so a null toggle state or list makes hashCode throw
            // NullPointerException.
            int result = this.toggleState.hashCode() * 31 + this.availableCategoryNames.hashCode();
            return result;
        }
        
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ToggleEvent)) {
                return false;
            } else {
                ToggleEvent that = (ToggleEvent)other;
                // The toggle state is compared by identity; the list is then compared null-safely
                // through areEqual.
                if (this.toggleState != that.toggleState) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.availableCategoryNames, that.availableCategoryNames);
                }
            }
        }
    }

}
