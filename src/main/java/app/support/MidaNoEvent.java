/*
 * Defines a closed set of six immutable event types under one interface; as members of an
 * interface, each nested class is implicitly public and static. Every event holds only final
 * fields set in its constructor. Each one implements equals, hashCode and toString over all of its
 * fields, with a null field hashing to 0. Non-null parameters are checked in the constructors, so
 * their getters never return null.
 */
package app.support;

import kotlin.jvm.internal.Intrinsics;

import app.carrier.Carrier;

import calendar.CalendarDate;

import model.Summary;

import galsario.PhoneSpec;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface MidaNoEvent {
    /**
     * Carries only a spec index string; two instances are equal exactly when their strings are
     * equal.
     */
    public final class NavigateToMobileDetail implements MidaNoEvent {
        private final String specIdx;

        @NotNull
        public final String getSpecIdx() {
            return this.specIdx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // The instanceof check makes an event of a different type unequal even when it holds
            // the same specIdx.
            if (!(other instanceof MidaNoEvent.NavigateToMobileDetail)) return false;
            if (!Intrinsics.areEqual(this.specIdx, ((MidaNoEvent.NavigateToMobileDetail)other).specIdx)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.specIdx.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            String specIdx = this.specIdx;
            return "NavigateToMobileDetail(specIdx=" + specIdx + ")";
        }

        /**
         * A null specIdx throws here, which keeps hashCode from dereferencing null.
         */
        public NavigateToMobileDetail(@NotNull String specIdx) {
            super();
            Intrinsics.checkNotNullParameter(specIdx, "specIdx");
            this.specIdx = specIdx;
        }
    }

    /**
     * Pairs an optional carrier with a required spec index.
     */
    public final class ShowSubTelecomChoiceDialog implements MidaNoEvent {
        @Nullable
        private final Carrier telecom;
        @NotNull
        private final String specIdx;

        @Nullable
        public final Carrier getTelecom() {
            return this.telecom;
        }

        @NotNull
        public final String getSpecIdx() {
            return this.specIdx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MidaNoEvent.ShowSubTelecomChoiceDialog)) return false;
            // The carrier is compared by identity, while specIdx uses string equality.
            if (this.telecom != ((MidaNoEvent.ShowSubTelecomChoiceDialog)other).telecom) return false;
            if (!Intrinsics.areEqual(this.specIdx, ((MidaNoEvent.ShowSubTelecomChoiceDialog)other).specIdx)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            Carrier telecom = this.telecom;
            // Example: a null telecom gives 0*31 plus specIdx's hash, so the result equals the
            // string's own hash.
            return (telecom == null ? 0 : telecom.hashCode()) * 31 + this.specIdx.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            Carrier telecom = this.telecom;
            String specIdx = this.specIdx;
            return "ShowSubTelecomChoiceDialog(telecom=" + telecom + ", specIdx=" + specIdx + ")";
        }

        public ShowSubTelecomChoiceDialog(@Nullable Carrier telecom, @NotNull String specIdx) {
            super();
            Intrinsics.checkNotNullParameter(specIdx, "specIdx");
            this.telecom = telecom;
            this.specIdx = specIdx;
        }
    }

    /**
     * Carries only a nullable PhoneSpec, so two events that both hold null are equal and both hash
     * to 0.
     */
    public final class ShowValvoriaSpecDialog implements MidaNoEvent {
        @Nullable
        private final PhoneSpec valvoriaSpec;

        @Nullable
        public final PhoneSpec getValvoriaSpec() {
            return this.valvoriaSpec;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MidaNoEvent.ShowValvoriaSpecDialog)) return false;
            if (!Intrinsics.areEqual(this.valvoriaSpec, ((MidaNoEvent.ShowValvoriaSpecDialog)other).valvoriaSpec)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            PhoneSpec valvoriaSpec = this.valvoriaSpec;
            return valvoriaSpec == null ? 0 : valvoriaSpec.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            PhoneSpec valvoriaSpec = this.valvoriaSpec;
            return "ShowValvoriaSpecDialog(valvoriaSpec=" + valvoriaSpec + ")";
        }

        /**
         * No null check here, unlike the other events, because null is an allowed value.
         */
        public ShowValvoriaSpecDialog(@Nullable PhoneSpec valvoriaSpec) {
            this.valvoriaSpec = valvoriaSpec;
        }
    }

    /**
     * Holds a required date, an optional psIdx and a required tkIdx.
     */
    public final class ShowCalendarDialog implements MidaNoEvent {
        @NotNull
        private final CalendarDate midaNoDate;
        @Nullable
        private final String psIdx;
        @NotNull
        private final String tkIdx;

        @NotNull
        public final CalendarDate getMidaNoDate() {
            return this.midaNoDate;
        }

        @Nullable
        public final String getPsIdx() {
            return this.psIdx;
        }

        @NotNull
        public final String getTkIdx() {
            return this.tkIdx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MidaNoEvent.ShowCalendarDialog)) return false;
            if (!Intrinsics.areEqual(this.midaNoDate, ((MidaNoEvent.ShowCalendarDialog)other).midaNoDate)) return false;
            // Intrinsics.areEqual treats two nulls as equal, so events that both lack psIdx still
            // match on this field.
            if (!Intrinsics.areEqual(this.psIdx, ((MidaNoEvent.ShowCalendarDialog)other).psIdx))
                return false;
            if (!Intrinsics.areEqual(this.tkIdx, ((MidaNoEvent.ShowCalendarDialog)other).tkIdx)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = this.midaNoDate.hashCode();
            // Multiplying result by 31 before adding matches the 31*result form used on the next
            // line, so the hash still follows the usual field order.
            result = result * 31 + (this.psIdx == null ? 0 : this.psIdx.hashCode());
            result = 31 * result + this.tkIdx.hashCode();
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            CalendarDate midaNoDate = this.midaNoDate;
            String psIdx = this.psIdx;
            String tkIdx = this.tkIdx;
            return "ShowCalendarDialog(midaNoDate=" + midaNoDate + ", psIdx=" + psIdx + ", tkIdx=" + tkIdx + ")";
        }

        public ShowCalendarDialog(@NotNull CalendarDate midaNoDate, @Nullable String psIdx, @NotNull String tkIdx) {
            super();
            Intrinsics.checkNotNullParameter(midaNoDate, "midaNoDate");
            Intrinsics.checkNotNullParameter(tkIdx, "tkIdx");
            this.midaNoDate = midaNoDate;
            this.psIdx = psIdx;
            this.tkIdx = tkIdx;
        }
    }

    /**
     * Both carriers are optional and compared by reference; the dalmelin and maker name are required.
     */
    public final class ShowValvoriaListDialog implements MidaNoEvent {
        @Nullable
        private final Carrier telecom;
        @Nullable
        private final Carrier subTelecom;
        @NotNull
        private final Summary standardSpecificDalmelin;
        @NotNull
        private final String makerName;

        @Nullable
        public final Carrier getTelecom() {
            return this.telecom;
        }

        @Nullable
        public final Carrier getSubTelecom() {
            return this.subTelecom;
        }

        @NotNull
        public final Summary getStandardSpecificDalmelin() {
            return this.standardSpecificDalmelin;
        }

        @NotNull
        public final String getMakerName() {
            return this.makerName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof MidaNoEvent.ShowValvoriaListDialog)) return false;
            // Identity comparison, matching the reference check described above, for both
            // carriers.
            if (this.telecom != ((MidaNoEvent.ShowValvoriaListDialog)other).telecom) return false;
            if (this.subTelecom != ((MidaNoEvent.ShowValvoriaListDialog)other).subTelecom) return false;
            if (!Intrinsics.areEqual(this.standardSpecificDalmelin, ((MidaNoEvent.ShowValvoriaListDialog)other).standardSpecificDalmelin))
                return false;
            if (!Intrinsics.areEqual(this.makerName, ((MidaNoEvent.ShowValvoriaListDialog)other).makerName)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Example: both carriers null leaves 0 after two steps, so the hash becomes 31*(31*0 +
            // dalmelin hash) + makerName hash.
            int result = this.telecom == null ? 0 : this.telecom.hashCode();
            result = 31 * result + (this.subTelecom == null ? 0 : this.subTelecom.hashCode());
            result = 31 * result + this.standardSpecificDalmelin.hashCode();
            result = 31 * result + this.makerName.hashCode();
            return result;
        }

        @NotNull
        @Override
        public String toString() {
            Carrier telecom = this.telecom;
            Carrier subTelecom = this.subTelecom;
            Summary standardSpecificDalmelin = this.standardSpecificDalmelin;
            String makerName = this.makerName;
            return "ShowValvoriaListDialog(telecom=" + telecom + ", subTelecom=" + subTelecom + ", standardSpecificDalmelin=" + standardSpecificDalmelin + ", makerName=" + makerName + ")";
        }

        /**
         * Only the dalmelin summary and the maker name are checked; either carrier may be null.
         */
        public ShowValvoriaListDialog(@Nullable Carrier telecom, @Nullable Carrier subTelecom, @NotNull Summary standardSpecificDalmelin, @NotNull String makerName) {
            super();
            Intrinsics.checkNotNullParameter(standardSpecificDalmelin, "standardSpecificDalmelin");
            Intrinsics.checkNotNullParameter(makerName, "makerName");
            this.telecom = telecom;
            this.subTelecom = subTelecom;
            this.standardSpecificDalmelin = standardSpecificDalmelin;
            this.makerName = makerName;
        }
    }

    /**
     * Holds a spec index just like NavigateToMobileDetail, but it is a separate type, so the two
     * never compare equal.
     */
    public final class ShowTelecomChoiceDialog implements MidaNoEvent {
        @NotNull
        private final String specIdx;

        @NotNull
        public final String getSpecIdx() {
            return this.specIdx;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            // Equality needs both the exact type and an equal specIdx.
            if (!(other instanceof MidaNoEvent.ShowTelecomChoiceDialog)) return false;
            if (!Intrinsics.areEqual(this.specIdx, ((MidaNoEvent.ShowTelecomChoiceDialog)other).specIdx)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return this.specIdx.hashCode();
        }

        @NotNull
        @Override
        public String toString() {
            String specIdx = this.specIdx;
            return "ShowTelecomChoiceDialog(specIdx=" + specIdx + ")";
        }

        public ShowTelecomChoiceDialog(@NotNull String specIdx) {
            super();
            Intrinsics.checkNotNullParameter(specIdx, "specIdx");
            this.specIdx = specIdx;
        }
    }
}
