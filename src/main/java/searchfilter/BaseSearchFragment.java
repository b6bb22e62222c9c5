/*
 * Abstract fragment base whose subclasses each supply a fixed title string through getTitle.
 */
package searchfilter;

import androidx.fragment.app.Fragment;

public abstract class BaseSearchFragment extends Fragment {


    public BaseSearchFragment() {

    }

    public abstract String getTitle();

}
