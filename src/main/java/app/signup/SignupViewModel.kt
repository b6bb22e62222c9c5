/*
 * Runs a signup request in the view model scope and reports the outcome as events on eventChannel.
 * A result becomes a success or failure event, and a thrown error becomes a network or unknown
 * message.
 */
package app.signup

import app.data.ReservationApi
import app.signup.result.SignupResult
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class SignupViewModel(private val repository: ReservationApi) : BaseViewModel() {

    /**
     * I/O failures go out as NetworkMessage with their message; any other throwable goes out as
     * Unknown.
     */
    private val exceptionHandler = createExceptionHandler { _, throwable ->
        if (throwable is IOException) {
            eventChannel.send(NetworkMessage(throwable.message))
        } else {
            eventChannel.send(Unknown(throwable.message))
        }
    }

    fun startSignup(
        serviceType: AccountType,
        signupType: ChangeType,
        userId: String,
        phone: String
    ) = viewModelScope.launch(exceptionHandler) {
        flow {
            // The cast throws if the repository returns some other type, and that error is not an
            // IOException, so the handler treats it as Unknown.
            val result = repository.fetchSearchResult(serviceType, signupType, userId, phone) as SignupResult
            emit(result)
        }.collect { result ->
            if (result.isSuccess())
                eventChannel.send(RegisterResult.RegisterSuccess.INSTANCE)
            else
                eventChannel.send(RegisterResult.RegisterFail.INSTANCE)
        }
    }
}
