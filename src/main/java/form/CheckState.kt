package form

/**
 * The carrier's banner image of the handset consultation screen (DetailMobileViewModel's check state): the image
 * found by the carrier code (McareService.fetchByPath, a BannerMobileImage: title, image) and whether the banner with
 * that title was already marked (McareService.checkStatus) .
 */
data class CheckState(
    val isChecked: Boolean = false,
    val label: String = "",
    val imageUrl: String = "",
)
