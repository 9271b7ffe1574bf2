/*
 * Holds the on/off state of the announcements email switch as a state flow, seeded once at
 * construction from the auth repository's cached notification preferences.
 */
package app.accountcenter.notifications;

import kotlin.jvm.internal.Intrinsics;
import app.preferences.NotificationPreference;
import app.auth.AuthRepository;
import app.flow.FlowExtensions;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.dialog.BaseViewModel;

import java.util.Collection;

public final class AnnouncementsNotificationsViewModel extends BaseViewModel {

    public final AuthRepository authRepository;
    public final MutableStateFlow enabledState;
    public final MutableStateFlow enabled;

    public AnnouncementsNotificationsViewModel(AuthRepository authRepository) {
        super();

        this.authRepository = authRepository;

        this.enabledState = FlowExtensions.mutableStateFlow(false);
        // Both fields point to the same flow, so a write through either reaches every collector.
        this.enabled = this.enabledState;

        // Check initial state
        boolean initialEnabled = false;
        // One-time read of the cached list; the constructor does not subscribe to later changes.
        Iterable preferences = (Iterable) authRepository.notificationPreferences.getValue();
        Object obj;

        // Skips the loop only for an empty Collection, which leaves the switch off.
        boolean needsIteration = !(preferences instanceof Collection) ||
                !((Collection) preferences).isEmpty();

        if (needsIteration) {
            for (Object pref : preferences) {
                obj = pref;
                NotificationPreference preference = (NotificationPreference) obj;
                // Matches only an enabled 'rooms-announcements' entry on 'email'; the first match
                // ends the search, so duplicates change nothing.
                if (Intrinsics.areEqual(preference.service, "rooms-announcements") &&
                        Intrinsics.areEqual(preference.channel, "email") &&
                        preference.enabled) {
                    initialEnabled = true;
                    break;
                }
            }
        }

        // Stays false when nothing matches, for example with an empty list or only disabled
        // entries.
        this.enabled.setValue(initialEnabled);
    }
}
