/*
 * Turns a spinner into a multi-select dropdown whose entries come from a comma-separated XML
 * attribute and are kept as plain strings in dropdownItems. setOnCheckedSpinner wraps each string
 * in a MultipleSelectSpinnerItem, marks the checked ones, and installs a lazily created
 * OptionAdapter. When the adapter reports a check change, reportSelection hands the caller the
 * selected dropdown positions and a joined title, and sets the adapter header. Calls to
 * setSaveSelectedItemList, replacePlaceholder or setDropdownItems must come before
 * setOnCheckedSpinner, because it reads savedSelection and dropdownItems at the moment it runs.
 * performClick and onWindowFocusChanged track whether the dropdown is open and send onSelectAll
 * and onDeselectAll to the SelectionCallback.
 */
package sjw.core.monkeysphone.ui.screen.danmalrenewal.widget;

import app.media.SubsidyLabels;

import app.ui.option.MultipleSelectSpinnerItem;
import app.ui.option.OptionAdapter;
import app.ui.option.SelectionCallback;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.SpinnerAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import app.carrier.Carrier;

import app.core.monkeysphone.StyleableAttributes;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class MultiSelectSpinnerView extends AppCompatSpinner {
    /**
     * Wrapped items with their checked state. setOnCheckedSpinner appends to this list without
     * clearing it first, and reportSelection replaces its whole content with the adapter's
     * reported list.
     */
    private final ArrayList<MultipleSelectSpinnerItem> selectedItems;
    /**
     * Built on the first getSpinnerAdapter call from the constructor's context and the
     * dropdownItems list, so the adapter sees whatever the list holds at that moment.
     */
    private final Lazy spinnerAdapter$delegate;
    /**
     * Starts empty, and while it stays empty setOnCheckedSpinner checks only the first entry.
     */
    private List<String> savedSelection;
    private final ArrayList<String> dropdownItems;
    private SelectionCallback listener;
    private boolean dropdownOpen;

    public MultiSelectSpinnerView( final Context context,  AttributeSet attrs) {
        super(context, attrs);
        this.selectedItems = new ArrayList();
        this.savedSelection = CollectionsKt.emptyList();
        this.dropdownItems = new ArrayList();
        this.spinnerAdapter$delegate = LazyKt.lazy(() -> spinnerAdapter_delegate$lambda$0(context, this));
        // Only index 0 of the styleable array is read, and the TypedArray is recycled once the
        // items have been copied.
        final TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttributes.MioCustomSpinner);
        final String items = a.getString(0);
        final List list;
        if (items != null) {
            // Comma-separated item list from the XML attribute, each entry trimmed
            final Iterable parts = StringsKt.split(items, new String[]{","}, false, 0);
            // Kotlin split keeps empty parts, so "A, B ,,C" becomes ["A", "B", "", "C"] after
            // trimming.
            final Collection trimmedParts = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));

            Object element;
            for (Iterator iterator = parts.iterator(); iterator.hasNext(); trimmedParts.add(StringsKt.trim((String) element).toString())) {
                element = iterator.next();
            }

            list = (List) trimmedParts;
        } else {
            list = CollectionsKt.emptyList();
        }

        // Adds to the existing final list instead of replacing it, which keeps the lazy adapter's
        // list reference valid.
        this.dropdownItems.addAll(list);
        a.recycle();
    }

    private final OptionAdapter getSpinnerAdapter() {
        return (OptionAdapter) this.spinnerAdapter$delegate.getValue();
    }

    private final boolean isDropdownOpen() {
        return this.dropdownOpen;
    }

    /**
     * Clears the open flag before notifying, so a listener that reads the state sees the dropdown
     * as closed.
     */
    private final void closeDropdown() {
        this.dropdownOpen = false;
        SelectionCallback currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onDeselectAll();
        }
    }

    private static final CharSequence selectedItemLabel(MultipleSelectSpinnerItem it) {
        return it.getText();
    }

    private static final CharSequence unselectedItemLabel(MultipleSelectSpinnerItem it) {
        return it.getText();
    }

    /**
     * The first loop collects the selected items, the second keeps the selected ones that are not
     * children, and the third maps selected texts to their first index in dropdownItems. Texts not
     * found are left out of the positions but still appear in the title. Example: with A
     * (selected), B (selected child) and C, against dropdownItems [A, B, C], this gives positions
     * [0, 1], title "A, B" and hint "A". A limit of -1 means the "..." truncation never applies.
     */
    private static final void setOnCheckedSpinner$reportSelection(Function2 lambda, MultiSelectSpinnerView this$0, ArrayList items, int position) {
        final ArrayList dropdownPositions = new ArrayList();
        final ArrayList selectedList = new ArrayList();
        final Iterator itemIterator = items.iterator();

        Object element;
        while (itemIterator.hasNext()) {
            element = itemIterator.next();
            if (((MultipleSelectSpinnerItem) element).isSelected()) {selectedList.add(element);
            }
        }

        final ArrayList firstLevelItems = new ArrayList();
        Iterator selectedIterator = selectedList.iterator();

        while (selectedIterator.hasNext()) {
            element = selectedIterator.next();
            final Object candidate = element;
            if (!((MultipleSelectSpinnerItem) candidate).isChild()) {firstLevelItems.add(candidate);
            }
        }

        selectedIterator = selectedList.iterator();

        while (selectedIterator.hasNext()) {
            element = selectedIterator.next();
            final MultipleSelectSpinnerItem it = (MultipleSelectSpinnerItem) element;
            final int selectedIndex = this$0.dropdownItems.indexOf(it.getText());
            if (selectedIndex >= 0) {dropdownPositions.add(selectedIndex);}
        }

        String newTitle = CollectionsKt.joinToString(
                selectedList,
                ", ", "", "", -1, "...",
                item -> selectedItemLabel((MultipleSelectSpinnerItem) item)
        );
        final String newHint = CollectionsKt.joinToString(
                firstLevelItems,
                ", ", "", "", -1, "...",
                item -> unselectedItemLabel ((MultipleSelectSpinnerItem) item)
         );

        // Both branches pass the positions and the title to the callback. An empty selection joins
        // to "", so the title is an empty string rather than null.
        if (TextUtils.isEmpty((CharSequence)newTitle)) {newTitle = "";
            lambda.invoke(dropdownPositions, newTitle);
        } else {lambda.invoke(dropdownPositions, newTitle);}

        // selectedItems is refilled from a fresh list holding the adapter's items, so later reads
        // on the view reflect the latest checks.
        final ArrayList copiedItems = new ArrayList();
        copiedItems.addAll(items);
        this$0.selectedItems.clear();
        this$0.selectedItems.addAll(copiedItems);
        this$0.getSpinnerAdapter().setHeaderFromText(newHint);
    }

    private static final OptionAdapter spinnerAdapter_delegate$lambda$0(Context context, MultiSelectSpinnerView view) {
        return new OptionAdapter(context, 0, (List) view.dropdownItems);
    }

    /**
     * This does nothing until setOnCheckedSpinner has installed an OptionAdapter on the spinner.
     */
    public final void restoreSavedSelection(List savedList) {
        SpinnerAdapter adapter = this.getAdapter();
        OptionAdapter optionAdapter;
        if (adapter instanceof OptionAdapter) {
            optionAdapter = (OptionAdapter)adapter;
        } else {
            optionAdapter = null;
        }

        if (optionAdapter != null) {
            ((OptionAdapter)optionAdapter).restoreSelection(savedList);
        }
    }

    /**
     * Returns the live backing list, so changes a caller makes to it affect what the view and
     * adapter hold.
     */
    public final ArrayList<String> getDropdownItems() {
        return this.dropdownItems;
    }

    public final void replacePlaceholder( final Carrier nowCarrier,  Carrier targetCarrier) {
        final String label = SubsidyLabels.getCarrierSupportLabel(nowCarrier, targetCarrier);
        final Iterable currentItems = this.dropdownItems;
        // The replaced strings are built into a new list before setDropdownItems clears
        // dropdownItems, because the loop reads that same list.
        final ArrayList<String> replacedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currentItems, 10));

        // Substitute the "$GONSI" placeholder in each item with the carrier label
        for (Object entry : currentItems) {
            final String item = (String) entry;
            // Replaces every case-sensitive "$GONSI" occurrence. For example, "Plan $GONSI" with
            // label L becomes "Plan L". Once replaced, the placeholder is gone, so a later call
            // with other carriers changes nothing.
            replacedItems.add(StringsKt.replace(item, "$GONSI", label, false));
        }
        getSpinnerAdapter().setTitle(label);
        this.setDropdownItems((replacedItems));
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // When window focus returns while the open flag is set, the dropdown is treated as closed.
        if (this.isDropdownOpen()) {
            if (hasWindowFocus) {
                this.closeDropdown();
            }

        }
    }

    @Override
    public boolean performClick() {
        // The flag is set and the listener notified before super.performClick shows the popup.
        this.dropdownOpen = true;
        if (this.listener != null) {
            this.listener.onSelectAll();
        }

        return super.performClick();
    }

    /**
     * Clears before copying, so passing the list returned by getDropdownItems would leave it
     * empty.
     */
    public final void setDropdownItems(List<String> newItems) {
        this.dropdownItems.clear();
        this.dropdownItems.addAll((Collection)newItems);
    }

    public final void setOnCheckedSpinner(Function2 lambda) {
        HashSet checkedItems = CollectionsKt.toHashSet((Iterable)this.savedSelection);
        Iterator iterator;
        String item;
        // With no saved selection, the first entry starts checked. With a saved selection, each
        // entry is checked when its text is in the saved set.
        if (this.savedSelection.isEmpty()) {
            // Without a saved selection only the first item starts checked
            iterator = (Iterator)this.dropdownItems.iterator();

            while(iterator.hasNext()) {
                item = (String)iterator.next();
                // The test compares the first index of the text, so every entry equal to the first
                // string is checked. For example, [A, B, A] checks both A entries.
                if (this.dropdownItems.indexOf(item) == 0) {
                    this.selectedItems.add(
                            new MultipleSelectSpinnerItem(item, true, false, false, 12, null)
                    );
                } else {
                    this.selectedItems.add(
                            new MultipleSelectSpinnerItem(item, false, false, false, 12, null)
                    );
                }
            }
        } else {iterator = (Iterator)this.dropdownItems.iterator();

            while(iterator.hasNext()) {
                item = (String)iterator.next();
                final boolean containsItem = checkedItems.contains(item);
                this.selectedItems.add(
                        new MultipleSelectSpinnerItem(item, containsItem, false, false, 12, null)
                );
            }
        }

        // Items, single-item mode and the check listener are all configured on the adapter before
        // setAdapter attaches it to the spinner.
        this.getSpinnerAdapter().setItems(this.selectedItems);
        this.getSpinnerAdapter().setSingleItem(true);
        this.getSpinnerAdapter().setOnCheckListener((list, position) -> setOnCheckedSpinner$reportSelection(lambda, this, list, position));
        this.setAdapter(this.getSpinnerAdapter());
    }

    public final void setSaveSelectedItemList( List<String> saveList) {
        this.savedSelection = saveList;
    }

    /**
     * Writes the header text directly, without changing which items are checked.
     */
    public final void setSelectedItem( String text) {
        this.getSpinnerAdapter().setHeaderFromText(text);
    }

    public final void setSpinnerMode( String mode) {
        this.getSpinnerAdapter().setMode(mode);
    }

    public final void setSpinnersClickListener(SelectionCallback listener) {
        this.listener = listener;
    }

   }
