package app.core.monkeysphone;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ApplicationProvider;

import app.registration.RegistrationViewModel;
import app.source.DataSourceProvider;
import app.usage.BadgeStore;

import dagger.hilt.android.EntryPointAccessors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import sjw.core.monkeysphone.ui.screen.find.FindEmailPasswordActivity;
import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;

/**
 * The hand-written component (GUIDE convention 5): each screen's Hilt base casts the component to its injector
 * and builds its view model through the component's view-model map; a missing one fails only when the screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class DaggerAppComponentTest {
    @Test
    public void screensGetTheirInjectorsAndViewModels() {
        ActivityController<NoticeActivity> notice = Robolectric.buildActivity(NoticeActivity.class).create();
        notice.destroy();

        ActivityController<FindEmailPasswordActivity> find = Robolectric.buildActivity(FindEmailPasswordActivity.class).create();
        // The view model takes a repository: only the component's map can make it.
        assertNotNull(new ViewModelProvider(find.get()).get(RegistrationViewModel.class));
        find.destroy();
    }

    @Test
    public void badgeStoreIsOneForTheApplication() {
        Context context = ApplicationProvider.getApplicationContext();
        BadgeStore first = EntryPointAccessors.fromApplication(context, DataSourceProvider.class).getSource();
        assertNotNull(first);
        assertSame(first, EntryPointAccessors.fromApplication(context, DataSourceProvider.class).getSource());
    }
}
