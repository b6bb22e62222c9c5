package app.guidebook2

import app.carrier.Carrier

/** One-off requests of the guidebook viewer's view model to its screen (GuidebookViewModel's eventChannel). */
sealed interface GuidebookEvent {
    /** The current guide category, for the category picker. */
    data class Category(val category: GuideType) : GuidebookEvent

    /** Show one guide's image. */
    data class ShowImage(val imgUrl: String, val category: GuideType) : GuidebookEvent

    /** Open the carrier choice with the current carrier, sub-carrier and category. */
    data class SelectCarrier(val telecom: Carrier?, val subTelecom: Carrier?, val category: GuideType) : GuidebookEvent
}
