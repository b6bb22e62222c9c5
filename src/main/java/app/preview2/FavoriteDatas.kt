package app.preview2

/** The app-preview screens grouped by category, as the preview dialog lists them (favorite.mapper.toFavoriteList). */
data class FavoriteDatas(val categories: List<AppPreviewCategory>)
