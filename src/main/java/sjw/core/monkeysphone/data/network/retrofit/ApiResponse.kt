/*
 * ApiResponse models the outcome of a network call as Success carrying the data, or as one of
 * three error kinds. The exception property converts each error kind into an app-specific
 * Throwable that callers can throw or show. The result property returns the data of a Success and
 * otherwise relies on ApiResponseKt.throwOnError to raise the error, and Factory.success builds a
 * Success typed as the interface.
 */
package sjw.core.monkeysphone.data.network.retrofit

import app.util2.AppUtils
import kotlinx.serialization.MissingFieldException
import app.core.monkeysphone.MonkeyApplication
import sjw.core.monkeysphone.data.exception.ClientException
import sjw.core.monkeysphone.data.exception.EmptyFileException
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException
import sjw.core.monkeysphone.data.exception.NetworkBadUrlException
import sjw.core.monkeysphone.data.exception.NetworkSocketTimeoutException
import sjw.core.monkeysphone.data.exception.ServerException
import java.io.FileNotFoundException
import java.net.SocketTimeoutException

sealed interface ApiResponse<out T> {
    data class Success<T>(val data: T) : ApiResponse<T>

    sealed interface ErrorResponse : ApiResponse<Nothing> {
        data class HttpError(
            val statusCode: Int,
            val message: String,
            val body: String,
        ) : ErrorResponse

        data class NetworkError(
            val throwable: Throwable,
        ) : ErrorResponse

        data class UnknownApiError(
            val throwable: Throwable,
        ) : ErrorResponse

        // 오류 종류에 맞는 예외로 변환
        val exception: Throwable
            get() = when (val error = this) {
                is HttpError -> {
                    val message =
                        "error code : ${error.statusCode}\nmessage : ${error.message}\nbody : ${error.body}"
                    when {
                        // Classification uses the first digit of the decimal code. For example,
                        // 404 gives ClientException, 503 gives ServerException, and 302 gives
                        // IllegalStateException.
                        error.statusCode.toString().startsWith("4") -> ClientException(message)
                        error.statusCode.toString().startsWith("5") -> ServerException(message)
                        else -> {
                            IllegalStateException(message)
                        }
                    }
                }

                is NetworkError -> {
                    // Order decides the result: a timeout is reported as a timeout even while
                    // offline. FileNotFoundException maps to EmptyFileException only when the
                    // device reports a connection. Anything else becomes NetworkBadUrlException.
                    when {
                        error.throwable is SocketTimeoutException -> NetworkSocketTimeoutException()
                        !AppUtils.isNetworkConnected(MonkeyApplication.getInstance()) -> NetworkBadConnectionException()
                        error.throwable is FileNotFoundException -> EmptyFileException()
                        else -> NetworkBadUrlException()
                    }
                }

                is UnknownApiError -> error.throwable.let {
                    when (it) {
                        // 전송 파라미터의 타입이 맞지 않을 때
                        is MissingFieldException -> {
                            it.printStackTrace()

                            // Rebuilt with a user-facing Korean message while keeping the original
                            // missing field list and the original exception as the cause.
                            MissingFieldException(
                                missingFields = it.missingFields,
                                message = "데이터 전송 파라미터의 타입이 맞지 않습니다.\n관리자에게 문의해주세요.",
                                cause = it,
                            )
                        }

                        else -> it
                    }
                }
            }
    }

    /**
     * The cast is reached only for Success when throwOnError throws for every error kind.
     * Otherwise it fails with ClassCastException.
     */
    val result: T
        get() {
            ApiResponseKt.throwOnError(this)
            return (this as Success<T>).data
        }

    companion object Factory {
        /**
         * The return type is ApiResponse<T> rather than Success<T>, so callers get the interface
         * type.
         */
        fun <T> success(data: T): ApiResponse<T> = Success(data)
    }
}
