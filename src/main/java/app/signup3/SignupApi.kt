/*
 * Wraps ApiService calls in suspend functions that each return the response's result field. Most
 * methods pass their arguments unchanged to one service call. submitJoinType sends four fields as
 * a string map. submitSignupForm turns twenty labelled fields, three of them byte arrays, into
 * multipart parts before posting. The only state is the injected service, so calls are independent
 * and can run in any order.
 */
package app.signup3

import app.signup.AccountType
import app.signup.ChangeType
import app.api3.ApiService
import app.form.FormFields
import okhttp3.MultipartBody

class SignupApi(private val api: ApiService) {

    suspend fun checkId(id: String) =
        api.checkJoinData(id).result

    suspend fun fetchOption(option: Int) =
        api.deleteQna(option).result

    suspend fun fetchBanks() =
        api.listFreqData().result

    /**
     * All four paging and filter arguments go to listQnas in the same order.
     */
    suspend fun updateProfile(page: Int, size: Int, keyword: String, sort: String) =
        api.listQnas(page, size, keyword, sort).result

    suspend fun fetchNotices() =
        api.getObvaviaDetailImages().result

    suspend fun logout() =
        api.listTermsData().result

    suspend fun fetchBanner(id: Int) =
        api.getQnaDetail(id).result

    /**
     * Each enum is sent as its declared constant name. The four pairs travel in a HashMap, which
     * does not keep their insertion order.
     */
    suspend fun submitJoinType(
        serviceType: AccountType,
        joinType: ChangeType,
        memberId: String,
        phoneNum: String
    ): Any? = api.addConsultData(
        hashMapOf<String, String>(
            "ETM_service_type" to serviceType.name,
            "ETM_join_type" to joinType.name,
            "E_m_id" to memberId,
            "ETM_phone_num" to phoneNum
        )
    ).result

    suspend fun verifyPhone(title: String, content: String, userId: String, userType: String) =
        api.addQna(title, content, userId, userType).result

    /**
     * A null businessForm or idImg becomes an empty string, so all twenty keys are always sent.
     * EJ_email is placed fourth in the array, not where its parameter sits. The array,
     * "image/jpeg" and the "obvavia_signup_" prefix go to FormFields.toMultipartParts, which
     * decides how each pair becomes a part.
     */
    suspend fun submitSignupForm(
        serviceType: String,     // ETM_service_type
        joinType: String,        // ETM_join_type
        memberId: String,        // E_m_id
        phoneNum: String,        // ETM_phone_num
        businessNum: String,     // EJ_business_num
        storeName: String,       // EJ_store_name
        name: String,            // EJ_name
        storeNum: String,        // EJ_store_num
        email: String,           // EJ_email
        fax: String,             // EJ_fax
        previousCompany: String, // EJ_previous_company
        previousCompanyName: String, // EJ_previous_company_name
        previousCompanyTel: String,  // EJ_previous_company_tel
        bank: String,            // EJ_bank
        bankNum: String,         // EJ_bank_num
        bankName: String,        // EJ_bank_name
        bankBirth: String,       // EJ_bank_birth
        businessForm: ByteArray?, // EJ_business_form (null is sent as an empty string)
        idImg: ByteArray?,        // EJ_id_img       (null is sent as an empty string)
        joinForm: ByteArray       // EJ_join_form
    ): Any? = api.addJoinData(
        FormFields.toMultipartParts(arrayOf(
            "ETM_service_type" to serviceType,
            "ETM_join_type" to joinType,
            "E_m_id" to memberId,
            "EJ_email" to email,
            "ETM_phone_num" to phoneNum,
            "EJ_business_num" to businessNum,
            "EJ_store_name" to storeName,
            "EJ_name" to name,
            "EJ_store_num" to storeNum,
            "EJ_fax" to fax,
            "EJ_previous_company" to previousCompany,
            "EJ_previous_company_name" to previousCompanyName,
            "EJ_previous_company_tel" to previousCompanyTel,
            "EJ_bank" to bank,
            "EJ_bank_num" to bankNum,
            "EJ_bank_name" to bankName,
            "EJ_bank_birth" to bankBirth,
            "EJ_business_form" to (businessForm ?: ""),
            "EJ_id_img" to (idImg ?: ""),
            "EJ_join_form" to joinForm),
             "image/jpeg",
            "obvavia_signup_"
        ) as List<MultipartBody.Part>
    ).result
}
