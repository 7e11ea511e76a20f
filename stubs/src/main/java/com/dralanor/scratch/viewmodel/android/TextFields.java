// Stand-in for the SCRATCH view-model Android library's text field binding (not obtainable):
// written from this project's callers.
package com.dralanor.scratch.viewmodel.android;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.dralanor.scratch.viewmodel.color.Color;
import com.dralanor.scratch.viewmodel.components.control.action.Action;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.Consumer;

/**
 * What the single- and multi-line text field adapters share: the view model's text is shown, the
 * user's edits are written back to it, and its actions run on return key and focus changes.
 */
final class TextFields {
    private static final Map<EditText, TextWatcher> WATCHERS = new WeakHashMap<>();

    private TextFields() {
    }

    static void bind(EditText view, boolean enabled, String text, Consumer<String> textSetter, Integer maximumLength,
                     Color textColor, Action returnKeyTapped, Action focusGained, Action focusLost) {
        TextWatcher previousWatcher = WATCHERS.remove(view);
        if (previousWatcher != null) {
            view.removeTextChangedListener(previousWatcher);
        }

        view.setEnabled(enabled);
        view.setFilters(maximumLength == null ? new InputFilter[0] : new InputFilter[]{new InputFilter.LengthFilter(maximumLength)});
        if (textColor != null) {
            view.setTextColor(textColor.getIntValue());
        }
        if (!TextUtils.equals(view.getText(), text == null ? "" : text)) {
            view.setText(text);
            view.setSelection(view.length());
        }

        view.setOnEditorActionListener(returnKeyTapped == null ? null : (textView, actionId, event) -> {
            returnKeyTapped.perform();
            return false;
        });
        view.setOnFocusChangeListener((focusedView, hasFocus) -> {
            Action action = hasFocus ? focusGained : focusLost;
            if (action != null) {
                action.perform();
            }
        });

        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                textSetter.accept(s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        WATCHERS.put(view, watcher);
    }
}
