/*
 * Adapts a list of strings to a spinner, keeping one shared view for the selected item and one
 * cached drop-down binding per position. getView stores the first parent it receives, and the lazy
 * selected-item binding inflates against that parent. getDropDownView sets pendingRebind, and
 * getView rewrites the selected label only while that flag is set, then clears it.
 */
package app.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.viewbinding.ViewBinding
import databinding.ItemSpinnerBinding
import databinding.ItemSpinnerDropdownViewBinding

class ItemSpinnerAdapter(
    context: Context,
    @Suppress("UNUSED_PARAMETER", "RedundantSuppression")
    private val layoutResId: Int = 0,
    private val items: List<String>,
) : ArrayAdapter<String>(context, layoutResId, items) {
    // Members
    private lateinit var getViewParentView: ViewGroup
    /**
     * Holds one slot per position and is filled on demand by getDropDownView, where null means not
     * yet inflated.
     */
    private var dropDownBindings: Array<ViewBinding?> = arrayOfNulls(size = items.size)
    private var pendingRebind = true
    /**
     * Inflation reads getViewParentView, so the first access must come after getView has stored a
     * parent, or the lateinit read throws.
     */
    private val bindingLazy: Lazy<ItemSpinnerBinding> = lazy {
        ItemSpinnerBinding.inflate(
            LayoutInflater.from(context),
            getViewParentView,
            false,
        )
    }

    /**
     * Binding of the selected-item view, inflated on first use
     */
    private val binding: ItemSpinnerBinding
        get() = bindingLazy.value

    /**
     * Shows the first item once the selected-item view has a parent
     */
    fun updateFirstLabel() {
        // Before getView has run there is no parent to inflate against, so the call does nothing.
        if (this::getViewParentView.isInitialized)
            binding.label.text = items[0]
    }

    fun replaceItems(items: List<String>) {
        clear()
        // The cache is resized to the new list so that positions index it, and earlier bindings
        // are dropped.
        dropDownBindings = arrayOfNulls(items.size)
        addAll(items)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): String {
        return items[position]
    }

    override fun getCount(): Int {
        return items.size
    }

    @Suppress("NullableProblems")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Showing any drop-down row marks the selected label for rewriting on the next getView.
        pendingRebind = true

        // Drop-down bindings are inflated once per position and reused
        val cachedBinding = dropDownBindings[position]
        val itemBinding: ItemSpinnerDropdownViewBinding =
            if (cachedBinding == null) {
                ItemSpinnerDropdownViewBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false,
                ).apply {
                    root.tag = this
                    dropDownBindings[position] = this
                }
            } else
                cachedBinding as ItemSpinnerDropdownViewBinding

        // If setting the text throws, the row is still returned with its previous text.
        return try {
            itemBinding.label.run {
                text = items[position]
            }
            itemBinding.root
        } catch (exception: Exception) {
            exception.printStackTrace()
            itemBinding.root
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @Suppress("NullableProblems")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Only the first parent is kept, because the single selected-item binding is inflated
        // once.
        if (!::getViewParentView.isInitialized) getViewParentView = parent

        try {
            // For example, after the drop-down opens and getView(2) follows, items[2] is written
            // and the flag is cleared, so later getView calls return the view unchanged.
            if (pendingRebind) {
                binding.label.text = items[position]
                pendingRebind = false
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }

        // The same root is returned for every position, and convertView is never used.
        return binding.root
    }
}
