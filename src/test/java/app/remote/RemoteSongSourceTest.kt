package app.remote

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.StoreFormAction
import app.account.form.StoreRegisterIntent
import app.api3.MonkeyRemoteApi
import app.mcare.contract.ContractViewModel
import app.merchant.data.MerchantRepository
import app.network2.DataSourceRepository
import business.BusinessValidateItem
import business.BusinessValidateParam
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import monkey.api.MonkeyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.RemoteDataRepositoryImpl
import song.NtsBusinessmanApi
import song.SongRemoteDataSource
import stub.server.StubApiRule

/**
 * The tax office's business-number check (RemoteSongSource over song.SongRemoteDataSource and NtsBusinessmanApi) on
 * the back-end replacement's register ("nts_businesses" seed). The care product's store registration, its view model built as the
 * DI patch builds it: the partner's test store (general taxpayer) goes on to the owner's check, a simplified taxpayer
 * gets the general-taxpayer dialog. The authenticity check holds only when opening date and representative match.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RemoteSongSourceTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private fun source() = RemoteSongSource(SongRemoteDataSource(stub.retrofit.create(NtsBusinessmanApi::class.java)))

    private fun register(vm: ContractViewModel, number: String): Any {
        vm.onAction(StoreFormAction.BusinessNumberChanged(number))
        vm.onAction(StoreFormAction.Register)
        return runBlocking { withTimeout(10_000) { vm.eventChannel.receive() } }
    }

    @Test
    fun storeRegistrationGoesOnOnlyForAGeneralTaxpayerTheTaxOfficeKnows() {
        val token = runBlocking { stub.api.getBrarerKey().result.bearerKey }
        val vm = ContractViewModel(
            DataSourceRepository(MerchantRepository(stub.api)),
            RemoteDataRepositoryImpl(MonkeyApi(stub.retrofit.create(MonkeyRemoteApi::class.java))),
            source(),
            SavedStateHandle(mapOf(ContractViewModel.mainKey to "1", ContractViewModel.accessTokenKey to token)),
            ApplicationProvider.getApplicationContext<Application>())

        assertEquals(StoreRegisterIntent.RequestPasswordVerification("몽키폰 테스트점", "1234567890"),
            register(vm, "123-45-67890"))
        assertEquals(StoreRegisterIntent.ShowGeneralTaxpayerOnlyDialog.INSTANCE, register(vm, "111-22-33333"))
    }

    @Test
    fun authenticityHoldsOnlyWithTheOpeningDateAndRepresentative() = runBlocking {
        val matching = source().requestDetail("1234567890", "20200302", "김몽키").items.single() as BusinessValidateItem
        assertTrue(matching.isValid)

        assertEquals(BusinessValidateItem("1234567890", false, "확인할 수 없습니다.",
            BusinessValidateParam("1234567890", "20200302", "홍길동"), null),
            source().requestDetail("1234567890", "20200302", "홍길동").items.single())
    }
}
