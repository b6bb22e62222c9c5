/*
 * Runs the reservation-code lookup in viewModelScope and turns its outcome into one side effect on
 * eventChannel: a signup request or already-signed-up notice on success, or a popup or toast when
 * anything throws.
 */
package app.viewmodel.user

import app.data.ReservationApi
import app.signup.result.CheckSignupResult
import app.viewmodel.BaseViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class UserViewModel(private val repository: ReservationApi) : BaseViewModel() {

    private val state: CoroutineExceptionHandler =
        createExceptionHandler { _, throwable ->
            handleError(throwable)
        }

    /**
     * Bad-connection failures get a popup and every other throwable gets a toast, each carrying
     * the throwable's message.
     */
    private suspend fun handleError(throwable: Throwable) {
        if (throwable is NetworkBadConnectionException)
            eventChannel.send(PopupEffect(throwable.message))
        else
            eventChannel.send(ToastEffect(throwable.message))
    }

    /**
     * The returned Job lets the caller cancel the lookup; exceptions thrown inside the launch go
     * to the state handler.
     */
    fun loadUser(userId: String): Job =
        viewModelScope.launch(state) {
            flow {
                emit(repository.fetchReservationByCode(userId))
            }.collect {
                // A result that is not a CheckSignupResult makes this cast throw, which ends up as
                // a toast through handleError.
                if ((it as CheckSignupResult).isSuccess())
                    eventChannel.send(SignupSideEffect.SignupRequested.INSTANCE)
                else
                    eventChannel.send(SignupSideEffect.AlreadySignedUp.INSTANCE)
            }
        }
}
