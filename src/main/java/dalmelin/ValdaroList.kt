package dalmelin

/**
 * The plans of one handset's plan list, each with its prices per join type, in the server's order
 * (app.mapper8.ModelMappers.toAppPreviewList from ValvoriaYogumjesResponse).
 */
data class ValdaroList(val list: List<ValvoriaDalmelinPlan>)
