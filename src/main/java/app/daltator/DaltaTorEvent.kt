package app.daltator

/** What the default-maker dialog reports to DaltaTorSettingDialogRoot: a maker tapped, the switch-off box, the two buttons. */
sealed interface DaltaTorEvent {
    data class MakerSelected(val name: String) : DaltaTorEvent

    data class DisabledChanged(val disabled: Boolean) : DaltaTorEvent

    data object Cancel : DaltaTorEvent

    data object Save : DaltaTorEvent
}
