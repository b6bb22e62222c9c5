/*
 * Fetches data through the view model's repository, maps the response with
 * ResponseMappers.mapTabs, and emits that single value to the collector. An exception from either
 * call propagates to whoever runs this block.
 */
package guidebook

import app.guidebook.DataTransmission as DataTransmissionCategory
import app.mapper3.ResponseMappers
import kotlinx.coroutines.flow.FlowCollector

internal class ItemCollector(
    private val viewModel: GuidebookPrintViewModel,
) : suspend (FlowCollector<DataTransmissionCategory>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<DataTransmissionCategory>) {
        val response = viewModel.repository.fetchDataTransmission()
        val category = ResponseMappers.mapTabs(response)
        collector.emit(category)
    }
}
