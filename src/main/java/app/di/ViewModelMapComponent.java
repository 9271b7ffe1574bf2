/*
 * Activity-level component built from the singleton and retained components. It declares which
 * view models Hilt may create by building a map keyed by fully qualified class name; those keys
 * feed getViewModelKeys and, through ViewModelComponentImpl, the fragment factory factory. It also
 * returns a new fragment component builder or view model component builder on each request.
 * Alongside that, it exposes some of the singleton's cached providers unchanged.
 */
package app.di;

import adapters.BindingAdapters;

import dagger.hilt.internal.GeneratedComponent;

import imageeditor.ViewModelComponentBuilder;

import inject.ClassKeyMap;

import dagger.internal.MapBuilder;

import sync.ViewModelFactoryProvider;

import viewmodels.ViewModelEntryPoint;
import viewmodels.ViewModelKeysEntryPoint;

public final class ViewModelMapComponent implements ViewModelComponentBuilder, ViewModelFactoryProvider, ViewModelEntryPoint, ViewModelKeysEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
    public final ViewModelMapComponent self = this;
    public final SingletonComponentImpl singletonImpl;
    public final ActivityRetainedComponentImpl activityRetainedImpl;

    public ViewModelMapComponent(SingletonComponentImpl singletonImpl, ActivityRetainedComponentImpl activityRetainedImpl) {
        this.singletonImpl = singletonImpl;
        this.activityRetainedImpl = activityRetainedImpl;
    }

    /**
     * Builds a new map on every call. Callers here read only its keys, so each value is just
     * Boolean.TRUE. A key is compared with a view model's class name as a string, so a renamed or
     * moved class needs its string changed to stay listed.
     */
    public final ClassKeyMap viewModelFactories() {
        // The hint only presizes the MapBuilder; the put calls below decide the contents.
        BindingAdapters.checkNonNegative(54, "expectedSize");
        MapBuilder builder = MapBuilder.newMapBuilder(54);
        Boolean bool = Boolean.TRUE;
        builder.put("app.accountcenter.notifications.LanguageSettingsViewModel", bool);
        builder.put("app.dispatch.AddEditIncentivesViewModel", bool);
        builder.put("announcement.detail.AnnouncementDetailViewModel", bool);
        builder.put("announcement.detail.SeenByViewModel", bool);
        builder.put("app.accountcenter.notifications.AnnouncementsNotificationsViewModel", bool);
        builder.put("app.assignments.AssignmentsViewModel", bool);
        builder.put("attachments.ui.AttachmentViewerViewModel", bool);
        builder.put("attachments.ui.AttachmentListViewModel", bool);
        builder.put("app.autocomplete.ui.AutocompleteViewModel", bool);
        builder.put("app.behavior.events.BehaviorViewModel", bool);
        builder.put("app.menu.BottomMenuViewModel", bool);
        builder.put("app.classinfo.ClassInfoViewModel", bool);
        builder.put("app.announcement.create.CreateAnnouncementViewModel", bool);
        builder.put("app.rooms.assignment.CreateAssignmentViewModel", bool);
        builder.put("eventcreate.CreateEventViewModel", bool);
        builder.put("app.scores.create.CreateScoreViewModel", bool);
        builder.put("app.documents.flow.DocumentViewerViewModel", bool);
        builder.put("app.documents.flow.DocumentsDetailViewModel", bool);
        builder.put("app.documents.flow.DocumentsViewModel", bool);
        builder.put("app.dispatch.EditIncentivesViewModel", bool);
        builder.put("app.events.ui.EventsViewModel", bool);
        builder.put("app.forms.responses.FormsListViewModel", bool);
        builder.put("app.forms.responses.FormResponsesViewModel", bool);
        builder.put("app.forms.responses.FormsFilterViewModel", bool);
        builder.put("app.submissions.SubmissionPagerViewModel", bool);
        builder.put("app.home.HomeViewModel", bool);
        builder.put("app.behavior.events.IconsLibraryViewModel", bool);
        builder.put("app.imageeditor.ImageEditViewModel", bool);
        builder.put("app.livefeed.create.CreatePostViewModel", bool);
        builder.put("app.livefeed.create.TemplatesViewModel", bool);
        builder.put("app.approval.LiveFeedViewModel", bool);
        builder.put("app.login.LoginViewModel", bool);
        builder.put("app.sections.sync.SectionsViewModel", bool);
        builder.put("app.chat.thread.ThreadViewModel2", bool);
        builder.put("app.accountcenter.notifications.NotificationPreferencesViewModel", bool);
        builder.put("attachments.ThreadAttachmentsViewModel", bool);
        builder.put("app.chat.thread.ThreadViewModel", bool);
        builder.put("app.accountcenter.notifications.ModeratedPostsViewModel", bool);
        builder.put("app.news.article.NewsScheduleViewModel", bool);
        builder.put("app.news.ui.NewsViewModel", bool);
        builder.put("app.accountcenter.notifications.AccountNotificationsViewModel", bool);
        builder.put("app.livefeed.create.CreatePostViewModel", bool);
        builder.put("app.scores.ScoresViewModel", bool);
        builder.put("app.ui.dialog.LoadingViewModel", bool);
        builder.put("app.brivonor.BrivoNorGroupMembersViewModel", bool);
        builder.put("app.brivonor.BrivoNorInfoViewModel", bool);
        builder.put("app.announcements.ui.StreamViewModel", bool);
        builder.put("app.pbis.studentlist.StudentViewModel", bool);
        builder.put("app.submissions.SubmissionListViewModel", bool);
        builder.put("app.submissions.SubmissionViewModel", bool);
        builder.put("terms.ui.TermsOfUseViewModel", bool);
        builder.put("app.chat.threadinfo.ThreadInfoViewModel", bool);
        builder.put("threads.ThreadsViewModel", bool);
        builder.put("app.accountcenter.notifications.TimezoneListViewModel", bool);
        // ClassKeyMap wraps the built map, and callers read the key set of its map field.
        return new ClassKeyMap(builder.build());
    }

    /**
     * Returns a new fragment builder on every call, carrying the singleton, the retained component
     * and this activity component.
     */
    @Override
    public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentCBuilder(singletonImpl, activityRetainedImpl, this);
    }

    // Entry-point getters: HiltInjectedActivity reads these through the interfaces it casts to.
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelComponentBuilder() {
        // Returns a new ViewModelStateHolder made from the singleton and retained components only;
        // this activity component is not passed to it.
        return new app.state.ViewModelStateHolder(this.singletonImpl, this.activityRetainedImpl);
    }

    // HiltViewModelFactory.createInternal (hiltNavGraphViewModels): the same keys and builder.
    @Override
    public java.util.Set<String> getViewModelKeys() {
        // Rebuilds the key map on each call, so these keys match what ViewModelComponentImpl
        // passes to the internal factory factory.
        return viewModelFactories().map.keySet();
    }

    @Override
    public dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Delegates, so both entry points return a new builder on each call.
        return viewModelComponentBuilder();
    }

    public javax.inject.Provider coroutineDispatcherProvider() {
        // These getters return the singleton's wrappers unchanged, so activity and fragment code
        // reading the same field share one cached instance.
        return this.singletonImpl.coroutineDispatcherProvider;
    }

    public javax.inject.Provider backgroundDispatcherProvider() {
        return this.singletonImpl.backgroundDispatcherProvider;
    }

    public javax.inject.Provider navigatorProvider() {
        return this.singletonImpl.navigatorProvider;
    }

    public javax.inject.Provider analyticsProvider() {
        return this.singletonImpl.analyticsProvider;
    }

    public javax.inject.Provider badgeSubscriptionManagerProvider() {
        return this.singletonImpl.badgeSubscriptionManagerProvider;
    }
}
