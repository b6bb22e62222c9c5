package app.mcare.contract

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.account.form.StoreFormAction
import app.account.form.StoreRegisterIntent
import app.api3.MonkeyRemoteApi
import app.util2.PrefStore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import monkey.api.MonkeyApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import service.RemoteDataRepositoryImpl
import stub.server.StubApiRule

/**
 * The shop registration (ContractViewModel) against the partner API of the back-end replacement: the owner's check
 * with the last digits of the shop's phone saves the shop; a number is sent on only when the tax office knows it as
 * a general taxpayer (type 01 or 07), and a shop the partner does not know yet goes on to the contract.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContractViewModelTest {
    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val server = ContractServer()
    private lateinit var key: String

    private fun viewModel(bizNo: String = "") = ContractViewModel(
        server,
        RemoteDataRepositoryImpl(MonkeyApi(stub.retrofit.create(MonkeyRemoteApi::class.java))),
        server,
        SavedStateHandle(mapOf(ContractViewModel.mainKey to "M-42", ContractViewModel.accessTokenKey to key,
            ContractViewModel.bizNoKey to bizNo)),
        context,
    )

    private fun next(vm: ContractViewModel): Any = runBlocking { withTimeout(10_000) { vm.eventChannel.receive() } }

    @Before
    fun setUp() {
        runBlocking {
            server.partnerUrl = stub.api.getAssurantBaseUrl().result.baseUrl
            key = stub.api.getBrarerKey().result.bearerKey
        }
        PrefStore.putPref(context, "mcare_store_name", "")
        PrefStore.putPref(context, "mcare_store_bizno", "")
    }

    @Test
    fun ownerCheckSavesTheShop() {
        val vm = viewModel()
        vm.onAction(StoreFormAction.BusinessNumberChanged("123-45-67890"))

        vm.onAction(StoreFormAction.VerifyIdentity("몽키폰 테스트점", "1234567890", "9999"))
        assertEquals(StoreRegisterIntent.ShowMessageDialog("사업자 정보가 일치하지 않습니다."), next(vm))
        assertEquals("", PrefStore.getPref(context, "mcare_store_bizno", ""))

        vm.onAction(StoreFormAction.VerifyIdentity("몽키폰 테스트점", "1234567890", "5678"))
        assertEquals(StoreRegisterIntent.CompletedWithExistingInfo("몽키폰 테스트점", "1234567890"), next(vm))
        assertEquals(listOf("M-42:1234567890"), server.savedBizNos)
        assertEquals("몽키폰 테스트점", PrefStore.getPref(context, "mcare_store_name", ""))
        assertEquals("1234567890", PrefStore.getPref(context, "mcare_store_bizno", ""))
        val deadline = System.currentTimeMillis() + 10_000
        while (!vm.state.value.isLogin && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertTrue(vm.state.value.isLogin)
    }

    @Test
    fun onlyGeneralTaxpayersAreSentOn() {
        server.taxTypes["2222222222"] = "02"
        val vm = viewModel()

        vm.onAction(StoreFormAction.BusinessNumberChanged("222-22-2222"))
        vm.onAction(StoreFormAction.Register)
        assertEquals(StoreRegisterIntent.ShowMessageDialog("사업자등록번호는 10자리 숫자여야 합니다."), next(vm))

        vm.onAction(StoreFormAction.BusinessNumberChanged("222-22-22222"))
        vm.onAction(StoreFormAction.Register)
        assertEquals(StoreRegisterIntent.ShowGeneralTaxpayerOnlyDialog.INSTANCE, next(vm))

        vm.onAction(StoreFormAction.BusinessNumberChanged("333-33-33333"))
        vm.onAction(StoreFormAction.Register)
        assertEquals(StoreRegisterIntent.ShowMessageDialog("등록되지 않은 사업자번호입니다.\n확인 후 다시 시도해주세요."), next(vm))
        assertEquals(listOf("2222222222", "3333333333"), server.lookedUp)
        assertFalse(vm.state.value.isLoading)
    }

    @Test
    fun newShopGoesOnToTheContract() {
        server.taxTypes["4444444444"] = "01"
        val vm = viewModel()

        vm.onAction(StoreFormAction.BusinessNumberChanged("444-44-44444"))
        vm.onAction(StoreFormAction.Register)

        assertEquals(StoreRegisterIntent.Submit("", "4444444444", "M-42"), next(vm))
        assertFalse(vm.state.value.isLogin)
    }

    @Test
    fun aFailedResetIsReportedAsAMessage() {
        val failing = object : ContractServer() {
            override suspend fun updateBranoLixStatus(idx: String, bizNo: String): Any =
                throw IllegalStateException("서버에 연결할 수 없습니다.")
        }
        val vm = ContractViewModel(failing, RemoteDataRepositoryImpl(MonkeyApi(stub.retrofit.create(MonkeyRemoteApi::class.java))),
            failing, SavedStateHandle(mapOf(ContractViewModel.mainKey to "M-42", ContractViewModel.accessTokenKey to key)), context)

        vm.onAction(StoreFormAction.Reset)

        assertEquals(StoreRegisterIntent.ShowMessageDialog("서버에 연결할 수 없습니다."), next(vm))
    }
}
