package settlement

/**
 * Effects of the settlement-calculation dialog (SettlementViewModel -> ViewInjector): loading shown and dismissed
 * around the load, and a failed load's message. McareStoreViewModel's screen has its own, larger SettlementEffect.
 */
sealed interface SettlementLoadEffect {
    data object Show : SettlementLoadEffect

    data object Dismiss : SettlementLoadEffect

    data class Error(val message: String) : SettlementLoadEffect
}
