/*
 * Click handler shared by two controls of CreateEventContentTextFragment, told apart by the action
 * number fixed at construction. Action 0 passes the discard-details title and message resources,
 * with a DiscardEventTextAction for the fragment, to y0_2.j0. Every other action runs a script in
 * the fragment's editorView that returns the current text selection, and hands the result to a
 * ContentLinkCallback.
 */
package eventcreate;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.y0_2;

import app.ui.composemessage.RichEditorToolbarBinding;

import com.branelor.events.create.ui.CreateEventContentTextFragment;

import com.branelor.thrillshare.R;
import kotlin.jvm.internal.Intrinsics;

public final class ContentTextClickListener implements View.OnClickListener {
    public final int action;
    public final CreateEventContentTextFragment fragment;

    public ContentTextClickListener(CreateEventContentTextFragment createEventContentTextFragment, int action) {
        this.action = action;
        this.fragment = createEventContentTextFragment;
    }

    @Override
    public final void onClick(View view) {
        // Any action other than 0 falls to the default branch, so a new action needs its own case
        // above it.
        switch (this.action) {
            case 0:
                int initialValue = CreateEventContentTextFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                Context requireContext = this.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                y0_2.j0(requireContext, R.string.event_discard_details_title, R.string.event_discard_details_message, new DiscardEventTextAction(this.fragment), null, 0, 0, 120);
                return;
            default:
                int initialValue2 = CreateEventContentTextFragment.initialValue;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                ((RichEditorToolbarBinding) this.fragment.getBinding()).editorView.evaluateJavascript("(function(){return window.getSelection().toString()})()", new ContentLinkCallback(this.fragment, 0));
                return;
        }
    }
}
