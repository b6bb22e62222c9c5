/*
 * Join step contract: validateInput reports whether the step's input is accepted.
 */
package joinform;

import androidx.fragment.app.Fragment;

public abstract class JoinBaseFragment extends Fragment {
    public abstract boolean validateInput();
}
