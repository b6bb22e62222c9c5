package sjw.core.monkeysphone.widget.spinner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * A spinner that also reports a pick of the entry that is already selected (a plain Spinner stays
 * silent then). The filter screens use it so that picking the same filter again still reloads.
 * Written from its callers (app/valdaro/CompareFragment, the renewal bindings).
 */
public class SameItemClickSpinnerCustom extends AppCompatSpinner {

    /** Called for every pick, changed or not. */
    public interface OnItemSelectedEvenIfUnchangedListener {
        void onItemSelected(AdapterView<?> parent, View view, int position, long id);
    }

    private OnItemSelectedEvenIfUnchangedListener listener;

    public SameItemClickSpinnerCustom(Context context) {
        super(context);
    }

    public SameItemClickSpinnerCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SameItemClickSpinnerCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnItemSelectedEvenIfUnchangedListener(OnItemSelectedEvenIfUnchangedListener listener) {
        this.listener = listener;
        setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (SameItemClickSpinnerCustom.this.listener != null) {
                    SameItemClickSpinnerCustom.this.listener.onItemSelected(parent, view, position, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void setSelection(int position) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position);
        if (same) {
            notifySameSelected(position);
        }
    }

    @Override
    public void setSelection(int position, boolean animate) {
        boolean same = position == getSelectedItemPosition();
        super.setSelection(position, animate);
        if (same) {
            notifySameSelected(position);
        }
    }

    private void notifySameSelected(int position) {
        if (listener != null && position >= 0) {
            listener.onItemSelected(this, getSelectedView(), position, getSelectedItemId());
        }
    }
}
