package app.qna;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.qna.model.QnaItem;
import app.ui.binding.DialogObvaviaQnaBinding;
import community.post.WriteQnaDialog;
import qna.QnaDetailDialogFragment;
import sjw.core.monkeysphone.databinding.DialogEanseWriteQnaBinding;
import signup.ObvaviaSignupFragment;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;
import sjw.core.monkeysphone.ui.screen.main.MainActivity;

/**
 * The tax service's board (what the home's "세무회계" button opens; the first test presses it): the board gets its view model from the app component and lists
 * the server's questions; a row opens its detail; the sign-up button checks the member with the server and opens the
 * sign-up form.
 */
@RunWith(RobolectricTestRunner.class)
public class QnaDialogFragmentTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    @Test
    public void theBoardListsTheQuestionsOpensOneAndOpensTheSignupForm() {
        // from the home's 세무회계 button, after the VIP pay check (the seeded member has a paid period)
        loggedIn.server.setVipPaid("1", java.time.LocalDate.now().plusDays(30).toString());
        MainActivity main = loggedIn.home.get();
        main.findViewById(app.core.monkeysphone.R.id.tax_seminar_button).performClick();
        QnaDialogFragment board = StartTestSupport.until(() -> (QnaDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(QnaDialogFragment.class.getName()));
        assertNotNull(board);
        DialogObvaviaQnaBinding binding = StartTestSupport.until(() -> board.getView() == null ? null
                : DialogObvaviaQnaBinding.bind(board.requireView()));
        assertNotNull(binding);
        RecyclerView list = binding.rvObvaviaQnA;
        assertNotNull(StartTestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                && list.getChildCount() == 2 ? "" : null));

        list.getChildAt(0).performClick();
        Fragment detail = StartTestSupport.until(() -> {
            Fragment f = board.getChildFragmentManager().findFragmentByTag(QnaDetailDialogFragment.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(detail);
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeDetailQnaData")));
        ((QnaDetailDialogFragment) detail).dismiss();

        binding.btnObvaviaQnASignup.performClick();
        Fragment form = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(ObvaviaSignupFragment.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(form);
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeCheckJoinData")));
        assertEquals(ObvaviaSignupFragment.class, form.getClass());
    }

    @Test
    public void aQuestionWrittenFromTheBoardComesFirstInItsList() {
        MainActivity main = loggedIn.home.get();
        QnaDialogFragment board = QnaDialogFragment.newInstance();
        board.show(main.getSupportFragmentManager(), QnaDialogFragment.class.getName());
        DialogObvaviaQnaBinding binding = StartTestSupport.until(() -> board.getView() == null ? null
                : DialogObvaviaQnaBinding.bind(board.requireView()));
        assertNotNull(binding);
        RecyclerView list = binding.rvObvaviaQnA;
        assertNotNull(StartTestSupport.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 ? "" : null));

        binding.btnObvaviaQnaWriting.performClick();
        Fragment write = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(WriteQnaDialog.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        assertNotNull(write);
        DialogEanseWriteQnaBinding form = DialogEanseWriteQnaBinding.bind(write.requireView());
        form.editB.setText("김사장");
        form.editA.setText("원천세 신고 문의");
        form.autoCompleteInput.setText("직원 급여의 원천세는 언제 신고하나요?");
        form.btnObvaviaWriteQnA.performClick();

        // The list's first item (the adapter's list, as its rows may not be laid out yet).
        ListAdapter<?, ?> rows = (ListAdapter<?, ?>) list.getAdapter();
        assertNotNull("rows: " + rows.getCurrentList(), StartTestSupport.until(() -> rows.getItemCount() == 3
                && "원천세 신고 문의".equals(((QnaItem) rows.getCurrentList().get(0)).getTitle()) ? "" : null));
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeAddQnaData")));
    }

    /** A search replaces the rows with its matches, each once; one with no match says so. */
    @Test
    public void aSearchListsEachMatchOnceASecondReplacesItAndNoMatchSaysSo() {
        MainActivity main = loggedIn.home.get();
        QnaDialogFragment board = QnaDialogFragment.newInstance();
        board.show(main.getSupportFragmentManager(), QnaDialogFragment.class.getName());
        DialogObvaviaQnaBinding binding = StartTestSupport.until(() -> board.getView() == null ? null
                : DialogObvaviaQnaBinding.bind(board.requireView()));
        ListAdapter<?, ?> rows = StartTestSupport.until(() -> binding.rvObvaviaQnA.getAdapter() != null
                && binding.rvObvaviaQnA.getAdapter().getItemCount() == 2 ? (ListAdapter<?, ?>) binding.rvObvaviaQnA.getAdapter() : null);
        binding.spinner.setSelection(QnaField.TITLE.ordinal());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        search(binding, "부가세");
        assertNotNull(StartTestSupport.until(() -> titles(rows).equals(java.util.Arrays.asList("부가세 신고 문의")) ? "" : null));
        search(binding, "신고");
        assertNotNull(StartTestSupport.until(() -> titles(rows).equals(java.util.Arrays.asList("종합소득세 신고 일정", "부가세 신고 문의"))
                ? "" : null));
        search(binding, "양도세");
        assertNotNull(StartTestSupport.until(() -> binding.tvObvaviaQnAEmpty.isShown() ? "" : null));
        assertEquals("문의사항이 없습니다.", binding.tvObvaviaQnAEmpty.getText().toString());
        assertEquals(View.GONE, binding.rvObvaviaQnA.getVisibility());
    }

    private static void search(DialogObvaviaQnaBinding binding, String keyword) {
        binding.inputField.setText(keyword);
        // the search button takes one tap a second
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        binding.btnObvaviaQnASerch.performClick();
    }

    private static java.util.List<String> titles(ListAdapter<?, ?> rows) {
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Object row : rows.getCurrentList()) {
            titles.add(((QnaItem) row).getTitle());
        }
        return titles;
    }

    /** The view showing exactly this text under v, or null. */
    private static View withText(View v, String text) {
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * From the home: the board keeps showing its rows once the load-more has asked for a next page (empty: the seed's
     * two questions fit on page 1), and a question written there is opened and deleted by its writer.
     */
    @Test
    public void theBoardKeepsItsRowsAndAWrittenQuestionIsDeleted() {
        loggedIn.server.setVipPaid("1", java.time.LocalDate.now().plusDays(30).toString());
        MainActivity main = loggedIn.home.get();
        main.findViewById(app.core.monkeysphone.R.id.tax_seminar_button).performClick();
        QnaDialogFragment board = StartTestSupport.until(() -> (QnaDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(QnaDialogFragment.class.getName()));
        DialogObvaviaQnaBinding binding = StartTestSupport.until(() -> board.getView() == null ? null
                : DialogObvaviaQnaBinding.bind(board.requireView()));
        RecyclerView list = binding.rvObvaviaQnA;
        assertNotNull(StartTestSupport.until(() -> loggedIn.server.requests("_app/ObvaviaQna/modeListQnaData").stream()
                .anyMatch(p -> "2".equals(p.get("page"))) && list.getChildCount() == 2 ? "" : null));
        // That page's answer handled: its progress, shown before the request went out, is closed again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        StartTestSupport.waitFor(() -> org.robolectric.shadows.ShadowDialog.getShownDialogs().stream()
                .noneMatch(d -> d instanceof app.util2.ProgressDialog && d.isShowing()));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, binding.tvObvaviaQnAEmpty.getVisibility());

        binding.btnObvaviaQnaWriting.performClick();
        Fragment write = StartTestSupport.until(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag(WriteQnaDialog.class.getName());
            return f != null && f.getView() != null ? f : null;
        });
        DialogEanseWriteQnaBinding form = DialogEanseWriteQnaBinding.bind(write.requireView());
        form.editB.setText("김사장");
        form.editA.setText("중간예납 문의");
        form.autoCompleteInput.setText("중간예납 대상인가요?");
        form.btnObvaviaWriteQnA.performClick();
        assertNotNull(StartTestSupport.until(() -> list.getChildCount() == 3 ? "" : null));

        list.getChildAt(0).performClick();
        QnaDetailDialogFragment detail = StartTestSupport.until(() -> {
            Fragment f = board.getChildFragmentManager().findFragmentByTag(QnaDetailDialogFragment.class.getName());
            return f != null && f.getView() != null && withText(f.requireView(), "중간예납 문의") != null
                    ? (QnaDetailDialogFragment) f : null;
        });
        assertNotNull(detail);
        View delete = app.ui.binding.DialogObvaviaQnaDetailBinding.bind(detail.requireView()).btnObvaviaQnaDetailDelete;
        assertNotNull(StartTestSupport.until(() -> delete.isEnabled() ? "" : null));
        delete.performClick();
        View confirm = StartTestSupport.until(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null
                : withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "삭제"));
        confirm.performClick();

        assertNotNull(StartTestSupport.until(() -> list.getChildCount() == 2
                && withText(list, "중간예납 문의") == null ? "" : null));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertTrue(loggedIn.server.requests().stream().anyMatch(path -> path.endsWith("modeDeleteQnaData")));
    }
}
