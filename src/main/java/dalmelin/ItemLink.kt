package dalmelin

/**
 * The category menu of the Dalmelin (valdaro) screen as the repository hands it over: the categories in
 * display order, the favourites entry first (RemoteRepository.getItemDetail), at most one or several selected.
 */
data class ItemLink(val delegationList: List<ValdaroCategory>) {

    /** The categories, read by the repository and the screen's state. */
    val list: List<ValdaroCategory>
        get() = delegationList
}
