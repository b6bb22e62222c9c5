package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The guidebook's app-usage page: one section per carrier (ResponseMappers.mapGroup).
 */
public final class AppUsage {
    private final List<AppUsageSection> sections;

    public AppUsage(List<AppUsageSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List<AppUsageSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AppUsage && Intrinsics.areEqual(this.sections, ((AppUsage) other).sections));
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public String toString() {
        return "AppUsage(sections=" + this.sections + ")";
    }
}
