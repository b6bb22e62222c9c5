package app.valvoria.model;

import java.util.List;

/**
 * The member's bookmarked handsets (_app/bookMarker/modeListBookMarker, serviceType VALVORIA), as DomainMapperKt.toDomainTokenList builds them.
 */
public final class ValvoriaFavorites {

    private final List<ValvoriaFavoriteData> items;

    public ValvoriaFavorites(List<ValvoriaFavoriteData> items) {
        this.items = items;
    }

    public List<ValvoriaFavoriteData> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ValvoriaFavorites && items.equals(((ValvoriaFavorites) obj).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "ValvoriaFavorites(items=" + items + ")";
    }
}
