package sjw.core.monkeysphone.ui.screen.detailmobile;

import java.util.ArrayList;

/**
 * The handset notices (유의사항) of the detail screen's notice dialog: the plain-text copies that the notice request
 * stored in the view model (DetailMobileViewModel.setNoticeList), copied again on every load so the dialog gets the
 * current list.
 */
final class NoticeLoader {
    private final DetailMobileViewModel viewModel;
    private final ArrayList<String> notices = new ArrayList<>();

    NoticeLoader(DetailMobileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    void load() {
        notices.clear();
        notices.addAll(viewModel.getPhoneList());
    }

    ArrayList<String> getNotices() {
        return notices;
    }
}
