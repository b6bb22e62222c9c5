/*
 * Shows the notice list and keeps its new-item badges current. onCreate builds the adapter with
 * two callbacks into badgeRepository: one asks whether an item is new, and one deletes an item's
 * entry. It then requests the list and starts observing NOTICE badges. On a "Y" result, every
 * returned item's score is recorded as a read notice id and the list is shown; otherwise a message
 * replaces the list. Each badge emission rebinds every row with a badge payload.
 */
package sjw.core.monkeysphone.ui.screen.notice;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.response.ResultData;
import api.response.NoticeResponseParser;

import app.usage.BadgeCategory;
import app.usage.BadgeStore;

import databinding.ActivityNoticeBinding;

import app.util3.CoroutineExtensionsKt;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.plan4.UserProfile;

import app.core.monkeysphone.PhotoListAdapter;
import app.core.monkeysphone.R;

import app.util2.NoAnimator;
import app.util2.PrefStore;

public class NoticeActivity extends NoticeActivityBase {

    RecyclerView recyclerView;
    PhotoListAdapter adapter;

    private NoticeActivity getSelf(){
        return this;
    }

    private void loadNotices() {
        new NoticeResponseParser(getSelf(), NoticeResponseParser.NoticeKind.LIST){
            @Override
            public void onResult(int httpCode, ResultData result) {
                // Any result code other than "Y" takes the else branch, which hides the list and
                // shows the message.
                if(result.getResultCode().equals("Y")){
                    ArrayList<UserProfile> list = result.getItems();
                    Set<Long> noticeIds = new HashSet<>();
                    for (UserProfile item : list) {
                        // getScore() serves as the notice id; items with scores 3, 3 and 7 yield
                        // the set {3, 7}.
                        noticeIds.add((long) item.getScore());
                    }
                    badgeRepository.markRead(BadgeCategory.NOTICE, noticeIds);
                    adapter.setItems(list);
                    findViewById(R.id.txt_msg).setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    adapter.notifyDataSetChanged();
                }
                else{
                    ((TextView) findViewById(R.id.txt_msg)).setText("공지사항이 없습니다.");
                    findViewById(R.id.txt_msg).setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        }.request(true, true);
    }

    BadgeStore badgeRepository;

    private void observeBadges() {
        CoroutineExtensionsKt.observe(this, badgeRepository.observeNew(BadgeCategory.NOTICE),
                (readIds, continuation) -> refreshBadges((Set) readIds, (Continuation) continuation));
    }

    /**
     * Notifies each position with the "badge_update" payload so rows can rebind just the badge.
     * Nothing happens while the adapter is still null. Returns Unit as the observer's result.
     */
    private Object refreshBadges(Set<Long> readIds, Continuation<? super Unit> continuation) {
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                adapter.notifyItemChanged(i, "badge_update");
            }
        }
        return Unit.INSTANCE;
    }

    private boolean isNoticeRead(long idx, long lastRead) {
        return badgeRepository.isNew(BadgeCategory.NOTICE, idx, lastRead);
    }

    private void markNoticeRead(long idx) {
        badgeRepository.deleteEntry(BadgeCategory.NOTICE, idx);
    }

    ActivityNoticeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Hilt injection runs during super.onCreate through the context-available listener, so
        // badgeRepository is set before the adapter callbacks and loadNotices use it.
        super.onCreate(savedInstanceState);
        setContentView((binding = ActivityNoticeBinding.inflate(getSelf().getLayoutInflater())).getRoot());
        if(PrefStore.getPref(getSelf(), "mAlwaysOn").equals("Y"))
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recyclerView = binding.itemList;

        adapter = new PhotoListAdapter(getSelf(),
                (idx, lastRead) -> {
                    return isNoticeRead(idx, lastRead);
                },
                idx -> {
                    markNoticeRead(idx);
                });
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new NoAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getSelf()));

        // The adapter must exist before both calls, since the response handler and the badge
        // observer use it.
        loadNotices();
        observeBadges();
    }
}
