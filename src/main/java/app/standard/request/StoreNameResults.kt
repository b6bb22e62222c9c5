@file:JvmName("StoreNameResults")

package app.standard.request

import app.branolix.response.BranoLixDeleteResponse
import app.branolix.response.BranoLixItemResponse
import app.branolix.response.BranoLixSaveResponse
import sjw.core.monkeysphone.data.network.retrofit.ApiResponse
import store.choice.model.StoreChoiceItem

/**
 * The answer to deleting one saved agency (store) name (_app/MemberStore/modeDeleteStoreName): [isSuccess] when the
 * server's result is "Y"; [message] is the server's text ("삭제되었습니다.", "없는 매장명입니다.").
 */
data class BranoLixDeleteData(val isSuccess: Boolean, val message: String)

/** The answer to saving an agency (store) name (_app/MemberStore/modeAddStoreName), as [BranoLixDeleteData]. */
data class BranoLixSaveData(val isSuccess: Boolean, val message: String)

/** A failed call (HTTP, network, parse) becomes a failed Result carrying the call's exception. */
fun ApiResponse<BranoLixDeleteResponse>.toDeleteResult(): Result<BranoLixDeleteData> =
    runCatching { result.let { BranoLixDeleteData(it.isSuccess == "Y", it.message) } }

fun ApiResponse<List<BranoLixItemResponse>>.toListResult(): Result<List<StoreChoiceItem>> =
    runCatching { result.map { StoreChoiceItem.from(it) } }

fun ApiResponse<BranoLixSaveResponse>.toSaveResult(): Result<BranoLixSaveData> =
    runCatching { result.let { BranoLixSaveData(it.isSuccess == "Y", it.message) } }
