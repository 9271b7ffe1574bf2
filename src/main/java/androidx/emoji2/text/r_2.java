package androidx.emoji2.text;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;

/**
 * The message composer's send state (SenderCenterBox): a message can go out when its text is not
 * blank or a list of picked files or images shows. The names are the ones the composer's send
 * click (TaggedClickListener kind 7) reads: b the text field, c and d the files and images lists,
 * e the send callback, which takes the text.
 */
public final class r_2 {
    public final TextInputLayout b;
    public final View c;
    public final View d;
    public final Function1 e;

    public r_2(TextInputLayout inputLayout, View documentsList, View imagesList, Function1 onSend) {
        this.b = inputLayout;
        this.c = documentsList;
        this.d = imagesList;
        this.e = onSend;
        EditText editText = inputLayout.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    g();
                }
            });
        }
        // The end icon is the send icon: a tap hands the text to the sender box (onSend) when there
        // is something to send.
        inputLayout.setEndIconOnClickListener(v -> {
            if (canSend()) {
                EditText field = inputLayout.getEditText();
                onSend.invoke(field != null ? field.getText().toString() : "");
            }
        });
        g();
    }

    /** Whether there is something to send: text that is not blank, or a shown list. */
    public final boolean canSend() {
        EditText editText = this.b.getEditText();
        CharSequence text = editText != null ? editText.getText() : null;
        return (text != null && text.toString().trim().length() > 0)
                || this.c.getVisibility() == View.VISIBLE || this.d.getVisibility() == View.VISIBLE;
    }

    /** Shows on the send icon (the field's end icon) whether the message can go out. */
    public final void g() {
        this.b.setEndIconActivated(canSend());
        this.b.refreshEndIconDrawableState();
    }
}
