package app.guidebook;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * One M-care banner group: its banners only, no carrier or order of its own (ResponseMappers.mapBannerGroups).
 */
public final class MCareSection {
    private final List<MCareItem> guides;

    public MCareSection(List<MCareItem> guides) {
        Intrinsics.checkNotNullParameter(guides, "guides");
        this.guides = guides;
    }

    public final List<MCareItem> getGuides() {
        return this.guides;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof MCareSection && Intrinsics.areEqual(this.guides, ((MCareSection) other).guides));
    }

    @Override
    public int hashCode() {
        return this.guides.hashCode();
    }

    @Override
    public String toString() {
        return "MCareSection(guides=" + this.guides + ")";
    }
}
