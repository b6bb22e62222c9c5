/*
 * Defines five immutable action values as final nested classes implementing SettingAction. They
 * carry a maker name, a start date, an end date with a selected flag, a tab, or a price setting.
 * Every constructor rejects a null reference argument, so each instance holds non-null references.
 * equals and hashCode compare field values, so two actions built from equal data are
 * interchangeable as map keys or in deduplication.
 */
package app.midano;

import app.setting.PriceSetting;

import normero.model.NormeRoSettingType;

import calendar.CalendarDate;

import kotlin.jvm.internal.Intrinsics;

public interface SettingAction {

    final class ShowValvoriaListDialog implements SettingAction {

        private final String makerName;

        public ShowValvoriaListDialog(final String makerName) {
            // Rejects a null name immediately, which lets hashCode call makerName.hashCode without
            // a null guard.
            Intrinsics.checkNotNullParameter(makerName, "makerName");
            this.makerName = makerName;
        }

        public final String getMakerName() {
            return this.makerName;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowValvoriaListDialog)) {
                return false;
            }
            final ShowValvoriaListDialog otherShowValvoriaListDialog = (ShowValvoriaListDialog) other;
            // Two dialogs are equal when their maker names are equal strings, whatever their
            // identity.
            return (Intrinsics.areEqual(this.makerName, otherShowValvoriaListDialog.makerName));
        }

        @Override
        public int hashCode() {
            return this.makerName.hashCode();
        }

        public String toString() {
            return "ShowValvoriaListDialog(makerName=" + this.makerName + ")";
        }
    }

    final class ShowEndCalendar implements SettingAction {

        private final CalendarDate calendarDate;
        private final boolean selected;

        public ShowEndCalendar(final CalendarDate calendarDate, final boolean selected) {
            // A null date fails here, so the date is never null when equals or hashCode runs.
            Intrinsics.checkNotNullParameter(calendarDate, "calendarDate");
            this.calendarDate = calendarDate;
            this.selected = selected;
        }

        public final CalendarDate getCalendarDate() {
            return this.calendarDate;
        }

        public final boolean isSelected() {
            return this.selected;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowEndCalendar)) {
                return false;
            }
            final ShowEndCalendar otherShowEndCalendar = (ShowEndCalendar) other;
            // Both the date and the selected flag must match, so the same date with different
            // selection is a different action.
            return (Intrinsics.areEqual(this.calendarDate, otherShowEndCalendar.calendarDate) && this.selected == otherShowEndCalendar.selected);
        }

        @Override
        public int hashCode() {
            // For a date whose hash is h, selected true gives h * 31 + 1231, and false gives h *
            // 31 + 1237.
            return this.calendarDate.hashCode() * 31 + Boolean.hashCode(this.selected);
        }

        public String toString() {
            return "ShowEndCalendar(calendarDate=" + this.calendarDate + ", isSelected=" + this.selected + ")";
        }
    }

    final class ShowStarCalendar implements SettingAction {

        private final CalendarDate calendarDate;

        public ShowStarCalendar(final CalendarDate calendarDate) {
            Intrinsics.checkNotNullParameter(calendarDate, "calendarDate");
            this.calendarDate = calendarDate;
        }

        public final CalendarDate getCalendarDate() {
            return this.calendarDate;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ShowStarCalendar)) {
                return false;
            }
            final ShowStarCalendar otherShowStarCalendar = (ShowStarCalendar) other;
            // Equality depends only on the date, so two start-calendar actions for equal dates
            // compare equal.
            return (Intrinsics.areEqual(this.calendarDate, otherShowStarCalendar.calendarDate));
        }

        @Override
        public int hashCode() {
            return this.calendarDate.hashCode();
        }

        public String toString() {
            return "ShowStarCalendar(calendarDate=" + this.calendarDate + ")";
        }
    }

    final class ClickTab implements SettingAction {

        private final NormeRoSettingType tab;

        public ClickTab(final NormeRoSettingType tab) {
            Intrinsics.checkNotNullParameter(tab, "tab");
            this.tab = tab;
        }

        public final NormeRoSettingType getTab() {
            return this.tab;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ClickTab)) {
                return false;
            }
            final ClickTab otherClickTab = (ClickTab) other;
            // Tabs are compared by reference with ==, not through equals as the other actions do.
            return (this.tab == otherClickTab.tab);
        }

        @Override
        public int hashCode() {
            return this.tab.hashCode();
        }

        public String toString() {
            return "ClickTab(tab=" + this.tab + ")";
        }
    }

    final class ApplySetting implements SettingAction {

        private final PriceSetting gijun;

        public ApplySetting(final PriceSetting gijun) {
            // The price setting is required; a null argument fails before the field is set.
            Intrinsics.checkNotNullParameter(gijun, "gijun");
            this.gijun = gijun;
        }

        public final PriceSetting getGijun() {
            return this.gijun;
        }

        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ApplySetting)) {
                return false;
            }
            final ApplySetting otherApplySetting = (ApplySetting) other;
            return (Intrinsics.areEqual(this.gijun, otherApplySetting.gijun));
        }

        @Override
        public int hashCode() {
            // The hash is the price setting's own hash, consistent with equals comparing only that
            // field.
            return this.gijun.hashCode();
        }

        public String toString() {
            return "ApplySetting(gijun=" + this.gijun + ")";
        }
    }
}
