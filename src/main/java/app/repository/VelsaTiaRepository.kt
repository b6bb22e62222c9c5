package app.repository

import app.api3.ApiService
import dto2.VelsaTiaCategoryListResponse
import dto2.VelsaTiaContentListResponse
import javax.inject.Inject

/** The printing help guide's two calls (_app/popupPrintHelp): its categories and one category's contents. */
class VelsaTiaRepository @Inject constructor(private val api: ApiService) {

    suspend fun getVelsaTiaCategories(): VelsaTiaCategoryListResponse = api.listPrintHelpCategories().result

    suspend fun getVelsaTiaContents(category: String): VelsaTiaContentListResponse = api.listPrintHelp(category).result
}
