package ui.focus;

import ui.focus.m_2;

/**
 * A node that receives the focus state found for it.
 */
public interface FocusTarget extends F0.j_2 {

    /**
     * Receives the result of FocusUtils.getFocusState for this node.
     */
    void updateFocusState(m_2 focusState);

}
