/*
 * Runs a product search by combining two one-shot repository calls, shaping the combined list
 * according to the writer's refresh and end-of-list flags, and writing each resulting UiState into
 * the writer's contentState. SearchFlowBuilder reads every query input from the shared DataWriter
 * at the moment runWith is called, so those fields must be set first. ResetStateHandler runs when
 * the flow starts and WErrorHandler handles its errors, and both are given the same writer.
 */
package app.sync

import app.plan4.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class DataWriter {
    class SearchFlowBuilder(
        private val dataWriter: app.sync.DataWriter,
        private val primaryCode: String,
        private val secondaryCode: String
    ) {
        /**
         * Once past the early return, this call does not finish on its own, because collecting a
         * StateFlow never completes; it ends when the calling coroutine is cancelled.
         */
        suspend fun runWith(scope: CoroutineScope) {
            val typeAnalytics = dataWriter.analyticsTypeFlow.value
            val mobileGrade = dataWriter.mobileGradeFlow.value
            // Nothing to load until a category has been selected
            if (!dataWriter::selectedCategoryIdx.isInitialized) return
            val idx = dataWriter.selectedCategoryIdx
            val params = hashMapOf<String, String?>(
                "mk_idx" to idx,
                "PSM_idx" to dataWriter.psmIdx,
                "PS_type_analytics" to typeAnalytics,
                "PS_mobileGrade" to mobileGrade,
                "SORT_BY" to dataWriter.compareType,
                "FIND_KEYWORD" to dataWriter.searchText
            )
            // Any other value, including null, leaves the SORT key out of params entirely.
            when (dataWriter.sortOrder) {
                "DESC" -> params["SORT"] = "DESC"
                "ASC" -> params["SORT"] = "ASC"
            }
            // Each flow emits exactly once, so combine calls ItemMapper a single time with both
            // results.
            flow<List<ListItem>> {
                val remoteStatus = dataWriter.repository.getSecondMaker(primaryCode, secondaryCode)
                emit(remoteStatus)
            }.combine(flow { emit(dataWriter.repository.postCoupon(params)) }, ::ItemMapper)
                .onStart(app.sync.DataWriter.ResetStateHandler(dataWriter))
                .map { response ->
                    when {
                        // This flag is checked before isEndReached, so when both are true only the
                        // favorite items are kept.
                        dataWriter.isRefreshing -> {
                            UiState.Success(
                                ProductList(
                                    response.filter { item -> item.isFavorite() }
                                )
                            )
                        }

                        dataWriter.isEndReached -> {
                            // Since false sorts before true, favorites come first, and the stable
                            // sort keeps the original order within each group: [n1, f1, n2, f2]
                            // becomes [f1, f2, n1, n2].
                            val processed =
                                response.sortedWith(Comparator { a, b ->
                                    compareValues(!a.isFavorite(), !b.isFavorite())
                                })
                            UiState.Success(ProductList(processed))
                        }

                        else -> {
                            UiState.Success(ProductList(response))
                        }
                    }
                }
                .catch(app.sync.DataWriter.WErrorHandler(dataWriter))
                .stateIn(
                    scope,
                    SharingStarted.Companion.WhileSubscribed(5000),
                    UiState.Empty
                )
                .collect { value ->
                    dataWriter.contentState.update { value }
                }
        }
    }
}
