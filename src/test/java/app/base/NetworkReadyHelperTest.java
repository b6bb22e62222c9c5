package app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.test.core.app.ApplicationProvider;

import app.plan4.Customer;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * NetworkReadyHelper runs the caller's follow-up even when the server time cannot be fetched
 * (here: an application without the Hilt entry point), and leaves the rules untouched then.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NetworkReadyHelperTest {

    private static final class Owner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        Owner() {
            registry.setCurrentState(Lifecycle.State.RESUMED);
        }

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }

    @Test
    public void failedTimeFetchStillRunsOnReadyOnce() {
        Customer rules = new Customer();
        AtomicInteger runs = new AtomicInteger();

        NetworkReadyHelper.runWhenReady(ApplicationProvider.getApplicationContext(), new Owner(), rules,
                runs::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, runs.get());
        assertNull(rules.getExtraInfo());
    }

    @Test
    public void withoutRulesOnReadyRunsAtOnce() {
        AtomicInteger runs = new AtomicInteger();

        NetworkReadyHelper.runWhenReady(ApplicationProvider.getApplicationContext(), new Owner(), null,
                runs::incrementAndGet);

        assertEquals(1, runs.get());
    }
}
