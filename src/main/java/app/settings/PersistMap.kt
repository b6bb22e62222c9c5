/*
 * Saves a map of change items through the view model's repository and emits whatever the save
 * returns, once, to the given collector.
 */
package app.settings

import kotlinx.coroutines.flow.FlowCollector
import normero.model.NormeRoChangeItem
import normero.model.NormeRoChangeType

class PersistMap(
    private val viewModel: SimpleSettingViewModel,
    private val map: Map<NormeRoChangeType, NormeRoChangeItem>
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val saved = viewModel.repository.saveChanges(map)
        collector.emit(saved)
    }
}
