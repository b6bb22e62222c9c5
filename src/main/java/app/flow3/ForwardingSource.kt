package app.flow3

import androidx.datastore.core.DataStore

/**
 * Every read passes straight through; only updateData adds behaviour.
 */
internal class ForwardingSource(
    private val delegate: DataStore<Plan>
) : DataStore<Plan> by delegate {
    override suspend fun updateData(transform: suspend (t: Plan) -> Plan): Plan {
        return delegate.updateData { current ->
            val plan = transform(current)
            // results are frozen before being handed back to the store
            (plan as MutablePlan).freeze()
            plan
        }
    }
}
