/*
 * Declares one callback that hands a SearchActivity to whatever implements it.
 */
package searchfilter;

import sjw.core.monkeysphone.ui.screen.search.SearchActivity;

public interface ActivityBinder {

    void bind(SearchActivity activity);

}
