/*
 * Keeps, for each key, a TelecomGroup made of numbered slots of UserProfile lists, and shows one
 * slot at a time as a checklist with a copy count on each row. Callers fill slots with
 * setItemsForKey, choose the displayed slot with setSelectedItems, and can check a carrier pair
 * with isTelecomAvailable. A row counts as chosen when its visitCount is above 0. Tapping the
 * label toggles the count between 0 and 1 and calls the add or delete listener. The up and down
 * buttons and the text field edit the count and reach the change listener. notifyComplete passes
 * DataMaps.flattenPositive of the whole map to a completion listener.
 */
package app.print2;

import app.core.monkeysphone.R;
import app.ui.binding.SearchBarBinding;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ToastUtil;
import app.util2.AppUtils;

import app.plan4.UserProfile;

import app.util3.ViewExtensions;

import app.carrier.Carrier;

import app.summary.DataMaps;

import app.telecom.TelecomGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("all")
public final class PrintFormAdapter extends RecyclerView.Adapter {

    /**
     * The rows on screen. addAll copies references, so these are the same UserProfile objects held
     * in the selected slot, and count edits made here are visible through telecomMap.
     */
    private final List<UserProfile> items = new ArrayList<>();
    /**
     * A LinkedHashMap keeps the keys in the order they were first inserted.
     */
    private Map<String, TelecomGroup> telecomMap = new LinkedHashMap<>();
    private OnChangeCountListener onChangeCountListener;
    private OnItemAddListener onItemAddListener;
    private OnItemDeleteListener onItemDeleteListener;

    public final boolean isKeyAbsent(String key) {
        return !telecomMap.containsKey(key);
    }

    /**
     * Gives consecutive scores across every slot of the group, slot by slot and then in list
     * order. For example, slots [[a,b],[c]] give a=0, b=1 and c=2. An unknown key leaves
     * everything unchanged.
     */
    public final void renumberItems(String key) {
        TelecomGroup telecomGroup = telecomMap.get(key);

        if (telecomGroup != null) {
            int i = 0;
            // The double cast treats the group's list as a list of UserProfile lists.
            for (List<UserProfile> innerList : (List<List<UserProfile>>) (List) telecomGroup.getTelecomList()) {
                for (UserProfile userProfile : innerList) {
                    userProfile.setScore(i++);
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setItemsForKey(List<UserProfile> newDataList, int position, String key, int listSize) {
        // On first use of a key, the group is created with listSize empty slots. Later calls
        // ignore listSize, so position must stay below the size used the first time, or list.set
        // throws IndexOutOfBoundsException.
        if (telecomMap.get(key) == null) {
            telecomMap.put(key, new TelecomGroup((List) createListOfListsWithSizeN(listSize)));
        }
        TelecomGroup telecomGroup = telecomMap.get(key);

        if (telecomGroup != null) {
            List<List<UserProfile>> list = (List<List<UserProfile>>) (List) telecomGroup.getTelecomList();
            if (list != null) {
                // The slot now refers to the caller's list object itself.
                list.set(position, newDataList);
            }
        }
    }

    public static List<List<UserProfile>> createListOfListsWithSizeN(int n) {
        List<List<UserProfile>> listOfLists = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            listOfLists.add(new ArrayList<>());
        }
        return listOfLists;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setSelectedItems(int position, String key) {
        // The list is cleared before the lookup, so an unknown key leaves nothing displayed.
        // position must be a valid slot index.
        items.clear();
        TelecomGroup telecomGroup = telecomMap.get(key);

        if (telecomGroup != null) {
            List<List<UserProfile>> list = (List<List<UserProfile>>) (List) telecomGroup.getTelecomList();
            if (list != null) {
                items.addAll(list.get(position));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns false when the slot already holds a profile whose first two plans equal carrier1 and
     * carrier2, in that order. For example, if the slot holds (A,B), a query for (A,B) gives false
     * and a query for (B,A) gives true. An unknown key or a null slot gives true.
     */
    public final boolean isTelecomAvailable(String key, int position, Carrier carrier1, Carrier carrier2) {
        boolean isAvaliable = true;

        TelecomGroup telecomGroup = telecomMap.get(key);

        if (telecomGroup != null) {
            List<List<UserProfile>> list = (List<List<UserProfile>>) (List) telecomGroup.getTelecomList();
            if (list != null) {
                List<UserProfile> mergedKeys = list.get(position);
                if (mergedKeys != null) {
                    for (UserProfile item : mergedKeys) {
                        if (item.getPlans()[0] == carrier1 && item.getPlans()[1] == carrier2) {
                            isAvaliable = false;
                            break;
                        }
                    }
                }
            }
        }
        return isAvaliable;
    }

    public final Map<String, TelecomGroup> getTelecomMap() {
        return telecomMap;
    }

    public final void setTelecomMap(Map<String, TelecomGroup> telecomMap) {
        // When a different map is passed, the old map's entries are cleared first, which also
        // empties it for anyone still holding it from getTelecomMap. Passing the current map keeps
        // its entries.
        if (this.telecomMap != telecomMap) {
            this.telecomMap.clear();
        }
        this.telecomMap = telecomMap;
    }

    public final void notifyComplete(OnCompleteListener2 onCompleteListener) {
        // Nothing is reported when the displayed slot is empty. Otherwise the result covers the
        // whole map, not just the displayed slot.
        if (!items.isEmpty()) {
            ArrayList<UserProfile> flattenedMap = DataMaps.flattenPositive(telecomMap);
            onCompleteListener.onComplete(flattenedMap);
        }
    }

    public final void setOnChangeCountListener(OnChangeCountListener onChangeCountListener) {
        this.onChangeCountListener = onChangeCountListener;
    }

    public final void setOnItemAddListener(OnItemAddListener onItemAddListener) {
        this.onItemAddListener = onItemAddListener;
    }

    public final void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public PrintFormViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        PrintFormViewHolder viewHolder = PrintFormViewHolder.factory.create(viewGroup);
        SearchBarBinding binding = viewHolder.getBinding();

        int textIconPadding = viewGroup.getContext().getResources().getDimensionPixelSize(R.dimen.ui_list_item_padding);
        // Equal start and end padding; no vertical padding.
        binding.textA.setPadding(textIconPadding, 0, textIconPadding, 0);

        Context context = viewGroup.getContext();
        // Listeners are attached once per holder and look up the row with
        // getBindingAdapterPosition when the event happens, so a recycled holder always acts on
        // the row it currently shows.
        setupItemListeners(viewHolder, context);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((PrintFormViewHolder) viewHolder, position);
    }

    public void bindItem(PrintFormViewHolder holder, int position) {
        if (items.size() > 0) {
            UserProfile data = items.get(position);
            holder.bind(data);
        }
    }

    private void setupItemListeners(PrintFormAdapter.PrintFormViewHolder holder, Context context) {

        SearchBarBinding binding = holder.getBinding();

        binding.textA.setOnClickListener(view -> {
            UserProfile userProfile = items.get(holder.getBindingAdapterPosition());

            // Toggle: any positive count becomes 0 and is reported as a delete; 0 becomes 1 and is
            // reported as an add.
            if (userProfile.getVisitCount() > 0) {
                userProfile.setVisitCount(0);
                onItemDeleteListener.onItemDelete(userProfile);
            } else {
                userProfile.setVisitCount(1);
                onItemAddListener.onItemAdd(userProfile);
            }
            // The row is rebound so the check icon and count controls match the new count.
            notifyItemChanged(holder.getBindingAdapterPosition());
        });

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int count, int after, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // The text is parsed into the count. Text such as "abc" throws
                    // NumberFormatException and shows a toast instead. The count buttons' setText
                    // and bind's setText also run this watcher, so those paths reach onChangeCount
                    // too whenever the count is positive. A typed 0 is stored but not reported.
                    UserProfile userProfile = items.get(holder.getBindingAdapterPosition());
                    // An empty field counts as one copy
                    userProfile.setVisitCount(Integer.parseInt(
                            String.valueOf(editable != null && editable.length() == 0 ? 1 : editable)
                    ));

                    if (userProfile.getVisitCount() > 0) {
                        onChangeCountListener.onChangeCount(userProfile);
                    }
                } catch (NumberFormatException e) {
                    ToastUtil.showToast(context, "다시입력해주세요.");
                }
            }
        };

        binding.etPrintFormCount.removeTextChangedListener(textWatcher);
        binding.etPrintFormCount.addTextChangedListener(textWatcher);

        // One listener serves both buttons and tells them apart by comparing view identity.
        View.OnClickListener countButtonListener = view -> {
            UserProfile userProfile = items.get(holder.getBindingAdapterPosition());
            if (view == binding.btnPrintFormUp) {
                userProfile.setVisitCount(userProfile.getVisitCount() + 1);
                binding.etPrintFormCount.setText(new SpannableStringBuilder(String.valueOf(userProfile.getVisitCount())));
            } else {
                // The count cannot drop below 1. For example, 1 becomes max(0, 1) = 1, so the down
                // button never unchecks a row.
                userProfile.setVisitCount(Math.max(userProfile.getVisitCount() - 1, 1));
                binding.etPrintFormCount.setText(new SpannableStringBuilder(String.valueOf(userProfile.getVisitCount())));
            }
        };

        binding.btnPrintFormUp.setOnClickListener(countButtonListener);
        binding.btnPrintFormDown.setOnClickListener(countButtonListener);
    }

    public static final class PrintFormViewHolder extends RecyclerView.ViewHolder {

        public static final ViewHolderFactory factory = new ViewHolderFactory();

        private final SearchBarBinding binding;

        public PrintFormViewHolder(SearchBarBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(UserProfile data) {
            // Falls back to the memo when the name is empty.
            if (data.getName().length() == 0 || AppUtils.isEmpty(data.getName())) {
                binding.textA.setText(data.getMemo());
            } else {
                binding.textA.setText(data.getName());
            }
            // This setText also runs the row's TextWatcher.
            binding.etPrintFormCount.setText(new SpannableStringBuilder(String.valueOf(data.getVisitCount())));
            updateCountButtons(data);
        }

        private void updateCountButtons(UserProfile data) {
            SearchBarBinding itemBinding = binding;

            // A positive count shows the checked icon and the count controls; otherwise the
            // unchecked icon is shown and the controls are hidden.
            if (data.getVisitCount() > 0) {
                itemBinding.textA.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.baseline_check_circle_24_on,
                        0,
                        0,
                        0
                );

                ImageView countUp = itemBinding.btnPrintFormUp;
                ViewExtensions.showView(countUp, false);

                EditText countInput = itemBinding.etPrintFormCount;
                ViewExtensions.showView(countInput, false);

                ImageView countDown = itemBinding.btnPrintFormDown;
                ViewExtensions.showView(countDown, false);
            } else {
                itemBinding.textA.setCompoundDrawablesWithIntrinsicBounds(
                        R.drawable.baseline_check_circle_24_off,
                        0,
                        0,
                        0
                );

                ImageView countUp = itemBinding.btnPrintFormUp;
                ViewExtensions.hideView(countUp);

                EditText countInput = itemBinding.etPrintFormCount;
                ViewExtensions.hideView(countInput);

                ImageView countDown = itemBinding.btnPrintFormDown;
                ViewExtensions.hideView(countDown);
            }
        }

        public final SearchBarBinding getBinding() {
            return binding;
        }

        public static final class ViewHolderFactory {
            private ViewHolderFactory() {
            }

            public final PrintFormViewHolder create(ViewGroup parent) {
                SearchBarBinding inflate = SearchBarBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false
                );
                return new PrintFormViewHolder(inflate);
            }
        }
    }
}
