package app.menu;

import app.badges.graphql.BadgeSubscriptionManager;
import app.behavior.events.SectionUiMapper;
import app.classes.repository.ClassesRepository;
import app.preferences.PreferencesRepository;
import app.privonia.RoomRepoHolder;
import app.ui.dialog.BaseViewModel;

/**
 * View model of the main bottom menu (view-model binding 25): holds the badge subscriptions, the
 * classes repository, the room holder, the preferences and the section mapper it is built with.
 * The menu fragment (BottomMenuFragment) is not in the tree, so nothing it reads is known yet.
 */
public final class BottomMenuViewModel extends BaseViewModel {
    public final BadgeSubscriptionManager badgesNotifier;
    public final ClassesRepository classesRepository;
    public final RoomRepoHolder roomRepoHolder;
    public final PreferencesRepository preferencesRepository;
    public final SectionUiMapper sectionUiMapper;

    public BottomMenuViewModel(BadgeSubscriptionManager badgesNotifier, ClassesRepository classesRepository, RoomRepoHolder roomRepoHolder, PreferencesRepository preferencesRepository, SectionUiMapper sectionUiMapper) {
        this.badgesNotifier = badgesNotifier;
        this.classesRepository = classesRepository;
        this.roomRepoHolder = roomRepoHolder;
        this.preferencesRepository = preferencesRepository;
        this.sectionUiMapper = sectionUiMapper;
    }
}
