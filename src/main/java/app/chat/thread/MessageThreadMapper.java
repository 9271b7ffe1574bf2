package app.chat.thread;

import com.branelor.thrillshare.R;
import com.branelor.attachments.provider.domain.Attachment;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.RecipientUI;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import com.branelor.thrillshare.messages.provider.domain.model.FlagDetails;
import com.branelor.thrillshare.messages.provider.domain.model.Message;
import com.branelor.thrillshare.messages.provider.domain.model.MessageAttachment;
import com.branelor.thrillshare.messages.provider.domain.model.Reporter;

import app.messages.model.ChatThread;
import app.messages.model.Guardian;
import app.messages.model.MessageTranslation;
import app.messages.model.Participant;
import app.messages.model.Staff;
import app.messages.model.Student;
import app.ui.attachments.AttachmentUi;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps chat threads, messages, participants and attachments between data and UI models.
 */
public final class MessageThreadMapper {
    /**
     * The thumbnail size passed is fixed at 48; the two nulls leave the optional fields unset.
     */
    public AttachmentUi toAttachmentUi(com.branelor.attachments.provider.domain.Attachment attachment) {
        return new AttachmentUi(attachment.getId(), attachment.getFileName(), attachment.getPublic_url(), attachment.getMime_type(), null, null, attachment.isFlagged(), attachment.getThumbnail(), 48);
    }

    /**
     * The reverse of toAttachmentUi: the picked or attached file as the domain attachment that the
     * attachment viewer and the send request take (the UI url is the public url; no presigned url;
     * a size that is not a plain number counts as 0).
     */
    public Attachment toAttachment(AttachmentUi attachmentUi) {
        Intrinsics.checkNotNullParameter(attachmentUi, "attachmentUi");
        Long size = kotlin.text.StringsKt.toLongOrNull(attachmentUi.fileSize);
        return new Attachment(attachmentUi.id, "", attachmentUi.url, attachmentUi.fileName, attachmentUi.mimeType, size != null ? size : 0L, attachmentUi.isFlagged, attachmentUi.thumbnail);
    }

    /**
     * Builds the thread header model; every participant becomes a recipient carrying only id, name
     * and role label.
     */
    public ThreadUI toThreadUi(ChatThread chatThread) {
        Intrinsics.checkNotNullParameter(chatThread, "chatThread");
        Iterable participants = (Iterable) chatThread.participants;
        // Presizes from the participant collection, with 10 used when its size is not known.
        ArrayList recipients = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(participants, 10));
        for (Participant participant : (Iterable<Participant>) participants) {
            recipients.add(new RecipientUI(participant.userId, participant.fullName, null, null, null, participantTypeToLabelRes(participant.participantType), null, null, null, 476, null));
        }
        // attachmentCount is stored as text; an empty value (no count from the server) counts as 0.
        return new ThreadUI(chatThread.id, null, recipients, null, chatThread.chatType, chatThread.lastMessageReadAt, chatThread.translateMessages, chatThread.showTranslateBanner, chatThread.attachmentCount.isEmpty() ? 0 : Integer.parseInt(chatThread.attachmentCount), 10, null);
    }

    /**
     * Rebuilds the domain message from its UI model, mapping back every field the UI carries.
     */
    public static Message toMessage(MessageUI message) {
        Intrinsics.checkNotNullParameter(message, "message");
        String id = message.getId();
        String deliveryId = message.getDeliveryId();
        String chatThreadId = message.getChatThreadId();
        String createdAt = message.getCreatedAt();
        RecipientUI createdBy = message.getCreatedBy();

        // Turns the role label resource back into the participant type.
        int role = createdBy.getRole();
        // Only the staff and guardian label ids are recognised; any other role, including the
        // unknown label, maps back to a student.
        Participant participant = new Participant(createdBy.getUserId(), createdBy.getFirstName(), createdBy.getLastName(), createdBy.getAvatarUrl(), createdBy.getEmail(), (role == R.string.recipient_role_staff ? Staff.STAFF : role == R.string.recipient_role_guardian ? new Guardian() : new Student()).getType(), null, createdBy.getWards(), false, 832);

        Iterable<AttachmentUi> iterable = (Iterable) message.getMessageAttachments();

        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (AttachmentUi attachmentUi : iterable) {
            arrayList.add(toMessageAttachment(attachmentUi));
        }

        // Every part of the flag details is read without a null check, so a message with no flag
        // details or no reporter fails here.
        return new Message(id, deliveryId, chatThreadId, createdAt, participant, null, arrayList, message.getContent(), null, message.getStatus(), message.isFlagged(), new FlagDetails(new Reporter(message.getFlagDetails().getReportedBy().getId(), message.getFlagDetails().getReportedBy().getFirstName(), message.getFlagDetails().getReportedBy().getFriendlyId(), message.getFlagDetails().getReportedBy().getLastName(), message.getFlagDetails().getReportedBy().getUserId()), message.getFlagDetails().getStatus().name(), message.getFlagDetails().getMessageFlagId(), message.getFlagDetails().getResolvedAt(), message.getFlagDetails().getResolutionType().name()), null, false, null, new MessageTranslation(message.getContentTranslation(), message.getTranslationLanguage()), 28960, null);
    }

    // Returns the string resource id of the label for the participant's role.
    public static int participantTypeToLabelRes(String participantType) {
        // An unknown participant type is not an error; it gets the fallback label id.
        Intrinsics.checkNotNullParameter(participantType, "participantType");
        if (participantType.equals("PARTICIPANT_TYPE_STAFF")) {
            return 2132018245;
        }
        return participantType.equals("PARTICIPANT_TYPE_GUARDIAN") ? 2132017733 : participantType.equals("PARTICIPANT_TYPE_STUDENT") ? 2132018265 : 2132018418;
    }

    /**
     * Recurses into guardians, so each guardian's own guardians are mapped too; a cycle among
     * participants would never end.
     */
    public static RecipientUI toRecipientUi(Participant participant) {
        Intrinsics.checkNotNullParameter(participant, "participant");
        Iterable guardians = (Iterable) participant.guardians;


        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(guardians, 10));
        Iterator it = guardians.iterator();
        while (it.hasNext()) {
            arrayList.add(toRecipientUi((Participant) it.next()));
        }
        return new RecipientUI(participant.userId, participant.firstName, participant.lastName, participant.avatarUrl, participant.email, participantTypeToLabelRes(participant.participantType), null, arrayList, participant.wards, 64, null);
    }

    /**
     * The file name fills both name fields of the domain attachment.
     */
    public static MessageAttachment toMessageAttachment(AttachmentUi attachmentUi) {
        Intrinsics.checkNotNullParameter(attachmentUi, "attachment");
        return new MessageAttachment(attachmentUi.id, attachmentUi.fileName, attachmentUi.fileName, attachmentUi.mimeType, attachmentUi.url, attachmentUi.isFlagged, attachmentUi.thumbnail);
    }
}
