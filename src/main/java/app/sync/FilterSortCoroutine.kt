/*
 * Rebuilds the plan list shown by the view model. It sends a loading action, then, when
 * orderByFunding is set, may re-sort the stored items, then filters them by issue type and sends
 * the result as an update. With orderByFunding set, only items whose tdOpenSubsidy differs from
 * tdOpenSubsidySec pass the filter.
 */
package app.sync

import kotlinx.coroutines.CoroutineScope

class FilterSortCoroutine(private val viewModel: PlanFilterViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.viewState.send(ListAction.Loading)

        // "전체" keeps every item, "이벤트" only event items; any other issue type matches the special-situation text
        val list = if (viewModel.orderByFunding) {
            if (viewModel.compareType == "order_funding") {
                // The sorted list is written back into viewModel.items, so the new order stays in
                // place for later runs and not just this one.
                viewModel.items = viewModel.items.sortedWith(IndexComparator())
            }

            when (viewModel.issueType) {
                "전체"   -> viewModel.items.filter { it.tdOpenSubsidy != it.tdOpenSubsidySec }.map { it.copy() }
                "이벤트" -> viewModel.items.filter { it.eventYN == "Y" && it.tdOpenSubsidy != it.tdOpenSubsidySec }.map { it.copy() }
                else     -> viewModel.items.filter { it.mdSpecialSituation.contains(viewModel.issueType) && it.tdOpenSubsidy != it.tdOpenSubsidySec }.map { it.copy() }
            }
        } else {
            when (viewModel.issueType) {
                "전체"   -> viewModel.items.map { it.copy() }
                "이벤트" -> viewModel.items.filter { it.eventYN == "Y" }.map { it.copy() }
                else     -> viewModel.items.filter { it.mdSpecialSituation.contains(viewModel.issueType) }.map { it.copy() }
            }
        }.map {
            // The current subsidyFilter is passed as the first positional argument of copy, so
            // every item in the update carries that filter value.
            it.copy(
                viewModel.subsidyFilter
            )
        }

        viewModel.viewState.send(ListAction.Update(list))
    }
}
