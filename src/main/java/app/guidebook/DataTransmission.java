package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The guidebook's data-transfer page: one section per carrier (ResponseMappers.mapTabs).
 */
public final class DataTransmission {
    private final List<DataTransmissionSection> sections;

    public DataTransmission(List<DataTransmissionSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List<DataTransmissionSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DataTransmission && Intrinsics.areEqual(this.sections, ((DataTransmission) other).sections));
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public String toString() {
        return "DataTransmission(sections=" + this.sections + ")";
    }
}
