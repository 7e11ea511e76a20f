/*
 * Data binding adapters that copy view model state (buttons, pickers, text fields, dates, images,
 * HTML text, refresh state) onto Android views and send user actions back to the view models. Each
 * adapter runs again whenever its binding changes, so each one resets the view's listeners and
 * contents from the current view model rather than adding to them. Spinner and auto-complete
 * pickers share one path: a list adapter built from the item names in order, then a
 * widget-specific step that shows the current selection and listens for new choices. For
 * auto-complete fields, the watcher map is the only state kept between binds.
 */
package ca.quavavia.mozaik.portail.binding

import android.graphics.BitmapFactory
import android.net.Uri
import android.telephony.PhoneNumberUtils
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.URLSpan
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.CompletionInfo
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.text.method.LinkMovementMethodCompat
import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ca.quavavia.mozaik.portail.R
import ca.quavavia.mozaik.portail.util.CustomTabsIntentHelper
import ca.quavavia.mozaik.portail.viewmodel.base.Base64ImageViewModel
import ca.quavavia.mozaik.portail.viewmodel.base.PullToRefreshViewModel
import ca.quavavia.mozaik.portail.viewmodel.components.datepicker.DatePickerViewModel
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModel
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerItemViewModelBase
import ca.quavavia.mozaik.portail.viewmodel.components.picker.PickerViewModel
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.FormTextFieldViewModel
import ca.quavavia.mozaik.portail.viewmodel.components.textfield.MultiLineFormTextFieldViewModel

import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputLayout
import com.dralanor.coffeeshop.extensions.dpToPx
import com.dralanor.scratch.viewmodel.ImageResource
import com.dralanor.scratch.viewmodel.ViewModel
import com.dralanor.scratch.viewmodel.android.ButtonBindingAdapter
import com.dralanor.scratch.viewmodel.android.ComponentBindingAdapter
import com.dralanor.scratch.viewmodel.android.MultilineTextFieldBindingAdapter
import com.dralanor.scratch.viewmodel.android.TextFieldBindingAdapter
import com.dralanor.scratch.viewmodel.android.extensions.setIsHidden
import com.dralanor.scratch.viewmodel.android.imageMapper
import com.dralanor.scratch.viewmodel.color.Color
import com.dralanor.scratch.viewmodel.components.ComponentViewModel
import com.dralanor.scratch.viewmodel.components.control.button.ButtonViewModel

import java.util.Locale
import java.util.WeakHashMap

object BindingAdapters {
    /**
     * Holds the one text watcher attached to each auto-complete view, so a rebind can detach the
     * previous watcher before adding a new one; otherwise watchers would pile up and old ones
     * would clear selections on stale view models. Weak keys let views that are gone be collected.
     */
    private val autoCompleteWatchers = WeakHashMap<AutoCompleteTextView, TextWatcher>()

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bind(view: MaterialButton, viewModel: ButtonViewModel) {
        // The icon is set before the shared button binding, and a null image resource leaves any
        // existing icon in place.
        bindIcon(view, viewModel.imageResource)
        ButtonBindingAdapter().bind(view, viewModel)
    }

    @BindingAdapter("phoneButton")
    @JvmStatic
    fun bindPhoneButton(view: MaterialButton, viewModel: ButtonViewModel) {
        bind(view, viewModel)
        // Runs after bind so the formatted title replaces whatever text bind puts on the button;
        // the number is formatted using the Canadian country code.
        view.text = PhoneNumberUtils.formatNumber(viewModel.title, Locale.CANADA.country)
    }

    @BindingAdapter("layoutMarginTop")
    @JvmStatic
    fun bind(view: View, dimen: Int) {
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            // The value is taken in dp and converted to pixels; the cast fails if the view's
            // layout params are not margin params.
            topMargin = dimen.dpToPx
            // Assigning the params back is what makes the view take the new margin.
            view.layoutParams = this
        }
    }

    @BindingAdapter("goneWhenEmptyList")
    @JvmStatic
    fun bind(view: View, items: List<ViewModel>?) {
        view.visibility = when {
            // Only a non-null empty list hides the view; a null list leaves it visible.
            items?.isEmpty() == true -> View.GONE
            else -> View.VISIBLE
        }
    }

    @BindingAdapter("goneWhenHidden")
    @JvmStatic
    fun bind(view: View, hidden: Boolean) {
        view.visibility = when {
            hidden -> View.GONE
            else -> View.VISIBLE
        }
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bind(view: SwipeRefreshLayout, viewModel: PullToRefreshViewModel) {
        // Each bind replaces the previous listener, so a pull always acts on the latest view
        // model; with no refresh action, pulling does nothing.
        view.setOnRefreshListener {
            viewModel.needsRefresh?.perform()
        }

        // The spinner state follows isLoading only when this adapter runs again.
        view.isRefreshing = viewModel.isLoading
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bind(view: ProgressBar, viewModel: ComponentViewModel) {
        view.setIsHidden(viewModel.isHidden)
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bind(spinner: Spinner, viewModel: PickerViewModel) {
        // A fresh adapter is built on each bind, so items from earlier binds never linger.
        val adapter = createSpinnerAdapter(spinner, viewModel)
        fillSpinnerAdapter(adapter, viewModel.items())
        bindSpinner(spinner, viewModel, adapter)
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindBase64ImageViewModel(view: ImageView, viewModel: Base64ImageViewModel?) {
        // A null view model leaves the image untouched.
        if (viewModel == null) return

        Base64ImageBindingAdapter().bind(view, viewModel)
    }

    @BindingAdapter("backgroundColor")
    @JvmStatic
    fun bindBackgroundColor(view: View, color: Color) {
        view.setBackgroundColor(color.intValue)
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindTextInputLayout(view: TextInputLayout, viewModel: FormTextFieldViewModel) {
        TextInputLayoutAdapter().bind(view, viewModel)
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindTextInputLayout(view: TextInputLayout, viewModel: MultiLineFormTextFieldViewModel) {
        MultiLineInputLayoutAdapter().bind(view, viewModel)
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindDateTextInputLayout(view: TextInputLayout, viewModel: DatePickerViewModel) {
        view.error = viewModel.errorMessage
        view.isErrorEnabled = viewModel.isInError
        view.hint = viewModel.titleLabel().text
        view.visibility = when (viewModel.isHidden) {
            true -> View.GONE
            else -> View.VISIBLE
        }
        // The field shows the date as text only: it takes no focus and shows no cursor, so taps
        // stay clickable without raising the keyboard.
        view.editText?.apply {
            isCursorVisible = false
            isClickable = true
            isFocusable = false
            setText(viewModel.dateLabel().text)
        }
    }

    @BindingAdapter("viewModel")
    @JvmStatic
    fun bindAutoCompleteTextInputLayout(view: TextInputLayout, viewModel: PickerViewModel) {
        AutoCompleteTextInputLayoutAdapter().bind(view, viewModel)
    }

    /**
     * Binds a picker view model to a text input layout whose edit text is an auto-complete view;
     * if the edit text is some other type, only the error, hint and component state are set.
     */
    class AutoCompleteTextInputLayoutAdapter : ComponentBindingAdapter<TextInputLayout, PickerViewModel> {
        override fun bind(view: TextInputLayout, viewModel: PickerViewModel) {
            super.bind(view, viewModel)
            view.error = viewModel.errorMessage
            view.isErrorEnabled = viewModel.isInError
            view.hint = viewModel.titleLabel().text
            val adapter = createSpinnerAdapter(view, viewModel)
            fillSpinnerAdapter(adapter, viewModel.items())
            view.editText?.also { editText ->
                (editText as? AutoCompleteTextView)?.also { autoComplete ->
                    bindAutoComplete(autoComplete, viewModel, adapter)
                }
            }
        }

        private fun bindAutoComplete(autoComplete: AutoCompleteTextView, viewModel: PickerViewModel, adapter: ArrayAdapter<String>) {
            // Detaching the old watcher first keeps the setText calls below from clearing the
            // selection through a watcher from an earlier bind.
            autoCompleteWatchers.remove(autoComplete)?.let { autoComplete.removeTextChangedListener(it) }
            autoComplete.setAdapter(adapter)

            if (viewModel.selectedItem() != null) {
                // If the selected item is not in the item list, the text is left as it was rather
                // than set.
                if (viewModel.items().indexOf(viewModel.selectedItem()) >= 0) {
                    // Passing false sets the text without filtering, so the suggestion list does
                    // not pop open on bind.
                    autoComplete.setText((viewModel.selectedItem() as PickerItemViewModelBase).nameLabel().text, false)
                }
            } else {
                autoComplete.setText("", false)
            }
            autoComplete.isEnabled = viewModel.isEnabled

            autoComplete.imeOptions = EditorInfo.IME_ACTION_NEXT
            autoComplete.inputType = InputType.TYPE_CLASS_TEXT

            addItemClickListener(autoComplete, viewModel)
            addEditorActionListener(autoComplete)
            addTextWatcher(autoComplete, viewModel)
        }

        private fun addItemClickListener(autoComplete: AutoCompleteTextView, viewModel: PickerViewModel) {
            // The clicked entry is a name string from the filtered list, so it is matched back to
            // the first view model item with that name; with duplicate names the earliest item
            // wins, and with no match nothing is selected.
            autoComplete.setOnItemClickListener { parent, _, position, _ ->
                parent?.getItemAtPosition(position).also { item ->
                    viewModel.items().stream()
                            .filter { item == it.nameLabel().text }
                            .findFirst()
                            .ifPresent { viewModel.selectItem(it) }
                }
            }
        }

        private fun addEditorActionListener(autoComplete: AutoCompleteTextView) {
            // For Next or Enter with a non-empty adapter, committing the completion at position 0
            // takes the first suggestion without a tap.
            autoComplete.setOnEditorActionListener { _, actionId, event ->
                if (!autoComplete.adapter.isEmpty &&
                        (actionId == EditorInfo.IME_ACTION_NEXT ||
                                (event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER))) {
                    autoComplete.onCommitCompletion(CompletionInfo(0, 0, null))
                }

                // Returning false for Next leaves the default handling in place so focus moves on;
                // other actions are reported as handled.
                actionId != EditorInfo.IME_ACTION_NEXT
            }
        }

        private fun addTextWatcher(autoComplete: AutoCompleteTextView, viewModel: PickerViewModel) {
            // Picking from the list rewrites the text, so this watcher may clear the old selection
            // just before the click listener selects the new item.
            val watcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Any text that differs from the selected item's name clears the selection, so
                    // typed text never stands as a choice until a list item is picked. The
                    // programmatic setText calls in bindAutoComplete run before this listener is added.
                    if (s.toString() != viewModel.selectedItem()?.nameLabel()?.text) {
                        viewModel.clearSelection()
                    }
                }
            }
            autoComplete.addTextChangedListener(watcher)
            // Recorded so the next bind of this view can remove it.
            autoCompleteWatchers[autoComplete] = watcher
        }
    }

    @BindingAdapter("icon")
    @JvmStatic
    fun bindIcon(view: MaterialButton, imageResource: ImageResource?) {
        if (imageResource != null) {
            // With no image mapper, the icon is set to null.
            view.icon = imageMapper?.getDrawableResource(view.context, imageResource)
        }
    }

    @BindingAdapter("html")
    @JvmStatic
    fun bindHtml(view: TextView, html: String?) {
        // A null string leaves the text null, which clears the view.
        val text: SpannableString? = html?.let {
            SpannableString(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY))
        }
        text?.apply {
            // Each link span is swapped for one with the same range and flags that opens the URL
            // through the custom tabs helper instead of the default link handling; getSpans
            // returns its own array, so removing spans inside the loop is fine.
            getSpans(0, length, URLSpan::class.java).forEach { urlSpan ->
                val url = urlSpan.url
                setSpan(object : URLSpan(url) {
                    override fun onClick(widget: View) {
                        CustomTabsIntentHelper.safeLaunchUrl(widget.context, Uri.parse(url))
                    }
                }, getSpanStart(urlSpan), getSpanEnd(urlSpan), getSpanFlags(urlSpan))
                removeSpan(urlSpan)
            }
        }
        view.text = text
        // Without a link movement method, taps on the spans would not reach their onClick.
        view.movementMethod = LinkMovementMethodCompat.getInstance()
    }

    private fun bindSpinner(spinner: Spinner, viewModel: PickerViewModel, adapter: ArrayAdapter<String>) {
        spinner.adapter = adapter
        if (viewModel.selectedItem() != null) {
            // Selection is set before the listener is attached, using the item's index, which
            // matches the adapter position because the adapter lists the names in item order.
            spinner.setSelection(viewModel.items().indexOf(viewModel.selectedItem()))
        }
        // Reset to false on every bind, so the first selection callback after each bind is skipped
        // again.
        spinner.setTag(R.id.spinner_init_done, false)
        spinner.isEnabled = viewModel.isEnabled
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first callback comes from the initial layout and is not a user selection
                if (spinner.getTag(R.id.spinner_init_done) == true) {
                    // For example, after a bind that selected index 2, the layout callback for
                    // position 2 only sets the flag; a later user pick of position 4 selects
                    // items()[4].
                    viewModel.selectItem(viewModel.items()[position])
                } else {
                    spinner.setTag(R.id.spinner_init_done, true)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Takes any ViewGroup so both the spinner and the auto-complete layout can use it; colors
     * apply only to the closed view from getView, not to drop-down rows.
     */
    private fun createSpinnerAdapter(spinner: ViewGroup, viewModel: PickerViewModel): ArrayAdapter<String> {
        return object : ArrayAdapter<String>(spinner.context, R.layout.reason_picker_item) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val textView = super.getView(position, convertView, parent) as TextView
                // The enabled state is read each time a row is drawn, not when the adapter is
                // created.
                if (viewModel.isEnabled) {
                    textView.setTextColor(ContextCompat.getColor(spinner.context, R.color.very_dark_gray))
                } else {
                    textView.setTextColor(ContextCompat.getColor(spinner.context, R.color.disabled_control_color))
                }
                return textView
            }
        }
    }

    private fun fillSpinnerAdapter(adapter: ArrayAdapter<String>, pickerItems: List<PickerItemViewModel>) {
        // Names are added in the same order as the items, so an adapter position is also an item
        // index.
        pickerItems.map {
            it.nameLabel().text
        }.let {
            it.forEach {
                adapter.add(it)
            }
        }
    }

    /**
     * Sets error, hint and helper text on the layout, then hands the inner edit text to the shared
     * text field binding; with no edit text, only the layout is bound.
     */
    class TextInputLayoutAdapter : ComponentBindingAdapter<TextInputLayout, FormTextFieldViewModel> {
        override fun bind(view: TextInputLayout, viewModel: FormTextFieldViewModel) {
            super.bind(view, viewModel)
            view.error = viewModel.errorMessage
            view.isErrorEnabled = viewModel.isInError
            view.hint = viewModel.placeholderText
            view.helperText = viewModel.helperText
            view.editText?.apply {
                TextFieldBindingAdapter().bind(this, viewModel)
            }
        }
    }

    /**
     * Same as the single-line adapter but with no helper text, and the edit text goes to the
     * multiline binding.
     */
    class MultiLineInputLayoutAdapter : ComponentBindingAdapter<TextInputLayout, MultiLineFormTextFieldViewModel> {
        override fun bind(view: TextInputLayout, viewModel: MultiLineFormTextFieldViewModel) {
            super.bind(view, viewModel)
            view.error = viewModel.errorMessage
            view.isErrorEnabled = viewModel.isInError
            view.hint = viewModel.placeholderText
            view.editText?.apply {
                MultilineTextFieldBindingAdapter().bind(this, viewModel)
            }
        }
    }

    class Base64ImageBindingAdapter : ComponentBindingAdapter<ImageView, Base64ImageViewModel> {
        override fun bind(view: ImageView, viewModel: Base64ImageViewModel) {
            super.bind(view, viewModel)
            val base64Image: String? = viewModel.base64Image
            when {
                // Only a non-empty string is decoded; bytes that decode to no image leave the view
                // with a null bitmap.
                base64Image != null && base64Image.isNotEmpty() -> {
                    val imageBytes: ByteArray = Base64.decode(base64Image, Base64.DEFAULT)
                    view.setImageBitmap(BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size))
                }
                // An empty string falls back to the image resource.
                base64Image != null && viewModel.imageResource != null -> {
                    viewModel.imageResource?.apply {
                        view.setImageDrawable(imageMapper?.getDrawableResource(view.context, this))
                    }
                }
                else -> {
                    // A null string also shows the image resource; with no resource, the current
                    // image is left in place.
                    viewModel.imageResource?.apply {
                        view.setImageDrawable(imageMapper?.getDrawableResource(view.context, this))
                    }
                }
            }
        }
    }
}
