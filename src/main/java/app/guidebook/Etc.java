package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The guidebook's other-guides page: one section per carrier (ResponseMappers.mapTabGroups).
 */
public final class Etc {
    private final List<EtcSection> sections;

    public Etc(List<EtcSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List<EtcSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof Etc && Intrinsics.areEqual(this.sections, ((Etc) other).sections));
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public String toString() {
        return "Etc(sections=" + this.sections + ")";
    }
}
