/*
 * Merges a favorites response into a product response, giving one ProductItem per product, in
 * product order.
 */
package app.sync

import app.model.FavoriteListResponse
import app.model.ProductListResponse

/**
 * Combines favorites and fetched products into [ProductItem] rows.
 */
class ItemMapper : suspend (FavoriteListResponse, ProductListResponse) -> List<ProductItem> {
    override suspend fun invoke(favorites: FavoriteListResponse, products: ProductListResponse): List<ProductItem> {
        // A product is flagged favorite if any favorite shares its id; each product scans the
        // whole favorites list.
        return products.items.map { item ->
            val isFavorite = favorites.items.any { it.id == item.id }
            ProductItem(item.name, item.id, item.description, item.brand, item.price, item.imageUrl, isFavorite)
        }
    }
}
