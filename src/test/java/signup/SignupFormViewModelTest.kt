package signup

import android.app.Application
import app.signup.AccountType
import app.signup.ChangeType
import app.signup3.SignupApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import reservation.ReservationRepository
import stub.server.StubApiRule

/**
 * Signing up for the tax service (ObvaviaSignupFragment's form): the terms come from the back-end
 * replacement into the form's state, the document buttons show the matching consent text, and the filled
 * form goes on to the PDF preview with each picked file in its own place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignupFormViewModelTest {

    @get:Rule
    val stub = StubApiRule(unconfinedMain = true)

    private lateinit var viewModel: SignupViewModel

    @Before
    fun setUp() {
        val api = stub.api
        viewModel = SignupViewModel(ReservationRepository(SignupApi(api)))
    }

    private fun nextEvent() = runBlocking { withTimeout(10_000) { viewModel.eventFlow.first() } }

    @Test
    fun theServersTermsFillTheFormAndTheDocumentButtonsShowTheirConsent() {
        val terms = runBlocking { withTimeout(10_000) { viewModel.uiState.first { it.companyTerm.isNotEmpty() } } }
        val seeded = stub.server.data().getJSONObject("obvavia").getJSONObject("terms")
        assertEquals(seeded.getString("ET_terms"), terms.serviceTerm)
        assertEquals(seeded.getString("ET_personal"), terms.personalTerm)
        assertEquals(seeded.getString("ET_financial"), terms.financeTerm)
        assertEquals(seeded.getString("ET_id"), terms.idTerm)

        viewModel.submitStoreDocuments()
        assertEquals(SignupEvent.ShowCompanyFileTerm(seeded.getString("ET_company")), nextEvent())
        viewModel.submitBankDocuments()
        assertEquals(SignupEvent.ShowPrivateFileTerm(seeded.getString("ET_id")), nextEvent())
    }

    @Test
    fun theFilledFormGoesToThePreviewWithEachFileInItsPlace() {
        // the form's pickers: the written name, the signature, the business licence, the CEO's ID
        viewModel.updateProfileImagePath("/files/name.png")
        viewModel.updateIdCardPath("/files/sign.png")
        viewModel.updateBankBookPath("/files/company.jpg")
        viewModel.updateBusinessLicensePath("/files/ceo_id.jpg")

        viewModel.submitSignup(AccountType.COMPANY, ChangeType.NEW, "010-1234-5678", "123-45-67890", "몽키폰 강남점",
            "김대표", "02-555-1234", "shop@example.com", "02-555-1235", "", "", "", "국민은행", "123456-01-000000",
            "김대표", "800101")

        val preview = nextEvent() as SignupEvent.NavigateToPreview
        assertEquals("123-45-67890", preview.companyNumber)
        assertEquals("800101", preview.bankOwnerBirthDate)
        assertEquals("/files/name.png", preview.nameSignPath)
        assertEquals("/files/sign.png", preview.signPath)
        assertEquals("/files/company.jpg", preview.companyFilePath)
        assertEquals("/files/ceo_id.jpg", preview.ownerIdentificationFilePath)
    }
}
