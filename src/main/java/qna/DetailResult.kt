package qna

/** The answer of modeDetailQnaData as QnaDetailViewModel reads it: success and the question. */
class DetailResult(val isSuccess: Boolean, val message: String, val data: QnaDetail?)

/** The answer of modeDeleteQnaData as QnaDetailViewModel reads it. */
class DeleteResult(val isSuccess: Boolean, val message: String)
