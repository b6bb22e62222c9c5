package app.daltator

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.maker.DaltaTorStore
import app.mode.CouponService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * The default-maker dialog (store defaults): the makers come from the server's maker list
 * (CouponService.getCart, _app/phoneSpec/modeListPhoneMaker), the stored default from DaltaTorStore; save writes the
 * picked maker and the switch-off flag back to the store, which MakerRepository reads when a handset list opens.
 */
class DaltaTorSettingViewModel(
    private val makerSource: CouponService,
    private val store: DaltaTorStore,
) : ViewModel() {
    private val _state = MutableStateFlow(stored(emptyList()))
    val state: StateFlow<DaltaTorSettingState> = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // A failed list keeps the stored maker on screen, so the switch-off box can still be saved.
            val makers = runCatching { makerSource.getCart().getList().map { it.getName() } }.getOrDefault(emptyList())
            _state.value = DaltaTorSettingState(makers, _state.value.selectedMaker, _state.value.isDisabled)
        }
    }

    private fun stored(makers: List<String>): DaltaTorSettingState {
        val saved = store.daltaTor()
        return DaltaTorSettingState(makers, saved.name ?: "", saved.isDisabled)
    }

    fun onEvent(event: DaltaTorEvent) {
        when (event) {
            is DaltaTorEvent.MakerSelected -> _state.value = _state.value.withSelectedMaker(event.name)
            is DaltaTorEvent.DisabledChanged -> _state.value = _state.value.withDisabled(event.disabled)
            DaltaTorEvent.Cancel, DaltaTorEvent.Save -> Unit
        }
    }

    /** Stores what is on screen; an empty pick (no list, nothing stored) keeps the stored maker. */
    fun save() {
        val current = _state.value
        val name = current.selectedMaker.ifEmpty { store.daltaTor().name ?: "" }
        store.save(name, current.isDisabled)
    }
}
