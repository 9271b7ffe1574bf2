/*
 * Suspending mapper that turns one stored chat thread and its participants into the thread UI
 * model for the current user. It reads the user id from the view model's user state and builds a
 * title from the other participants' names. It makes Participant models for everyone else in the
 * thread, parses the stored group JSON strings, and looks up the user's own translation setting.
 * The assembled Chat goes to AppHelpers.toThreadUi. The body never suspends, so each invocation
 * returns the mapped value directly.
 */
package threads;

import app.badges.AppHelpers;
import app.chat.storage.ChatEntity;
import app.chat.storage.ChatThreadWithParticipants;
import app.chat.storage.ParticipantEntity;
import app.messages.model.Chat;
import app.messages.model.Participant;
import app.news.ui.ChatDao;
import app.rooms.info.RoomsUser;

import com.branelor.thrillshare.messages.provider.domain.model.ChatGroup;
import com.branelor.thrillshare.messages.provider.repository.remote.models.FlagDetailsDTO;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import mappers.ChatLambdas;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadListMapper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the ChatThreadWithParticipants being mapped; each invoke works on a fresh
     * instance, so no instance is shared between list entries.
     */
    public Object entity;
    public final ThreadsViewModel repository;

    public ThreadListMapper(ThreadsViewModel threadsViewModel, Continuation continuation) {
        super(2, continuation);
        this.repository = threadsViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ThreadListMapper threadListMapper = new ThreadListMapper(this.repository, continuation);
        threadListMapper.entity = value;
        return threadListMapper;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast throws ClassCastException if the value is not a ChatThreadWithParticipants.
        return ((ThreadListMapper) create((ChatThreadWithParticipants) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        ChatThreadWithParticipants chatThreadWithParticipants = (ChatThreadWithParticipants) this.entity;
        ThreadsViewModel threadsViewModel = this.repository;
        AppHelpers appHelpers = threadsViewModel.appHelpers;
        // The user id comes from the latest user state value; participants with this id count as
        // the current user throughout the mapping.
        String userId = ((RoomsUser) threadsViewModel.userStateHolder.userStateFlow.getValue()).userId;
        threadsViewModel.threadMapper.getClass();
        Intrinsics.checkNotNullParameter(chatThreadWithParticipants, "entity");
        Intrinsics.checkNotNullParameter(userId, "userId");
        ChatEntity chatEntity = chatThreadWithParticipants.chatThread;
        String threadId = chatEntity.id;
        Iterable<ParticipantEntity> participants = (Iterable<ParticipantEntity>) chatThreadWithParticipants.participants;
        ArrayList otherParticipants = new ArrayList();
        for (ParticipantEntity participantEntity : participants) {
            // Keeps participants that are neither the current user nor rows of another thread;
            // only these feed the title.
            if (!Intrinsics.areEqual(participantEntity.userId, userId) && Intrinsics.areEqual(participantEntity.threadId, chatEntity.id)) {
                otherParticipants.add(participantEntity);
            }
        }
        // Joined with "," and no prefix or suffix; the limit of -1 turns off truncation, so the
        // "..." marker is never added. Example: two others named A and B by PARTICIPANT_NAME give
        // "A,B".
        String participantsNames = CollectionsKt.joinToString(otherParticipants, ",", "", "", -1, "...", ChatLambdas.PARTICIPANT_NAME);
        // The stored title and the joined names both go to chatTitle, whose result becomes the
        // Chat title.
        String title = ChatDao.chatTitle(chatEntity.title, participantsNames);
        String attachmentCount = String.valueOf(chatEntity.attachmentCount);
        ArrayList participantModels = new ArrayList();
        ArrayList threadParticipants = new ArrayList();
        for (ParticipantEntity participantEntity2 : participants) {
            if (Intrinsics.areEqual(participantEntity2.threadId, chatEntity.id)) {
                threadParticipants.add(participantEntity2);
            }
        }
        ArrayList mappedUnits = new ArrayList(CollectionsKt.collectionSizeOrDefault(threadParticipants, 10));
        Iterator iterator = threadParticipants.iterator();
        while (iterator.hasNext()) {
            ParticipantEntity participantEntity3 = (ParticipantEntity) iterator.next();
            // The current user is skipped here, so participantModels holds only the other
            // participants of this thread.
            if (!Intrinsics.areEqual(participantEntity3.userId, userId)) {
                String participantId = participantEntity3.userId;
                String firstName = participantEntity3.firstName;
                String lastName = participantEntity3.lastName;
                String avatarUrl = participantEntity3.avatarUrl;
                String email = participantEntity3.email;
                String type = participantEntity3.type;
                boolean translate = participantEntity3.translateMessages;
                participantModels.add(new Participant(participantId, firstName, lastName, avatarUrl, email, type, null, null, translate, 448));
            }
            mappedUnits.add(Unit.INSTANCE);
        }
        Iterable<String> groupsJson = (Iterable<String>) chatEntity.groups;
        ArrayList groups = new ArrayList(CollectionsKt.collectionSizeOrDefault(groupsJson, 10));
        // Each group entry is a JSON string parsed into a ChatGroup; a malformed entry makes Gson
        // throw, and the whole mapping fails.
        for (String groupJson : groupsJson) {
            groups.add((ChatGroup) new Gson().fromJson(groupJson, ChatGroup.class));
        }
        boolean unreadMessages = chatEntity.unreadMessages;
        int unreadCount = chatEntity.unreadMessagesCount;
        String threadType = chatEntity.threadType;
        // A missing thread type falls back to a fixed default name.
        if (threadType == null) {
            threadType = "THREAD_TYPE_DEFAULT";
        }
        // The current user's own entry in this thread, if any
        Object currentParticipant = null;
        // Stops at the first match, so with duplicate rows the earliest one's setting wins; with
        // none, currentParticipant stays null.
        Iterator participantIterator = participants.iterator();
        while (true) {
            if (participantIterator.hasNext()) {
                Object next = participantIterator.next();
                ParticipantEntity candidate = (ParticipantEntity) next;
                if (Intrinsics.areEqual(candidate.userId, userId) && Intrinsics.areEqual(candidate.threadId, chatEntity.id)) {
                    currentParticipant = next;
                    break;
                }
            } else {
                break;
            }
        }
        ParticipantEntity ownParticipant = (ParticipantEntity) currentParticipant;
        // The user's translateMessages value, or null when no own row was found, goes through
        // Ub.c_2.F0 to give the flag.
        boolean translateMessages = Ub.c_2.F0(ownParticipant != null ? Boolean.valueOf(ownParticipant.translateMessages) : null);
        // Flag details are left empty here, whatever the entity's isFlagged value.
        FlagDetailsDTO flagDetailsDTO = new FlagDetailsDTO(null, null, null, null, null);
        long lastReadAt = chatEntity.lastMessageReadAt;
        boolean showBanner = chatEntity.showTranslateBanner;
        // Argument order must match the Chat constructor; the unread fields, last read time and
        // banner flag are copied straight from the entity.
        Chat chat = new Chat(threadId, chatEntity.termId, chatEntity.classId, chatEntity.channel, title, attachmentCount, chatEntity.lastMessage, participantModels, chatEntity.sentAt, unreadMessages, unreadCount, "", chatEntity.totalParticipants, chatEntity.flaggedMessage, groups, chatEntity.isFlagged, flagDetailsDTO, chatEntity.wards, chatEntity.sentBy, threadType, lastReadAt, translateMessages, showBanner);
        appHelpers.getClass();
        return AppHelpers.toThreadUi(chat);
    }
}
