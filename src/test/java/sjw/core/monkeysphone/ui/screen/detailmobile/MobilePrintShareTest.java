package sjw.core.monkeysphone.ui.screen.detailmobile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import com.itextpdf.text.pdf.PdfReader;

import app.base.PrintShareFragment;
import app.common.callback.DeviceSpecView;
import app.core.monkeysphone.R;
import app.plan4.PlanItem;
import app.selection.SelectionFragment;
import app.time.NewPrintFragment;
import app.util2.StorageUtils;
import sjw.core.monkeysphone.ui.screen.LoggedInHome;
import sjw.core.monkeysphone.ui.screen.StartTestSupport;

/**
 * 출력&공유 on the handset screen (KT, the seed's first handset with its default plan: HandsetScreen): the button
 * opens the print hub; its 공유 hands the consultation's pages (purchase confirmation, spec sheet, joined-products
 * guide) to their capture host, which captures them one after another: the three page images go to the share
 * chooser; 출력 merges the three pages into one PDF for printing.
 */
@RunWith(RobolectricTestRunner.class)
public class MobilePrintShareTest {
    @Rule
    public final LoggedInHome loggedIn = new LoggedInHome();

    private ActivityController<MobileDetailActivity> controller;

    @After
    public void closeScreen() {
        if (controller != null) controller.pause().stop().destroy();
    }

    /** Whether the screen's spec view shows a handset's spec. */
    private static boolean specShown(View view) {
        if (view instanceof DeviceSpecView) return ((DeviceSpecView) view).getSpecDataOrNull() != null;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (specShown(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    /** 출력&공유 pressed: the print hub's menu, once shown. */
    private static AlertDialog openHub(MobileDetailActivity screen) {
        screen.findViewById(R.id.btn_print_summary).performClick();
        PrintShareFragment hub = StartTestSupport.until(() -> (PrintShareFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PrintShareFragment.class.getSimpleName()));
        AlertDialog menu = StartTestSupport.until(() -> hub.getDialog() != null && hub.getDialog().isShowing()
                ? (AlertDialog) hub.getDialog() : null);
        assertNotNull(menu);
        return menu;
    }

    /**
     * The screen with the first handset and its spec, 출력&공유 pressed and the hub's menu item {@code item} (0 출력,
     * 1 공유) chosen; returns once the capture host (tag {@code hostTag}) is shown with the consultation's 3 page types.
     */
    private MobileDetailActivity chooseInHub(int item, String label, String hostTag) {
        StartTestSupport.forgetFileProviderRoots();
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        // The handset's spec sheet (its colours: the purchase confirmation's option line) lands after the total.
        StartTestSupport.waitFor(() -> specShown(screen.getWindow().getDecorView()));

        AlertDialog menu = openHub(screen);
        assertEquals(label, menu.getListView().getAdapter().getItem(item));
        shadowOf(menu).clickOnItem(item);

        // The hub hands the consultation's pages (NewPrintFragment) their page types and its capture callback: the
        // capture host is shown and captures its pages one after another (purchase confirmation, spec sheet once its
        // colour's photo has loaded or failed, joined-products guide).
        NewPrintFragment host = StartTestSupport.until(() -> (NewPrintFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(hostTag));
        assertNotNull("the pages were not shown for capture", host);
        assertEquals(3, host.getPageTypeCount());
        return screen;
    }

    @Test
    public void shareHandsTheConsultationsPagesToTheChooser() throws Exception {
        MobileDetailActivity screen = chooseInHub(1, "공유", "MODE_IMAGE");
        // The captured pages go to the share chooser as images.
        Intent chooser = StartTestSupport.until(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("the share chooser was not reached", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        ArrayList<Uri> pages = share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
        assertEquals("one image per page", 3, pages.size());
        Set<String> names = new HashSet<>();
        for (Uri page : pages) {
            File image = new File(StorageUtils.getStorageDir(screen), page.getLastPathSegment());
            assertTrue(image + " is empty", image.length() > 0);
            byte[] start = new byte[2];
            try (InputStream in = new FileInputStream(image)) {
                assertEquals(2, in.read(start));
            }
            assertTrue(image + " is no JPEG", start[0] == (byte) 0xFF && start[1] == (byte) 0xD8);
            names.add(image.getName());
        }
        assertEquals("three different pages", 3, names.size());
    }

    @Test
    public void printMergesTheConsultationsPagesIntoOnePdf() throws Exception {
        File folder = StorageUtils.getStorageDir(loggedIn.home.get());
        MobileDetailActivity screen = chooseInHub(0, "출력", "MODE_PDF");
        // Each page is captured as a PDF; the three go into one A4 PDF (monkey_<time>.pdf), the file handed to the
        // print framework (PrintManager.print: Robolectric has no print service, so the file is what is checked).
        File merged = StartTestSupport.until(() -> {
            File[] found = folder.listFiles((dir, name) -> name.startsWith("monkey_") && name.endsWith(".pdf"));
            return found != null && found.length == 1 && screen.getSupportFragmentManager()
                    .findFragmentByTag("MODE_PDF") == null ? found[0] : null;
        });
        assertNotNull("no merged PDF", merged);
        PdfReader pdf = new PdfReader(merged.getAbsolutePath());
        try {
            assertEquals("one page per consultation page", 3, pdf.getNumberOfPages());
        } finally {
            pdf.close();
        }
    }

    /**
     * The hub has the consultation's customer (as the wired screen's hub has its customer), so it offers 상담지, which
     * opens the consultation page picker (PrintConsultingDialog) on the carrier's guide pages: with no option numbers
     * handed, the two every consultation prints (as PrintShareConsultingTest sees them for KT). The picker confirmed
     * with the page it ticks (개인정보 수집 동의), 공유 shares the picked page: its guide image is downloaded from the
     * server (the back-end replacement serves the seed's files), stamped, and shared as the page's image.
     */
    @Test
    public void consultationPagesAreDownloadedStampedAndShared() throws Exception {
        StartTestSupport.forgetFileProviderRoots();
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        SelectionFragment pages = openPagePicker(screen);
        DialogFragment picker = (DialogFragment) pages.requireParentFragment();
        List<String> titles = new ArrayList<>();
        for (Object page : pages.getItems()) titles.add(((PlanItem) page).getTitle());
        assertEquals(List.of("개인정보 수집 동의", "요금 안내"), titles);
        // Asked for the screen's carrier (KT).
        assertEquals("2", loggedIn.server.requests("m/all_title").get(0).get("PCG_tk_idx"));
        picker.requireView().findViewById(R.id.tv_sp_1).performClick();
        StartTestSupport.waitFor(() -> !picker.isAdded());

        AlertDialog again = openHub(screen);
        assertEquals("공유", again.getListView().getAdapter().getItem(1));
        shadowOf(again).clickOnItem(1);
        Intent chooser = StartTestSupport.until(() -> shadowOf(screen).getNextStartedActivity());
        assertNotNull("the share chooser was not reached", chooser);
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // One file goes as a single stream (AppUtils' share).
        assertEquals(Intent.ACTION_SEND, share.getAction());
        Uri file = share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
        File shared = new File(StorageUtils.getStorageDir(screen), file.getLastPathSegment());
        // The picked page, its guide image stamped as a page image.
        assertTrue(shared.getName(), shared.getName().endsWith(".jpg") && shared.length() > 0);
        // The ticked page's guide image came from the server; the unticked page's did not.
        assertTrue(!loggedIn.server.requests("upload/guide/g2.png").isEmpty());
        assertTrue(loggedIn.server.requests("upload/guide/g3.png").isEmpty());
    }

    /**
     * The page picker shows its words (its two tabs, 취소, 확인) and counts its pages: a '+' on the unticked 요금 안내
     * ticks it, a second makes two copies, and a '-' on 개인정보 수집 동의 keeps its one copy (a tap on the row unticks
     * it). Confirmed, the picker opened again shows both pages ticked with their copies.
     */
    @Test
    public void thePagePickerTicksAndCountsItsPages() {
        controller = HandsetScreen.withFirstHandset(loggedIn);
        MobileDetailActivity screen = controller.get();
        SelectionFragment pages = openPagePicker(screen);
        Fragment dialog = pages.requireParentFragment();
        View picker = dialog.requireView();
        assertEquals(List.of("통합 상담지", "분할 상담지", "취소", "확인"), List.of(
                ((TextView) picker.findViewById(R.id.fragment_name)).getText().toString(),
                ((TextView) picker.findViewById(R.id.code_snippet)).getText().toString(),
                ((TextView) picker.findViewById(R.id.tv_vh_width)).getText().toString(),
                ((TextView) picker.findViewById(R.id.tv_sp_1)).getText().toString()));
        assertEquals(List.of("1", "0"), counts(pages));

        row(pages, 1).findViewById(R.id.btn_print_form_up).performClick();
        row(pages, 1).findViewById(R.id.btn_print_form_up).performClick();
        row(pages, 0).findViewById(R.id.btn_print_form_down).performClick();
        assertEquals(List.of("1", "2"), counts(pages));
        picker.findViewById(R.id.tv_sp_1).performClick();
        StartTestSupport.waitFor(() -> !dialog.isAdded());

        assertEquals(List.of("1", "2"), counts(openPagePicker(screen)));
    }

    /**
     * 출력&공유 then 상담지 (the hub has the consultation's customer, so it offers it): the page picker
     * (PrintConsultingDialog) once both its lists have loaded; returns the list shown.
     */
    private static SelectionFragment openPagePicker(MobileDetailActivity screen) {
        AlertDialog menu = openHub(screen);
        assertEquals(4, menu.getListView().getAdapter().getCount());
        assertEquals("상담지", menu.getListView().getAdapter().getItem(2));
        shadowOf(menu).clickOnItem(2);

        DialogFragment picker = StartTestSupport.until(() -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("PrintConsultingDialog");
            return shown instanceof DialogFragment && shown.isAdded() ? (DialogFragment) shown : null;
        });
        assertNotNull("the page picker was not shown", picker);
        SelectionFragment pages = StartTestSupport.until(() -> {
            // Both lists (the hidden one too) loaded: a list that lands after the picker has gone binds rows with no context.
            for (Fragment child : picker.getChildFragmentManager().getFragments()) {
                if (child instanceof SelectionFragment && ((SelectionFragment) child).getItems() == null) return null;
            }
            for (Fragment child : picker.getChildFragmentManager().getFragments()) {
                if (child instanceof SelectionFragment && !child.isHidden() && ((SelectionFragment) child).getItems() != null
                        && ((SelectionFragment) child).getItems().size() >= 2) {
                    return (SelectionFragment) child;
                }
            }
            return null;
        });
        assertNotNull("the picker's pages did not load", pages);
        return pages;
    }

    /** The page's row in the picker's list, laid out. */
    private static View row(SelectionFragment pages, int position) {
        RecyclerView rows = pages.requireView().findViewById(2131298204);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The copies each page's row shows. */
    private static List<String> counts(SelectionFragment pages) {
        List<String> counts = new ArrayList<>();
        for (int i = 0; i < pages.getItems().size(); i++) {
            counts.add(((TextView) row(pages, i).findViewById(R.id.et_print_form_count)).getText().toString());
        }
        return counts;
    }
}
