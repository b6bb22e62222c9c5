package form

import app.plan4.BannerDetailType
import app.banner2.BannerMobileDetail

/**
 * The banner popup of the handset consultation screen (DetailMobileViewModel's form state): the popup found by its
 * title (McareService.fetchWithQuery, a BannerTelecomChoiceImage: title, type, link, detail images). An empty title
 * means no popup is loaded.
 */
data class FormState(
    val title: String = "",
    val type: String = "",
    val link: String = "",
    val detailImages: List<*> = emptyList<Any>(),
) {
    /** The popup as the screen's RunBanner effect carries it (the type read as toDataModel reads it). */
    fun toBanner(): BannerMobileDetail =
        BannerMobileDetail(title, BannerDetailType.valueOf(type), link, detailImages)
}
