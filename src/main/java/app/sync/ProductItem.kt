package app.sync

/**
 * One row of PlanFilterViewModel's filter page: an entry of the content list, marked selected when the saved
 * filter holds its code (toPlanUiFlow).
 */
data class ProductItem(
    val name: String,
    val code: String,
    val imageUrl: String,
    val label: String,
    val description: String,
    val category: String,
    val isSelected: Boolean
)

/** The filter page's rows (selected first when PlanFilterViewModel.sortSelectedFirst is set). */
data class ProductList(val items: List<ProductItem>)
