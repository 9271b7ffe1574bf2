/*
 * Serves two stream screen clicks with one listener class. Id 0 opens the recipient selection
 * dialog over the current filter choices, and any other id refreshes the stream's paging adapter.
 */
package app.announcements.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.paging.PagingDataAdapter;

import com.branelor.thrillshare.stream.StreamFragment;

import java.util.ArrayList;
import java.util.Collection;

import app.recipients.RecipientDialog;
import app.recipients.SelectionElement;
import app.recipients.SelectionElements;
import app.ui.picker.SelectionDialogLauncher;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class StreamClickListener implements View.OnClickListener {
    public final int id;
    public final StreamFragment fragment;

    public StreamClickListener(StreamFragment streamFragment, int i) {
        this.id = i;
        this.fragment = streamFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                int i = StreamFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                SelectionDialogLauncher launcher = RecipientDialog.Companion;
                FragmentManager parentFragmentManager = this.fragment.getParentFragmentManager();
                Intrinsics.checkNotNullExpressionValue(parentFragmentManager, "getParentFragmentManager(...)");
                // The dialog receives a copy of the filter elements and the first selected
                // element, or null when nothing is selected; filterByRoomId with an id that
                // matches no filter leaves the selection empty. StreamEventHandler(fragment, 1)
                // and NoOpAction.instance are passed to show alongside them.
                launcher.show(parentFragmentManager, 2132017647, new ArrayList<>((Collection) ((SelectionElements) this.fragment.getStreamViewModel().filterStateView.getValue()).elements), (SelectionElement) CollectionsKt.firstOrNull(((SelectionElements) this.fragment.getStreamViewModel().filterStateView.getValue()).selected), new StreamEventHandler(this.fragment, 1), NoOpAction.instance, false);
                return;
            default:
                int i2 = StreamFragment.defaultFlags;
                Intrinsics.checkNotNullParameter(this.fragment, "this$0");
                // adapter is a late-set field, so a click before it is assigned throws
                // UninitializedPropertyAccessException instead of refreshing.
                PagingDataAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    adapter.refresh();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
        }
    }
}
