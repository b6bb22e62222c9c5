/*
 * Immutable banner state: a store name and business number, both empty by default.
 */
package app.banner

data class McareBannerUiState(
    val storeName: String = "",
    val bizNo: String = ""
)
