package app.chat.thread;

import app.chat.recipients.RecipientListProvider;
import app.messages.model.MessageType;
import app.model3.StaffMembershipType;
import app.model3.BrivoNor;
import classroom.ClassInfo;
import app.rooms.info.RoomsUser;
import app.privonia.SearchQuery;
import app.privonia.SearchResults;
import com.branelor.chat.ui.messages.thread.models.MessageUI;
import com.branelor.chat.ui.messages.thread.models.ThreadUI;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

/**
 * One class serves three two-argument combine functions, chosen by lambdaId: 0 builds a room key,
 * 1 a recipient list, 2 an unread separator.
 */
public final class ChatSuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function3<Object, Object, Object, Object> {
    public final int lambdaId;
    public final ThreadViewModel owner;
    public Object firstArg;
    public Object secondArg;

    public ChatSuspendLambda(ThreadViewModel owner, kotlin.coroutines.Continuation continuation, int lambdaId) {
        super(3, continuation);
        this.lambdaId = lambdaId;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) third;
        kotlin.Unit unitValue = kotlin.Unit.INSTANCE;
        int firstCaseIndex = this.lambdaId;
        ThreadViewModel n1 = this.owner;
        switch (firstCaseIndex) {
            case 0:
                kotlin.coroutines.Continuation continuation2 = continuation;
                ChatSuspendLambda chatSuspendLambda = new ChatSuspendLambda(n1, continuation2, 0);
                chatSuspendLambda.firstArg = first;
                chatSuspendLambda.secondArg = second;
                return chatSuspendLambda.invokeSuspend(unitValue);
            case 1:
                kotlin.coroutines.Continuation continuation3 = continuation;
                ChatSuspendLambda chatSuspendLambda2 = new ChatSuspendLambda(n1, continuation3, 1);
                chatSuspendLambda2.firstArg = first;
                chatSuspendLambda2.secondArg = second;
                return chatSuspendLambda2.invokeSuspend(unitValue);
            default:
                kotlin.coroutines.Continuation continuation4 = continuation;
                ChatSuspendLambda chatSuspendLambda3 = new ChatSuspendLambda(n1, continuation4, 2);
                chatSuspendLambda3.firstArg = first;
                chatSuspendLambda3.secondArg = second;
                return chatSuspendLambda3.invokeSuspend(unitValue);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.lambdaId) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                ClassInfo classInfo = (ClassInfo) this.firstArg;
                BrivoNor room = (BrivoNor) this.secondArg;
                // Moderation is true only for the moderated-user membership type.
                this.owner.isModerated.j(room.membershipType == StaffMembershipType.MODERATED_USER ? true : false);
                // A non-empty classroom id marks a classroom; anything else counts as a staff
                // room.
                this.owner.roomType = classInfo.classroomId.length() > 0 ? "classrooms" : "staff_rooms";

                String id = room.id;
                String chatId = classInfo.chatId;

                // An empty chat id or room id falls back to the staff room id, e.g. chatId "" with
                // room.id "r1" gives "r1".
                if (chatId.length() <= 0) {
                    chatId = null;
                }

                if (chatId == null) {
                    chatId = id;
                }

                String roomId = classInfo.roomId;

                if (roomId.length() <= 0) {
                    roomId = null;
                }

                if (roomId == null) {
                    roomId = id;
                }

                return new RoomKey(roomId, chatId, classInfo.name);
            case 1:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                SearchQuery query = (SearchQuery) this.firstArg;
                SearchResults results = (SearchResults) this.secondArg;
                return new RecipientListProvider(1, results, this.owner, query);
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons3 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                kotlin.ResultKt.throwOnFailure(obj);
                MessageUI messageUI = (MessageUI) this.firstArg;
                MessageUI previousMessage = (MessageUI) this.secondArg;
                MessageUI separator = null;
                // A separator marks where unread messages begin, unless both messages are the user's own.
                if (messageUI != null && previousMessage != null) {
                    String userId = previousMessage.getCreatedBy().getUserId();
                    RoomsUser roomInfo = this.owner.roomInfo;
                    if (!Intrinsics.areEqual(userId, roomInfo.userId) || !Intrinsics.areEqual(messageUI.getCreatedBy().getUserId(), roomInfo.userId)) {
                        // A missing last-read time in the thread becomes 0, so every message
                        // counts as newer than it.
                        long createdAt = Ub.c_2.D0(Ub.c_2.U0(messageUI.getCreatedAt()));
                        androidx.lifecycle.LiveData selectedThread = this.owner.selectedThread;
                        ThreadUI threadUI = (ThreadUI) selectedThread.getValue();
                        // The separator goes in only where the read boundary lies strictly between
                        // the two messages; equal timestamps produce none.
                        if (createdAt > Ub.c_2.D0(threadUI != null ? Long.valueOf(threadUI.getLastMessageReadAt()) : null)) {
                            long previousCreatedAt = Ub.c_2.D0(Ub.c_2.U0(previousMessage.getCreatedAt()));
                            ThreadUI threadUI2 = (ThreadUI) selectedThread.getValue();
                            if (previousCreatedAt < Ub.c_2.D0(threadUI2 != null ? Long.valueOf(threadUI2.getLastMessageReadAt()) : null)) {
                                MessageType messageType = MessageType.MESSAGE_TYPE_SEPARATOR;
                                String createdAtText = previousMessage.getCreatedAt();
                                // The separator reuses the previous message's creation time and
                                // has no id or author.
                                separator = new MessageUI(null, null, null, null, null, 0, createdAtText, null, null, null, false, false, false, null, messageType, false, null, null, 212927, null);
                            }
                        }
                    }
                }
                // Null means no separator between this pair, including when either message is
                // absent.
                return separator;
        }
    }
}
