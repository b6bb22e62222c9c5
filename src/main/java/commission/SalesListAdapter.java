/*
 * Single-row RecyclerView adapter that shows a search header: a date-range label, a search field,
 * search and clear buttons and an optional notice. The owner pushes an EnrollmentHeaderUiModel in
 * through setModel, which rebinds row 0 only when the model has changed. Search text goes the
 * other way, through the onSearch callback given at construction. The view holder sends the
 * field's text when the search button or the keyboard's search action is used, sends an empty
 * string on clear, and hides the soft keyboard in each case.
 */
package commission;

import app.ui.binding.EditFieldBinding;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SalesListAdapter extends RecyclerView.Adapter<SalesListAdapter.SearchViewHolder> {
    private static final Companion Companion = new Companion(null);

    // Compose stability marker
    public static final int $stable = 8;

    /**
     * Model shown in the only row; setModel replaces it as a whole.
     */
    private EnrollmentHeaderUiModel model;

    private final Function1<? super String, Unit> onSearch;

    public SalesListAdapter(Function1<? super String, Unit> onSearch) {
        Intrinsics.checkNotNullParameter(onSearch, "onSearch");
        this.onSearch = onSearch;
        // Starts from the model's default-argument constructor with mask 7, which sets all three
        // low bits so that each of its three arguments takes its default until setModel supplies a
        // real model.
        this.model = new EnrollmentHeaderUiModel(null, null, null, 7, null);
    }

    /**
     * Position is ignored because the adapter has exactly one row, so each bind shows the current
     * model.
     */
    public void bind(SearchViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.bind(this.model);
    }

    @Override
    public void onBindViewHolder(SearchViewHolder holder, int position) {
        bind(holder, position);
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        EditFieldBinding binding = EditFieldBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new SearchViewHolder(binding, this.onSearch);
    }

    @Override
    public int getItemCount() {
        // Always one row, so position 0 is the only index, and notifyItemChanged(0) in setModel
        // always targets it.
        return 1;
    }

    /**
     * An equal model returns early, so a repeated push does not trigger a rebind.
     */
    public final void setModel(EnrollmentHeaderUiModel model) {
        Intrinsics.checkNotNullParameter(model, "model");
        if (Intrinsics.areEqual(this.model, model)) {
            return;
        }
        this.model = model;
        notifyItemChanged(0);
    }

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public static final class SearchViewHolder extends RecyclerView.ViewHolder {

        private final EditFieldBinding binding;

        private final Function1<? super String, Unit> onSearch;

        public SearchViewHolder(EditFieldBinding binding, Function1<? super String, Unit> onSearch) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            Intrinsics.checkNotNullParameter(onSearch, "onSearch");
            this.binding = binding;
            this.onSearch = onSearch;
            // Listeners are attached once per holder here rather than in bind, so rebinding never
            // adds duplicate handlers.
            binding.btnSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    SalesListAdapter.SearchViewHolder.onSearchClicked(SalesListAdapter.SearchViewHolder.this, v);
                }
            });
            binding.btnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                    SalesListAdapter.SearchViewHolder.onClearClicked(SalesListAdapter.SearchViewHolder.this, v);
                }
            });
            binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                    boolean handled;
                    handled = SalesListAdapter.SearchViewHolder.onEditorAction(SalesListAdapter.SearchViewHolder.this, v, actionId, keyEvent);
                    return handled;
                }
            });
        }

        private static final void onSearchClicked(SearchViewHolder holder, View view) {
            holder.search();
        }

        private static final void onClearClicked(SearchViewHolder holder, View view) {
            holder.clearSearch();
        }

        // 3 is the IME "search" action
        private static final boolean onEditorAction(SearchViewHolder holder, TextView textView, int actionId, KeyEvent keyEvent) {
            if (actionId == 3) {
                holder.search();
                return true;
            }
            // Any other editor action returns false, so the text view keeps its default handling
            // for it.
            return false;
        }

        /**
         * Clears focus first, then hides the soft input using the field's window token; if the
         * system service is missing or is not an InputMethodManager, the keyboard is left as it
         * is.
         */
        private final void hideKeyboard() {
            this.binding.etSearch.clearFocus();
            Object systemService = this.itemView.getContext().getSystemService("input_method");
            InputMethodManager inputMethodManager = systemService instanceof InputMethodManager ? (InputMethodManager) systemService : null;
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(this.binding.etSearch.getWindowToken(), 0);
            }
        }

        private final void search() {
            hideKeyboard();
            Function1<? super String, Unit> function1 = this.onSearch;
            Editable editableText = this.binding.etSearch.getText();
            // A null Editable becomes an empty query, so onSearch never receives null.
            String query = editableText != null ? editableText.toString() : null;
            if (query == null) {
                query = "";
            }
            function1.invoke(query);
        }

        /**
         * Empties the field before reporting, so the visible text and the empty query sent to
         * onSearch agree.
         */
        private final void clearSearch() {
            Editable editableText = this.binding.etSearch.getText();
            if (editableText != null) {
                editableText.clear();
            }
            hideKeyboard();
            this.onSearch.invoke("");
        }

        public final TextView bind(EnrollmentHeaderUiModel model) {
            Intrinsics.checkNotNullParameter(model, "model");
            EditFieldBinding editFieldBinding = this.binding;
            editFieldBinding.tvHeader.setText(model.getDateRangeText());
            Editable editableText = editFieldBinding.etSearch.getText();
            // Rewrites the field only when its text differs from the model, so a rebind with the
            // same value keeps the user's cursor. When it does rewrite, the cursor moves to the
            // end; for example, the value "abc" gives selection 3.
            if (!Intrinsics.areEqual(editableText != null ? editableText.toString() : null, model.getSearchValue())) {
                editFieldBinding.etSearch.setText(model.getSearchValue());
                editFieldBinding.etSearch.setSelection(model.getSearchValue().length());
            }
            TextView textView = editFieldBinding.tvNotice;
            String notice = model.getEmptyMessage();
            if (notice == null) {
                notice = "";
            }
            textView.setText(notice);
            // 8 is View.GONE and 0 is View.VISIBLE: a null emptyMessage hides the notice, and any
            // non-null message, even an empty one, shows it.
            textView.setVisibility(model.getEmptyMessage() == null ? 8 : 0);
            Intrinsics.checkNotNullExpressionValue(textView, "with(...)");
            // Returns the notice view, a result the adapter's bind does not use.
            return textView;
        }
    }
}
