/*
 * Holds the state of a point-entry screen and turns user actions into state changes or one-off
 * events sent on eventChannel. The starting state is read once from SavedStateHandle under the
 * companion keys: missing lists become empty and missing numbers become 0, while the carrier may
 * stay null. handleAction is the single entry point. Share actions call the reissuer and then send
 * a photo-dialog or web-link event, while input, reset and coupon actions rewrite one of the two
 * point values or coupon lists. uiState exposes that same state to the UI.
 */
package app.norvolor

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.LoginCodeReissuer
import app.carrier.Carrier
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import sjw.core.monkeysphone.data.exception.NetworkBadConnectionException

class JalraRaViewModel(
    private val jalraRaRepository: LoginCodeReissuer,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Chooses which event sharePoints sends once the reissue call returns.
     */
    private enum class ShareTarget { PHOTO, WEB }

    private val state = MutableStateFlow(
        PointInfoUiState(
            savedStateHandle.get<Carrier>(norvoLorTelecomKey),
            emptyList<Any>(),
            savedStateHandle.get<List<Any>>(jalraRaListKey) ?: emptyList<Any>(),
            savedStateHandle.get<Int>(jalraRaDefaultKey) ?: 0,
            savedStateHandle.get<List<Any>>(norvoLorListKey) ?: emptyList<Any>(),
            savedStateHandle.get<Int>(norvoLorDefaultKey) ?: 0,
            savedStateHandle.get<Int>(norvoLorMaxKey) ?: 0
        )
    )

    /**
     * Wraps the state flow so collection stays active for 5000 ms after the last subscriber
     * leaves, starting from the current state.value.
     */
    val uiState = state.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        state.value
    )

    // Reports failures of the share requests as error events
    private val exceptionHandler = createExceptionHandler { _, throwable ->
        if (throwable is NetworkBadConnectionException) {
            // A bad-connection error becomes a Popup and any other throwable a Toast2, both
            // carrying the throwable's message.
            eventChannel.send(Popup(throwable.message))
        } else {
            eventChannel.send(Toast2(throwable.message))
        }
    }

    /**
     * Sends the progress bar first, then reissues using the carrier's code and the point type's
     * label. The finally block dismisses the progress bar even when reissue throws, and the
     * throwable then reaches exceptionHandler.
     */
    private fun sharePoints(pointType: PointType, target: ShareTarget) = viewModelScope.launch(exceptionHandler) {
        eventChannel.send(PointInfoEvent.ShowProgressBar.INSTANCE)
        try {
            val result = jalraRaRepository.reissue(
                Carrier.codeOf(state.value.telecom),
                pointType.label
            )
            // Only the image list (second argument) is replaced with the result's imgList, and
            // every other field is passed through unchanged.
            state.update { it.copy(it.telecom, result.imgList, it.jalraRaList, it.jalraRa, it.norvoLorList, it.norvoLor, it.pointMax) }

            when (target) {
                // The dialog's flag is true only for FAMILY_POINT, so any other point type gets
                // false.
                ShareTarget.PHOTO -> eventChannel.send(
                    PointInfoEvent.ShowPhotoZoomDialog(
                        state.value.telecom,
                        result.imgList,
                        pointType == PointType.FAMILY_POINT
                    )
                )
                ShareTarget.WEB -> eventChannel.send(PointInfoEvent.LinkWebUrl(result.url))
            }
        } finally {
            eventChannel.send(PointInfoEvent.DismissProgressBar.INSTANCE)
        }
    }

    /**
     * Sends a snapshot of both point values and both coupon lists as they stand when the coroutine
     * runs.
     */
    private fun apply() {
        viewModelScope.launch {
            with(state.value) {
                eventChannel.send(
                    PointInfoEvent.OnApplyBtn(
                        jalraRa,
                        jalraRaList,
                        norvoLor,
                        norvoLorList
                    )
                )
            }
        }
    }

    private fun cancel() {
        // trySend posts without suspending, so cancel needs no coroutine, and its result is not
        // checked.
        eventChannel.trySend(PointInfoEvent.OnCancelBtn.INSTANCE)
    }

    fun handleAction(action: PointInfoAction) {
        when (action) {
            is PointInfoAction.ClickPointInfoHeader -> sharePoints(action.pointType, ShareTarget.PHOTO)
            is PointInfoAction.ClickCheckOrGenerateCouponBtn -> sharePoints(action.pointType, ShareTarget.WEB)
            is PointInfoAction.ClickInputPointCouponBtn -> viewModelScope.launch {
                eventChannel.send(
                    PointInfoEvent.ShowCouponInputDialog(
                        state.value.telecom,
                        action.couponList,
                        action.isNorvoLor
                    )
                )
            }
            is PointInfoAction.ClickPointFieldBtn -> viewModelScope.launch {
                // Points still available below the maximum
                val remainingPoint = with(state.value) {
                    // Both kinds share one pointMax. For example, pointMax 10000 with norvoLor
                    // 3000 gives 7000. The result goes negative if the entered value exceeds the
                    // max.
                    if (action.isNorvoLor) pointMax - jalraRa else pointMax - norvoLor
                }
                eventChannel.send(
                    PointInfoEvent.ShowNumberInputDialog(
                        remainingPoint,
                        action.isNorvoLor
                    )
                )
            }
            is PointInfoAction.ClickResetPointBtn -> state.update {
                // Reset zeroes only the selected kind: norvoLor (sixth argument) when isNorvoLor
                // is true, otherwise jalraRa (fourth argument).
                if (action.isNorvoLor) it.copy(it.telecom, it.pointInfoImgList, it.jalraRaList, it.jalraRa, it.norvoLorList, 0, it.pointMax)
                else it.copy(it.telecom, it.pointInfoImgList, it.jalraRaList, 0, it.norvoLorList, it.norvoLor, it.pointMax)
            }
            is PointInfoAction.InputPointPrice -> state.update {
                // Same routing as reset, but the entered price is stored instead of 0.
                if (action.isNorvoLor) it.copy(it.telecom, it.pointInfoImgList, it.jalraRaList, it.jalraRa, it.norvoLorList, action.price, it.pointMax)
                else it.copy(it.telecom, it.pointInfoImgList, it.jalraRaList, action.price, it.norvoLorList, it.norvoLor, it.pointMax)
            }
            is PointInfoAction.CouponInputResult -> state.update {
                // A null coupon list is stored as an empty list, so the list fields are never null
                // after this action.
                if (action.isNorvoLor) it.copy(it.telecom, it.pointInfoImgList, it.jalraRaList, it.jalraRa, action.coupons ?: emptyList<Any>(), it.norvoLor, it.pointMax)
                else it.copy(it.telecom, it.pointInfoImgList, action.coupons ?: emptyList<Any>(), it.jalraRa, it.norvoLorList, it.norvoLor, it.pointMax)
            }
            // Object actions are matched by equality against their INSTANCE.
            PointInfoAction.ApplyClicked.INSTANCE -> apply()
            PointInfoAction.CancelClicked.INSTANCE -> cancel()
            PointInfoAction.OnClose.INSTANCE -> viewModelScope.launch {
                eventChannel.send(PointInfoEvent.OnClose.INSTANCE)
            }
        }
    }

    companion object {
        /**
         * Inside the companion object, this refers to the companion, so the prefix is the
         * companion class's JVM name. This keeps every key below distinct to this class.
         */
        private val PREFIX = this::class.java.name
        /**
         * The state is built from these keys only at construction, so later writes under them do
         * not reach state.
         */
        val norvoLorTelecomKey = "${PREFIX}_FAMILY_POINT_TELECOM"
        val jalraRaListKey = "${PREFIX}_POINT_PARK_LIST"
        val jalraRaDefaultKey = "${PREFIX}_POINT_PARK_DEFAULT"
        val norvoLorListKey = "${PREFIX}_FAMILY_POINT_LIST"
        val norvoLorDefaultKey = "${PREFIX}_FAMILY_POINT_DEFAULT"
        val norvoLorMaxKey = "${PREFIX}_FAMILY_POINT_MAX"
    }
}
