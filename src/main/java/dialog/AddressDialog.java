package dialog;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseDialogFragment;
import app.plan4.ServiceInfo;
import app.util2.ToastUtil;

/**
 * The store's address (profile, sign-up): the street address and a detail part. The listener gets
 * the address as a ServiceInfo whose title is the address and whose badge / category / subtitle are
 * its region parts (시/도, 시/군/구, 읍/면/동: the first three words of a Korean address), which the
 * callers send as m_city, m_city2 and m_city3.
 */
public class AddressDialog extends BaseDialogFragment {

    /** Told the chosen address and its detail part (empty when none was typed). */
    public interface OnSelectListener {
        void onSelect(ServiceInfo address, String detail);
    }

    private OnSelectListener listener;
    private EditText addressInput;
    private EditText detailInput;

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * inflater.getContext().getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(inflater.getContext());
        title.setText("주소 입력");
        root.addView(title);

        addressInput = new EditText(inflater.getContext());
        addressInput.setHint("주소 (예: 서울특별시 강남구 역삼동 123-4)");
        addressInput.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(addressInput);

        detailInput = new EditText(inflater.getContext());
        detailInput.setHint("상세 주소");
        detailInput.setInputType(InputType.TYPE_CLASS_TEXT);
        root.addView(detailInput);

        Button confirm = new Button(inflater.getContext());
        confirm.setText("확인");
        confirm.setOnClickListener(v -> submit());
        root.addView(confirm);
        return root;
    }

    private void submit() {
        String address = addressInput.getText().toString().trim();
        if (address.isEmpty()) {
            ToastUtil.showToast(getContext(), "주소를 입력해주세요.");
            return;
        }
        if (listener != null) {
            listener.onSelect(toAddress(address), detailInput.getText().toString().trim());
        }
        dismiss();
    }

    /** The address with its region parts: badge = 시/도, category = 시/군/구, subtitle = 읍/면/동. */
    static ServiceInfo toAddress(String address) {
        String[] parts = address.split("\\s+");
        ServiceInfo info = new ServiceInfo();
        info.setTitle(address);
        info.setBadge(parts[0]);
        info.setCategory(parts.length > 1 ? parts[1] : "");
        info.setSubtitle(parts.length > 2 ? parts[2] : "");
        return info;
    }
}
