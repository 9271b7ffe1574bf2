/*
 * Click listener for thread rows that hands the clicked ChatThreadUI to publishThread on the
 * adapter's view model; kind 0 and every other kind do the same publish and differ only in the
 * names used in their null checks.
 */
package threads;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import chat.ChatThreadUI;

public final class ThreadClickListener implements View.OnClickListener {
    public final int kind;
    public final ThreadsAdapter adapter;
    public final ChatThreadUI thread;

    public ThreadClickListener(ThreadsAdapter threadsAdapter, ChatThreadUI chatThreadUI, int i) {
        this.kind = i;
        this.adapter = threadsAdapter;
        this.thread = chatThreadUI;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        ChatThreadUI chatThreadUI = this.thread;
        ThreadsAdapter threadsAdapter = this.adapter;
        switch (i) {
            case 0:
                // checkNotNullParameter throws NullPointerException naming the parameter if the
                // adapter or thread is null, so a bad listener fails before publishing.
                Intrinsics.checkNotNullParameter(threadsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatThreadUI, "$chatThreadUI");
                threadsAdapter.viewModel.publishThread(chatThreadUI);
                return;
            default:
                int i2 = ThreadViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(threadsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(chatThreadUI, "$threadUI");
                threadsAdapter.viewModel.publishThread(chatThreadUI);
                return;
        }
    }
}
