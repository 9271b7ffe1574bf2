/*
 * Creates paging sources for a thread's message attachments, handing each new
 * MessageAttachmentPagingSource the shared repository and mapper plus the current threadId.
 */
package attachments;

import factories.PagingSourceFactory;
import kotlin.jvm.internal.Intrinsics;
import flow.lifecycle.StringRequestHandler;
import app.messages.chat.ChatRepository;
import app.chat.thread.MessageThreadMapper;

public final class AttachmentPagingSourceFactory extends PagingSourceFactory {
    /**
     * Mutable and read only when a source is created, so it must be set before loading; a later
     * change reaches only sources created afterwards.
     */
    public String threadId;
    public final ChatRepository repository;
    public final MessageThreadMapper mapper;

    public AttachmentPagingSourceFactory(ChatRepository repository, MessageThreadMapper mapper) {
        super(3, 0);
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
    }

    @Override
    public final StringRequestHandler createPagingSource() {
        String threadId = this.threadId;
        ChatRepository repository = this.repository;
        MessageThreadMapper mapper = this.mapper;
        return new MessageAttachmentPagingSource(repository, mapper, threadId);
    }
}
