package dalmelin

/**
 * A carrier's plans (amounts of data, calls and texts, tags), in the server's order
 * (app.mapper8.ModelMappers.toCategoryList from TelecomYogumjesResponse).
 */
data class TelecomValdaroList(val list: List<TelecomDalmelinPlan>)
