package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * The guidebook's M-care banner page: its banner groups (ResponseMappers.mapBanners).
 */
public final class MCare {
    private final List<MCareSection> sections;

    public MCare(List<MCareSection> sections) {
        Intrinsics.checkNotNullParameter(sections, "sections");
        this.sections = sections;
    }

    public final List<MCareSection> getSections() {
        return this.sections;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MCare && Intrinsics.areEqual(this.sections, ((MCare) other).sections));
    }

    @Override
    public int hashCode() {
        return this.sections.hashCode();
    }

    @Override
    public String toString() {
        return "MCare(sections=" + this.sections + ")";
    }
}
