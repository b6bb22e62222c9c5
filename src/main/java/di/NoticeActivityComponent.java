package di;

import sjw.core.monkeysphone.ui.screen.notice.NoticeActivity;

/**
 * Injector of the notice screen, joined to the activity component; NoticeActivityBase casts the
 * component to this type and calls it once a context is available.
 */
public interface NoticeActivityComponent {
    void injectNoticeActivity(NoticeActivity activity);
}
