package reservation

import app.dto.CheckSignupResponse
import app.dto.ObvaviaSignupTermsResponse
import app.dto.SignupResponse
import app.qna.model.QnaItem
import app.qna.model.QnaStatus
import app.qna.model.SearchResultPage
import app.response.ObvaviaConsultingRegisterResponse
import app.signup.AccountType
import app.signup.ChangeType
import app.signup.result.CheckSignupResult
import app.signup.result.SignupResult
import app.signup.result.SignupTermsData
import app.signup.result.SignupTermsResult
import app.signup3.SignupApi
import app.faq.response.FaqItemResponse
import app.faq.response.FaqResponse
import app.signup.result.FaqListResult
import app.signup.result.QnaSaveResult
import model.ContentType
import model.FaqItem
import model.ItemRole
import obvavia.qna.ObvaviaQnAItemResponse
import obvavia.qna.ObvaviaSaveQnAResponse
import obvavia.qna.ObvaviaQnAResponse
import obvavia.qna.ObvaviaDeleteUserQnAResponse
import obvavia.qna.QnaResponse
import qna.DeleteResult
import qna.DetailResult
import qna.QnaDetail

/*
 * The answers ReservationRepository hands its callers (ReservationApi's view models cast them to these): SignupApi's
 * response DTOs mapped to the signup / Q&A results. A "Y" result is a success.
 */

/** The id check before signing up (UserViewModel, SearchViewModel): success = the id may sign up. */
suspend fun SignupApi.checkIdResult(id: String): CheckSignupResult =
    (checkId(id) as CheckSignupResponse).let { CheckSignupResult(it.result == "Y", it.message.orEmpty()) }

/** The signup form (ObvaviaPreviewViewModel: its form page, then the business registration and the owner's id). */
suspend fun SignupApi.signupFormResult(
    serviceType: String, joinType: String, memberId: String, phoneNum: String, businessNum: String,
    storeName: String, name: String, storeNum: String, email: String, fax: String, previousCompany: String,
    previousCompanyName: String, previousCompanyTel: String, bank: String, bankNum: String, bankName: String,
    bankBirth: String, joinForm: ByteArray, businessForm: ByteArray?, idImg: ByteArray?
): SignupResult = (submitSignupForm(
    serviceType, joinType, memberId, phoneNum, businessNum, storeName, name, storeNum, email, fax, previousCompany,
    previousCompanyName, previousCompanyTel, bank, bankNum, bankName, bankBirth, businessForm, idImg, joinForm
) as SignupResponse).let { SignupResult(it.result == "Y", it.message.orEmpty()) }

/** The consultation request of a service/join type (app/signup SignupViewModel; GUESS: the same result shape). */
suspend fun SignupApi.joinTypeResult(
    serviceType: AccountType, joinType: ChangeType, memberId: String, phoneNum: String
): SignupResult = (submitJoinType(serviceType, joinType, memberId, phoneNum) as ObvaviaConsultingRegisterResponse)
    .let { SignupResult(it.result == "Y", it.message.orEmpty()) }

/** The signup terms (signup/SignupViewModel reads isSuccess and the five terms). */
suspend fun SignupApi.termsResult(): SignupTermsResult = (logout() as ObvaviaSignupTermsResponse).let { response ->
    val term = response.term
    SignupTermsResult(
        response.isSuccess == "Y", response.message.orEmpty(),
        SignupTermsData(
            term?.serviceTerm.orEmpty(), term?.personalTerm.orEmpty(), term?.financeTerm.orEmpty(),
            term?.idTerm.orEmpty(), term?.companyTerm.orEmpty()
        )
    )
}

/**
 * One page of the Q&A board (SearchViewModel): status 1 for a "Y" answer, the server's page count and size, whether a
 * page follows, and the questions (EQ_state is matched to a QnaStatus by name or label; GUESS: else waiting).
 */
suspend fun SignupApi.qnaPage(page: Int, size: Int, keyword: String, sort: String): SearchResultPage =
    (updateProfile(page, size, keyword, sort) as ObvaviaQnAResponse).let { response ->
        SearchResultPage(
            status = if (response.result == "Y") 1 else 0,
            totalPages = response.totalPages,
            pageSize = response.itemsPerPage,
            hasNext = response.currentPage < response.totalPages,
            items = response.list.orEmpty().map { item ->
                QnaItem(
                    id = item.idx.toLong(),
                    title = item.title.orEmpty(),
                    writer = item.writer.orEmpty(),
                    date = item.createdAt.orEmpty(),
                    answerState = QnaStatus.entries.firstOrNull { it.name == item.answerState || it.label == item.answerState }
                        ?: QnaStatus.WAITING,
                )
            },
        )
    }

/** The tax service's FAQ (community.post.PostWriteViewModel): one question row per entry, answers closed. */
suspend fun SignupApi.faqResult(): FaqListResult = (fetchBanks() as FaqResponse).let { response ->
    FaqListResult(
        response.isSuccess == "Y", response.message.orEmpty(),
        response.list.orEmpty().filterIsInstance<FaqItemResponse>().mapIndexed { index, item ->
            FaqItem(
                item.id?.toIntOrNull() ?: index, item.question.orEmpty(), item.answer.orEmpty(), item.imageUrl.orEmpty(),
                ItemRole.QUESTION, ContentType.of(item.contentType), false
            )
        }
    )
}

/**
 * Posting a question (PostWriteViewModel.writePost): member id, writer, title and content, in modeAddQnaData's
 * field order; a "Y" answer carries the posted question, as the board lists it.
 */
suspend fun SignupApi.qnaSaveResult(memberId: String, writer: String, title: String, content: String): QnaSaveResult =
    (verifyPhone(memberId, writer, title, content) as ObvaviaSaveQnAResponse).let { response ->
        QnaSaveResult(response.result == "Y", response.message.orEmpty(), response.data?.let(::qnaItemOf))
    }

private fun qnaItemOf(item: ObvaviaQnAItemResponse) = QnaItem(
    id = item.idx.toLong(),
    title = item.title.orEmpty(),
    writer = item.writer.orEmpty(),
    date = item.createdAt.orEmpty(),
    answerState = QnaStatus.entries.firstOrNull { it.name == item.answerState || it.label == item.answerState }
        ?: QnaStatus.WAITING,
)

/**
 * One question with its answer (qna.QnaDetailViewModel): a "Y" answer with its DATA is a success; the writer's member
 * index (EQ_m_idx) is what the dialog compares with the logged-in member before it allows a delete; the answering
 * manager (EQ_manager), the answer (EQ_comment) and its date (EQ_done_regdate) fill the answer part.
 */
suspend fun SignupApi.qnaDetailResult(id: Int): DetailResult = (fetchBanner(id) as QnaResponse).let { response ->
    val item = response.qna
    DetailResult(
        response.isSuccess == "Y" && item != null, response.message,
        item?.let {
            QnaDetail(
                id = it.idx, number = it.userIdx, title = it.title, content = it.content, category = it.managerName,
                date = it.createdAt, writer = it.writer,
                answerState = QnaStatus.entries.firstOrNull { s -> s.name == it.answerState || s.label == it.answerState }
                    ?: QnaStatus.WAITING,
                attachment = it.answer, modifiedAt = it.answerCreatedAt,
            )
        },
    )
}

/** Deleting a question (qna.QnaDetailViewModel.deleteQna): a "Y" answer is a success. */
suspend fun SignupApi.qnaDeleteResult(id: Int): DeleteResult = (fetchOption(id) as ObvaviaDeleteUserQnAResponse)
    .let { DeleteResult(it.result == "Y", it.message.orEmpty()) }
