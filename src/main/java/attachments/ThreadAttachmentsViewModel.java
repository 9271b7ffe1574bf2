/*
 * Exposes a paged stream of thread attachments: a Pager pulls new sources from the factory, and
 * y0_2.d turns its flow into a SharedFlow tied to the view model's scope.
 */
package attachments;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.SharedFlow;

import androidx.lifecycle.y0_2;

import app.ui.dialog.BaseViewModel;

import androidx.paging.Pager;
import androidx.paging.PagingConfig;

public final class ThreadAttachmentsViewModel extends BaseViewModel {
    public final AttachmentPagingSourceFactory factory;
    public final SharedFlow pagingFlow;

    public ThreadAttachmentsViewModel(AttachmentPagingSourceFactory factory) {
        this.factory = factory;
        // Page size, prefetch distance and initial load size are all 20, with placeholders off.
        PagingConfig config = new PagingConfig(20, 20, false, 20);
        kotlin.jvm.functions.Function0 sourceFactory = factory::createPagingSource;
        Pager pager = new Pager(config, null, null, sourceFactory);
        CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        pagingFlow = y0_2.d(pager.getFlow(), scope);
    }

    /** Sets the thread whose attachments the next paging source loads. */
    public final void updateGroup(String threadId) {
        // Applies only to paging sources created after this call, because the factory reads
        // threadId when it builds a source.
        this.factory.threadId = threadId;
    }

    /** The factory of the attachment paging sources (its invalidate() reloads the list). */
    public final AttachmentPagingSourceFactory pagingSource() {
        return this.factory;
    }
}
