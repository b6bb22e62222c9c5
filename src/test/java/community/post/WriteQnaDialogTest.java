package community.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.qna.model.QnaItem;
import kotlin.Unit;
import sjw.core.monkeysphone.databinding.DialogEanseWriteQnaBinding;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Writing a question on the tax service's Q&A board: the write dialog opened on the logged-in home gets its
 * view model from the app component, shows the FAQ and sends the typed question to the back-end replacement;
 * the posted question goes to the dialog's listener (the board) and the dialog closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WriteQnaDialogTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void aWrittenQuestionIsPostedAndHandedToTheBoard() {
        MainActivity main = loggedIn.home.get();
        WriteQnaDialog dialog = new WriteQnaDialog();
        QnaItem[] posted = new QnaItem[1];
        dialog.setListener(item -> {
            posted[0] = item;
            return Unit.INSTANCE;
        });
        dialog.show(main.getSupportFragmentManager(), WriteQnaDialog.class.getName());
        DialogEanseWriteQnaBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogEanseWriteQnaBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        // The FAQ above the form comes from the server and is listed.
        assertNotNull(StartTestSupport.until(() -> binding.listView.getAdapter() != null
                && binding.listView.getAdapter().getItemCount() > 0 && binding.listView.getChildCount() > 0 ? "" : null));

        binding.editB.setText("김사장");
        binding.editA.setText("부가세 신고 기한");
        binding.autoCompleteInput.setText("1기 확정 신고는 언제까지인가요?");
        binding.btnObvaviaWriteQnA.performClick();

        assertNotNull(StartTestSupport.until(() -> posted[0]));
        assertEquals("부가세 신고 기한", posted[0].getTitle());
        assertEquals("김사장", posted[0].getWriter());
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeAddQnaData")));
        // The dialog closes once the board has the question.
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(WriteQnaDialog.class.getName()) == null ? "" : null);
        assertNull(main.getSupportFragmentManager().findFragmentByTag(WriteQnaDialog.class.getName()));
    }
}
