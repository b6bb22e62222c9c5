package datasource

import app.api3.ApiService
import app.cable.model.CableAllDelete
import app.cable.model.CableDelete
import app.cable.model.CableGetLists
import app.cable.model.CableOverwriteList
import app.secondhand.mapper.SecondhandMappersKt
import mobile.model.MobileAllDelete
import mobile.model.MobileDelete
import mobile.model.MobileGetLists
import mobile.model.MobileOverwriteList

/**
 * The saved-consultation requests behind app.repository4.RepositoryImpl (the load list of RenewalLoadDialog),
 * each answer mapped to its model by SecondhandMappersKt: `_app/consultingStorage/...` for the phone rows (ds_
 * fields) and `_app/consultingStorage_cable/...` for the wired ones (cb_ fields). The method names are the ones
 * RepositoryImpl calls (see app.repository4.Repository for what each one is). A failed request throws
 * (ApiResponse.result).
 */
class RemoteDataSource(private val api: ApiService) {

    /** Deletes the phone rows whose idx are in the comma list [idxArr]. */
    suspend fun fetchProfile(mIdx: String, idxArr: String): MobileDelete =
        SecondhandMappersKt.toTdReference(api.deleteConsultingData(mIdx, idxArr).result)

    /** One page of the phone list from [start], matched against [data1] / [data2]. */
    suspend fun updateProfile(mIdx: String, start: Int, data1: String, data2: String): MobileGetLists =
        SecondhandMappersKt.toTdGroup(api.listConsultingStorage(mIdx, start, data1, data2).result)

    /** One page of the wired list from [start], matched against [data1] / [data2]. */
    suspend fun updateSettings(mIdx: String, start: Int, data1: String, data2: String): CableGetLists =
        SecondhandMappersKt.toOdGroup(api.listCableConsultingStorage(mIdx, start, data1, data2).result)

    /** The phone rows saved under the customer name [data1] (the overwrite list). */
    suspend fun fetchSettings(mIdx: String, data1: String): MobileOverwriteList =
        SecondhandMappersKt.toTdFullList(api.replaceConsultingStorageList(mIdx, data1).result)

    /** Deletes all the member's phone rows. */
    suspend fun fetchDetails(mIdx: String): MobileAllDelete =
        SecondhandMappersKt.toTdSummary(api.deleteAllConsultingData(mIdx).result)

    /** Deletes the wired rows whose idx are in the comma list [idxArr]. */
    suspend fun fetchStatus(mIdx: String, idxArr: String): CableDelete =
        SecondhandMappersKt.toOdReference(api.deleteCableConsultingData(mIdx, idxArr).result)

    /** Deletes all the member's wired rows. */
    suspend fun deleteItem(mIdx: String): CableAllDelete =
        SecondhandMappersKt.toOdSummary(api.deleteAllCableConsultingData(mIdx).result)

    /** The wired rows saved under the customer name [data1] (the overwrite list). */
    suspend fun uploadImage(mIdx: String, data1: String): CableOverwriteList =
        SecondhandMappersKt.toOdFullList(api.replaceCableConsultingStorageList(mIdx, data1).result)
}
