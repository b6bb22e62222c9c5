package qna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.ui.binding.DialogObvaviaQnaDetailBinding;
import kotlin.Unit;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * Reading and deleting a question of the tax service's Q&A board: the detail dialog (what the board opens for a
 * row) gets its view model from the app component, shows the question and its answer from the back-end
 * replacement, and the writer's own question can be deleted: the server drops it and the board's close listener
 * runs (the board then removes the row).
 */
@RunWith(RobolectricTestRunner.class)
public class QnaDetailDialogFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theWritersQuestionIsShownWithItsAnswerAndCanBeDeleted() {
        MainActivity main = loggedIn.home.get();
        QnaDetailDialogFragment dialog = QnaDetailDialogFragment.Companion.newInstance(1);
        boolean[] closed = new boolean[1];
        dialog.setCloseListener(() -> {
            closed[0] = true;
            return Unit.INSTANCE;
        });
        dialog.show(main.getSupportFragmentManager(), QnaDetailDialogFragment.class.getName());
        DialogObvaviaQnaDetailBinding binding = StartTestSupport.until(() -> dialog.getView() == null ? null
                : DialogObvaviaQnaDetailBinding.bind(dialog.requireView()));
        assertNotNull(binding);
        assertNotNull(StartTestSupport.until(() -> binding.count.getText().length() > 0 ? "" : null));
        assertEquals("부가세 신고 문의", binding.count.getText().toString());
        assertEquals("간이과세자도 신청할 수 있나요?", binding.tag.getText().toString());
        assertEquals("답변완료", binding.status.getText().toString());
        assertEquals("네, 신청하실 수 있습니다.", binding.price.getText().toString());
        assertEquals(View.VISIBLE, binding.clObvaviaQnaDetailManager.getVisibility());
        // The seeded question is the logged-in member's (EQ_m_idx 1): delete is allowed.
        assertTrue(binding.btnObvaviaQnaDetailDelete.isEnabled());

        binding.btnObvaviaQnaDetailDelete.performClick();
        Dialog confirm = StartTestSupport.until(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() ? latest : null;
        });
        assertNotNull(confirm);
        confirm.findViewById(2131296383).performClick();

        assertNotNull(StartTestSupport.until(() -> closed[0] ? "" : null));
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeDeleteQnaData")));
        StartTestSupport.until(() -> main.getSupportFragmentManager()
                .findFragmentByTag(QnaDetailDialogFragment.class.getName()) == null ? "" : null);
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag(QnaDetailDialogFragment.class.getName()));
    }
}
