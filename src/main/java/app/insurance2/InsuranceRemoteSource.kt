package app.insurance2

import app.api3.ApiService
import app.insurance.InsuranceCategoryList
import app.insurance.InsuranceList
import app.signup.remote.AuthRemoteSource
import mapping.DomainMapper

/**
 * The insurance lists of InsuranceViewModel on ApiService. The view model's repository type is
 * app.signup.remote.AuthRemoteSource, whose two members are the insurance calls under other names (its lambdas
 * ClearTelecomStatus / SendTelecomStatus pass a carrier index to checkDuplicate, and a carrier index plus the "Y"/"N"
 * all-categories flag to signUp): checkDuplicate = the insurances of a carrier (_app/insurance/modeListInsurance),
 * signUp = its categories (_app/insurance/modeListCategory, IS_ALL_LIST). Responses go through mapping.DomainMapper.
 */
class InsuranceRemoteSource(private val api: ApiService) : AuthRemoteSource {

    override suspend fun checkDuplicate(id: String): InsuranceList =
        DomainMapper.toSection(api.listInsurance(id).result)

    override suspend fun signUp(id: String, payload: String): InsuranceCategoryList =
        DomainMapper.toGroup(api.listInsuranceCategories(id, payload).result)
}
