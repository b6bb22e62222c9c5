/*
 * Holds the question list for a search screen and keeps it in step with repository page fetches
 * and the badge store. Every change is written to stateFlow and read back through uiState, which
 * keeps upstream collection alive for 5000 ms after the last subscriber leaves. searchByKeyword
 * and loadUserQuestions run under the searchJob handler, so the progress bar is dismissed after a
 * failure there. Set searchType before a search starts, because every fetch reads its name at call
 * time.
 */
package app.qna

import androidx.lifecycle.viewModelScope
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import app.data.ReservationApi
import app.qna.model.QnaItem
import app.qna.model.SearchResultPage
import app.signup.result.CheckSignupResult
import app.usage.BadgeCategory
import app.usage.BadgeStore
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SearchViewModel(internal val repository: ReservationApi, internal val newBadgeRepository: BadgeStore) :
    BaseViewModel() {
    internal val stateFlow =
        MutableStateFlow(EaseQnAState())
    val uiState: StateFlow<EaseQnAState> =
        stateFlow.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), stateFlow.value)

    /**
     * Sent as its name string to fetchPriceRange. Changing it does not start a new search, and
     * fetchAllPages uses it for every later page as well.
     */
    internal var searchType: QnaField = QnaField.NAME

    private val searchJob =
        createExceptionHandler { _, throwable ->
            when (throwable) {
                is NetworkBadConnectionException -> eventChannel.send(Popup(throwable.message))
                else -> {
                    throwable.printStackTrace()
                    eventChannel.send(Toast2("문의사항을 불러올 수 없습니다."))
                }
            }
            // Runs after either branch, so the progress bar shown by searchByKeyword's onStart is
            // cleared on every handled failure.
            eventChannel.send(SignupEvent.DismissProgressbar.INSTANCE)
        }

    init {
        // The first load uses page 1, size 20 and a blank keyword, so fetchAllPages may read every
        // page.
        searchByKeyword()
    }


    fun addQuestion(qna: QnaItem) = viewModelScope.launch {
        // Stores the question's id with the current time as a badge entry before the question
        // appears in the list.
        newBadgeRepository.insertEntry(BadgeCategory.OBVAVIA_NEW, qna.id, System.currentTimeMillis(), null)
        val newList = uiState.value.items().toMutableList().apply {
            val item = qna.copy(isNew = true)
            // Index 0 puts the newest question first, flagged as new.
            add(0, item)
        }
        stateFlow.update { it.copy(newList, ListState.AfterWriting.INSTANCE) }
    }

    fun setSearchType(type: QnaField) {
        searchType = type
    }

    fun loadUserQuestions(userId: String) = viewModelScope.launch(searchJob) {
        flow { emit(repository.fetchReservationByCode(userId)) }.collect { result ->
            if ((result as CheckSignupResult).isSuccess()) {
                eventChannel.send(SignupEvent.Signup.INSTANCE)
            } else {
                eventChannel.send(SignupEvent.AlreadySignup.INSTANCE)
            }
        }
    }

    fun deleteQuestion(id: Int) = viewModelScope.launch {
        newBadgeRepository.markAsRead(BadgeCategory.OBVAVIA_NEW, id.toLong())
        // Removes every item with that id and keeps the current listState.
        val newList = uiState.value.items().filter { it.id != id.toLong()}
        stateFlow.update { it.copy(newList, it.listState) }
    }

    fun markQuestionRead(id: Long) = viewModelScope.launch {
        newBadgeRepository.deleteEntry(BadgeCategory.OBVAVIA_NEW, id)
        stateFlow.update { current ->
            val updated = current.items().map { item ->
                when (item.id) {
                    // Only the matching item loses its new flag, and all other items are kept as
                    // they are.
                    id -> item.copy(isNew = false)
                    else -> item
                }
            }
            current.copy(updated, current.listState)
        }
    }

    fun searchByKeyword(page: Int = 1, size: Int = 20, keyword: String = "") = viewModelScope.launch(searchJob) {
        // The same page, size and keyword are also passed to PageFetcher, which collects the
        // emitted page.
        flow { emit(repository.fetchPriceRange(page, size, searchType.name, keyword) as SearchResultPage) }
            .onStart {
                // onStart runs before the fetch, so the progress bar shows first.
                eventChannel.send(SignupEvent.ShowProgressbar.INSTANCE)
            }
            .collect(PageFetcher(this@SearchViewModel, size, keyword, page))
    }

    fun resetAndSearch(page: Int = 1, size: Int = 20, keyword: String = "") {
        // 1) UI 상태 초기화
        stateFlow.update {
            // Clearing first keeps results of the new search from mixing with the old list.
            it.copy(
                emptyList<QnaItem>(),        // 이전 검색 결과 비우기
                ListState.Paging.INSTANCE
            )
        }
        // 2) 새로 검색 시작
        searchByKeyword(page = page, size = size, keyword = keyword)
    }

    // 키워드 없이 조회한 경우 나머지 페이지까지 모두 읽어 배지를 읽음 처리한다
    internal suspend fun fetchAllPages(first: SearchResultPage, size: Int, keyword: String) {
        // Only a first page whose status equals 1 is walked further.
        if (first.status != 1) return
        // Keyword searches stop here, so badges are marked read only for the unfiltered list.
        if (keyword.isNotBlank()) return
        var totalPageNumber = first.totalPages
        // Falls back to the requested size when the page reports null or a non-positive size. For
        // example, pageSize 0 with size 20 gives 20.
        val pageSize = first.pageSize?.takeIf { it > 0 } ?: size
        // The set drops ids that appear on more than one page.
        val allIds = mutableSetOf<Long>()
        allIds += first.items.map { it.id }
        // With totalPages 0 or 1 there is nothing further to read, so the first page's ids are
        // marked read at once.
        if (2 > totalPageNumber) {
            newBadgeRepository.markRead(BadgeCategory.OBVAVIA_NEW, allIds)
            return
        }
        var currentPage = 2
        var result: SearchResultPage =
            repository.fetchPriceRange(currentPage, pageSize, searchType.name, "") as SearchResultPage
        while (true) {
            if (!result.hasNext) {
                return
            }
            allIds += result.items.map { product -> product.id }
            // With totalPages 3 the loop fetches page 2 and adds its ids, then fetches page 3,
            // adds its ids and breaks, so ids from pages 1 to 3 are marked read.
            if (currentPage == totalPageNumber) break
            currentPage++
            result = repository.fetchPriceRange(currentPage, pageSize, searchType.name, "") as SearchResultPage
        }
        newBadgeRepository.markRead(BadgeCategory.OBVAVIA_NEW, allIds)
    }
}

/** The questions of the list state (EaseQnAState keeps them as a plain List). */
@Suppress("UNCHECKED_CAST")
internal fun EaseQnAState.items(): List<QnaItem> = list as List<QnaItem>
