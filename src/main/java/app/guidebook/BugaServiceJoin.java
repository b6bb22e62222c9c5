package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The guidebook's add-on service page: one section per carrier (ResponseMappers.mapCategories).
 */
public final class BugaServiceJoin {
    private final List<BugaServiceJoinSection> sections;

    public BugaServiceJoin(List<BugaServiceJoinSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List<BugaServiceJoinSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BugaServiceJoin && Intrinsics.areEqual(this.sections, ((BugaServiceJoin) other).sections));
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public String toString() {
        return "BugaServiceJoin(sections=" + this.sections + ")";
    }
}
