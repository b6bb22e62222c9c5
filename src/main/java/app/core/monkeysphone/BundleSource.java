/*
 * Supplies Android Bundle objects, either a default one or one looked up by a string id.
 */
package app.core.monkeysphone;

import android.os.Bundle;

public interface BundleSource {
    Bundle getDefaultBundle();

    Bundle getBundleFor(String bundleId);
}
