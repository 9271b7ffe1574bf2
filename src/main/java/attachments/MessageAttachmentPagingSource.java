/*
 * Pages a thread's attachments: buildCall wraps an AttachmentsPageLoader for the given page token
 * in a cold Flow, extractList flattens one page of messages into AttachmentUi rows, and readString
 * returns the token for the next page. The repository, mapper and threadId are fixed at
 * construction.
 */
package attachments;

import com.branelor.thrillshare.messages.provider.domain.model.Message;
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.ui.attachments.AttachmentUi;
import flow.lifecycle.StringRequestHandler;
import app.messages.chat.ChatRepository;
import app.chat.thread.MessageThreadMapper;
import app.messages.model.ChatThreadMessagesList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class MessageAttachmentPagingSource extends StringRequestHandler {
    public final ChatRepository repository;
    public final MessageThreadMapper mapper;
    public final String threadId;

    public MessageAttachmentPagingSource(ChatRepository repository, MessageThreadMapper mapper, String threadId) {
        super();
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.repository = repository;
        this.mapper = mapper;
        this.threadId = threadId;
    }

    @Override
    public final Flow buildCall(int page, String pageToken) {
        // Only the page token reaches the loader; the page index is not passed on.
        AttachmentsPageLoader loader = new AttachmentsPageLoader(this, pageToken, null);
        return FlowKt.flow(loader);
    }

    @Override
    public final ArrayList extractList(Object response) {
        ChatThreadMessagesList messagesList = (ChatThreadMessagesList) response;
        ArrayList attachments = new ArrayList<>();
        // A null response or a null message list yields an empty list rather than null.
        if (messagesList != null) {
            List messages = messagesList.messages;
            if (messages != null) {
                Iterable iterable = (Iterable) messages;
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                // Attachments keep message order, then their order within each message: messages
                // with 2 and 1 attachments give a list of 3, the first message's two first.
                for (Message message : (Iterable<Message>) iterable) {
                    Iterable<MessageAttachment> messageAttachments = (Iterable) message.getMessageAttachments();
                    ArrayList mapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(messageAttachments, 10));
                    for (MessageAttachment attachment : messageAttachments) {
                        this.mapper.getClass();
                        Intrinsics.checkNotNullParameter(attachment, "attachment");
                        mapped.add(new AttachmentUi(attachment.getId(), attachment.getFileName(), attachment.getUrl(),
                                attachment.getMimeType(), null, null, attachment.isFlagged(), attachment.getThumbnail(),
                                48));
                    }
                    results.add(Boolean.valueOf(attachments.addAll(mapped)));
                }
            }
        }
        return attachments;
    }

    @Override
    public final String readString(Object response) {
        ChatThreadMessagesList messagesList = (ChatThreadMessagesList) response;
        // Null when there is no response; otherwise the list's nextPageToken, which may itself be
        // null.
        return messagesList != null ? messagesList.nextPageToken : null;
    }
}
