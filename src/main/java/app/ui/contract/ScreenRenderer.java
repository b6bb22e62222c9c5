/*
 * Declares three suspending operations in Kotlin's continuation-passing form. Each takes its
 * strings plus a Continuation that receives a StandardHalbuYakjung result: a save for
 * renderScreen, a list for renderHeader and a data item for renderItem.
 */
package app.ui.contract;

import kotlin.coroutines.Continuation;

import app.standard.model.StandardHalbuYakjungData;
import app.standard.model.StandardHalbuYakjungList;
import app.standard.model.StandardHalbuYakjungSave;

public interface ScreenRenderer {
    Object renderScreen(String title, String subtitle, String message, String primaryText, String secondaryText, String tag, Continuation<? super StandardHalbuYakjungSave> $completion);

    Object renderHeader(String title, Continuation<? super StandardHalbuYakjungList> $completion);

    Object renderItem(String label, String value, Continuation<? super StandardHalbuYakjungData> $completion);
}
