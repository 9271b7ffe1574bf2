/*
 * Recomputes both rooms e-mail flags of AccountNotificationsViewModel from each emitted list of
 * NotificationPreference entries. An entry counts only when its service, channel and enabled flag
 * all match. The chat flag needs service "rooms-chat" and the announcements flag needs
 * "rooms-announcements", both on channel "email". Each flag is recomputed from scratch for every
 * list, so removing an entry turns its flag off.
 */
package app.accountcenter.notifications;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.preferences.NotificationPreference;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

public final class RoomsAnnouncementsCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The emitted preference list, set by create.
     */
    public Object data;
    public final AccountNotificationsViewModel viewModel;

    public RoomsAnnouncementsCollector(AccountNotificationsViewModel accountNotificationsViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = accountNotificationsViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        RoomsAnnouncementsCollector roomsAnnouncementsCollector = new RoomsAnnouncementsCollector(this.viewModel, continuation);
        roomsAnnouncementsCollector.data = obj;
        return roomsAnnouncementsCollector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast throws ClassCastException if the value is not a List.
        RoomsAnnouncementsCollector roomsAnnouncementsCollector = (RoomsAnnouncementsCollector) create((List) value, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        roomsAnnouncementsCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        List list = (List) this.data;
        AccountNotificationsViewModel viewModel = this.viewModel;
        MutableStateFlow mutableStateFlow = viewModel.roomsChatEnabledState;
        Iterable iterable = list;
        // Computed once and reused for both passes.
        boolean isCollection = iterable instanceof Collection;
        // Rooms chat e-mail notifications are on
        boolean chatOn = false;
        // An empty list leaves the flag false without iterating, and a null list throws on the
        // iterator call.
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                NotificationPreference notificationPreference = (NotificationPreference) it.next();
                if (Intrinsics.areEqual(notificationPreference.service, "rooms-chat") && Intrinsics.areEqual(notificationPreference.channel, "email") && notificationPreference.enabled) {
                    chatOn = true;
                    // The first match ends the pass; later entries are not examined.
                    break;
                }
            }
        }
        // The chat flag is written before the announcements pass runs, so a reader may briefly see
        // the new chat value beside the old announcements value.
        mutableStateFlow.setValue(chatOn);
        // Rooms announcements e-mail notifications are on
        boolean announcementsOn = false;
        if (!isCollection || !((Collection) iterable).isEmpty()) {
            Iterator it2 = iterable.iterator();
            while (it2.hasNext()) {
                NotificationPreference notificationPreference2 = (NotificationPreference) it2.next();
                // For example, the list (rooms-chat, email, true), (rooms-announcements, push,
                // true) gives chat true and announcements false, because the second entry's
                // channel does not match.
                if (Intrinsics.areEqual(notificationPreference2.service, "rooms-announcements") && Intrinsics.areEqual(notificationPreference2.channel, "email") && notificationPreference2.enabled) {
                    announcementsOn = true;
                    break;
                }
            }
        }
        Boolean announcements = announcementsOn;
        viewModel.roomsAnnouncementsEnabledState.setValue(announcements);
        return kotlin.Unit.INSTANCE;
    }
}
