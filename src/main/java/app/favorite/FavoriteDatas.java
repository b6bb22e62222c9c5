package app.favorite;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * The member's favorite products (the bookmark list, mapping2.ResponseMappersKt.toItems): one FavoriteData per
 * bookmarked product index, in the server's order. app/valdaro reads it as `items` to mark the favorite plans.
 */
public final class FavoriteDatas {
    private final List<FavoriteData> items;

    public FavoriteDatas(List<FavoriteData> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final List<FavoriteData> getItems() {
        return items;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof FavoriteDatas && items.equals(((FavoriteDatas) other).items));
    }

    @Override
    public int hashCode() {
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "FavoriteDatas(items=" + items + ")";
    }
}
