package dalmelin

/**
 * The plan series (groups) of a carrier, in the server's order, not sorted by their pmOrder
 * (app.mapper8.ModelMappers.toPreviewSectionList from ValdaroSeriesListResponse).
 */
data class Telecom(val list: List<ValdaroSeries>)
