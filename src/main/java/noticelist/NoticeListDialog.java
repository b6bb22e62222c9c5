package noticelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseDialogFragment;
import app.core.monkeysphone.R;
import app.util2.AppUtils;

/**
 * The wired consultation's "유의사항 상세보기" (CableDetailActivity): every notice of the chosen opening date, one under
 * another, in the order given (the date's label first when there is one). The notices are the server's HTML snippets,
 * shown as the screen's notice rows show them.
 */
public class NoticeListDialog extends BaseDialogFragment {
    private static final String KEY_ITEMS = "notices";

    public static NoticeListDialog newInstance(List<?> items) {
        ArrayList<String> notices = new ArrayList<>();
        for (Object item : items) {
            notices.add(String.valueOf(item));
        }
        Bundle args = new Bundle();
        args.putStringArrayList(KEY_ITEMS, notices);
        NoticeListDialog dialog = new NoticeListDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    protected int computeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_notice_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayout list = view.findViewById(R.id.notice_list_items);
        ArrayList<String> notices = requireArguments().getStringArrayList(KEY_ITEMS);
        if (notices != null) {
            for (String notice : notices) {
                TextView row = (TextView) getLayoutInflater().inflate(R.layout.item_notice_list, list, false);
                row.setText(AppUtils.fromHtmlCompat(notice));
                list.addView(row);
            }
        }
        view.findViewById(R.id.notice_list_close).setOnClickListener(v -> dismiss());
    }
}
