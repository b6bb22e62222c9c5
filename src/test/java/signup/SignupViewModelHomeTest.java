package signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * The tax service's sign-up form: a screen of the app gets the form's view model from the app component's
 * view-model map (with the app's repository and API), and the server's terms fill the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupViewModelHomeTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theFormsViewModelComesFromTheAppAndGetsTheServersTerms() throws JSONException {
        SignupViewModel viewModel = new ViewModelProvider(loggedIn.home.get()).get(SignupViewModel.class);
        // Observed the way the form's fragment does: on the activity's lifecycle.
        SignupState[] shown = new SignupState[1];
        FlowLiveDataConversions.asLiveData(viewModel.getUiState()).observe(loggedIn.home.get(), state -> shown[0] = state);
        SignupState terms = StartTestSupport.until(() ->
                shown[0] == null || shown[0].getCompanyTerm().isEmpty() ? null : shown[0]);
        assertNotNull(terms);
        JSONObject seeded = loggedIn.server.data().getJSONObject("obvavia").getJSONObject("terms");
        assertEquals(seeded.getString("ET_terms"), terms.getServiceTerm());
        assertEquals(seeded.getString("ET_company"), terms.getCompanyTerm());
    }
}
