package app.util2;

import androidx.fragment.app.m_2;

public interface FragmentResultCallback {
    /**
     * Receives the fragment and the result strings it produced.
     */
    void onResult(m_2 f, String[] params);

}
