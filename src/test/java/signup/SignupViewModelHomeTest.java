package signup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;
import stub.server.StubServer;
import util.ServerConfig;

/**
 * J2, the tax service's sign-up form: a screen of the app gets the form's view model from the app component's
 * view-model map (with the app's repository and API), and the server's terms fill the form.
 */
@RunWith(RobolectricTestRunner.class)
public class SignupViewModelHomeTest {
    private StubServer server;
    private ActivityController<MainActivity> home;

    @Before
    public void setUp() {
        server = StubServer.start(0);
        ServerConfig.setBaseUrl(server.baseUrl());
        Context context = ApplicationProvider.getApplicationContext();
        StartTestSupport.online(context);
        home = StartTestSupport.loggedInHome(context);
    }

    @After
    public void tearDown() {
        home.pause().stop().destroy();
        ServerConfig.setBaseUrl(null);
        server.close();
    }

    @Test
    public void theFormsViewModelComesFromTheAppAndGetsTheServersTerms() throws JSONException {
        SignupViewModel viewModel = new ViewModelProvider(home.get()).get(SignupViewModel.class);
        // Observed the way the form's fragment does: on the activity's lifecycle.
        SignupState[] shown = new SignupState[1];
        FlowLiveDataConversions.asLiveData(viewModel.getUiState()).observe(home.get(), state -> shown[0] = state);
        SignupState terms = StartTestSupport.until(() ->
                shown[0] == null || shown[0].getCompanyTerm().isEmpty() ? null : shown[0]);
        assertNotNull(terms);
        JSONObject seeded = server.data().getJSONObject("obvavia").getJSONObject("terms");
        assertEquals(seeded.getString("ET_terms"), terms.getServiceTerm());
        assertEquals(seeded.getString("ET_company"), terms.getCompanyTerm());
    }
}
