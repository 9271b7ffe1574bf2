/*
 * Makes text edits in a text input layout's edit text refresh an emoji input helper. attachTo
 * registers a kind-0 FormTextWatcher over the layout and helper, then refreshes the helper once so
 * the current text is handled before any edit.
 */
package app.chat.thread;

import android.widget.TextView;

import androidx.emoji2.text.EmojiInputHelper;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.internal.Intrinsics;
import textfield.EditTextAttachedListener;

public final class EmojiInputLayoutHook implements EditTextAttachedListener {

    public final EmojiInputHelper emojiInputHelper;

    public EmojiInputLayoutHook(EmojiInputHelper emojiInputHelper) {
        this.emojiInputHelper = emojiInputHelper;
    }

    @Override // textfield.EditTextAttachedListener
    public final void attachTo(TextInputLayout textInputLayout) {
        EmojiInputHelper emojiInputHelper = this.emojiInputHelper;
        Intrinsics.checkNotNullParameter(emojiInputHelper, "this$0");
        Intrinsics.checkNotNullParameter(textInputLayout, "textInputLayout");
        TextView editText = textInputLayout.getEditText();
        // A layout with no edit text is left untouched, and the helper is not refreshed.
        if (editText != null) {
            editText.addTextChangedListener(new FormTextWatcher(0, textInputLayout, emojiInputHelper));
            emojiInputHelper.refresh();
        }
    }
}
