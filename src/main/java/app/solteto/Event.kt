package app.solteto

import app.carrier.Carrier
import app.guidebook2.GuideType

/**
 * One pick on the guidebook selector (BadgeViewModel.loadCategory): the saved navigation arguments and the chosen
 * guide type, sent once to the dialog.
 */
data class Event(
    val justChange: Boolean,
    val telecom: Carrier?,
    val subTelecom: Carrier?,
    val category: GuideType
)
