/*
 * Edits a Plan store by running the transform on a MutablePlan made from the current plan.
 */
package app.flow3

import androidx.datastore.core.DataStore

suspend fun DataStore<Plan>.edit(transform: suspend (MutablePlan) -> Unit): Plan {
    return updateData { current ->
        current.toMutablePlan().apply { transform(this) }
    }
}
