/*
 * Fragment-level component. It is typed as the many listener, injector and entry-point interfaces
 * that fragment code casts its component to, and it holds the singleton component and the
 * activity-level ViewModelMapComponent it was built from. Its getters return the singleton's
 * provider fields themselves, so every fragment reading through them shares the singleton's cached
 * instances. For view models, it supplies Hilt's internal factory factory, built on each call from
 * the activity component's key set and a new view model component builder. It holds no state
 * beyond these references.
 */
package app.di;

import announcementcreate.AnnouncementCreateListener;
import announcementdetail.AnnouncementDetailListener;
import announcements.AnnouncementsActions;
import announcements.AnnouncementsListener;
import approval.ApprovalActions;
import approval.ApprovalListener;
import article.NewsArticleListener;
import assignments.AssignmentsActions;
import assignments.AssignmentsListener;
import attachments.AttachmentsCallbacks;
import attachments.AttachmentsListener;
import autocomplete.AutocompleteListener;
import behavior.BehaviorEventsActions;
import behavior.BehaviorEventsListener;
import behavior.BehaviorEventsNavigation;
import behavior.IconsLibraryActions;
import app.behavior.events.IconsLibraryEvent;
import calendar.EventsListener;
import app.chat.thread.UiEventMarker;
import classinfo.ClassInfoListener;
import classroom.ClassroomListener;
import dagger.hilt.internal.GeneratedComponent;
import dispatch.DispatchListener;
import documents.DocumentsActions;
import documents.DocumentsCallbacks;
import documents.DocumentsEvents;
import documents.DocumentsListener;
import documents.DocumentsNavigation;
import eventcreate.EventCreateListener;
import eventcreate.EventCreateNavigation;
import forms.FormResponsesActions;
import forms.FormResponsesCallbacks;
import forms.FormResponsesListener;
import forms.FormResponsesPager;
import forms.FormsInteractions;
import forms.FormsNavigation;
import app.forms.responses.FormsNavigationEvent;
import home.HomeActions;
import livefeed.CreatePostListener;
import login.LoginActions;
import login.LoginListener;
import menu.MenuActions;
import menu.MenuListener;
import menucreate.MenuCreateListener;
import messaging.MessageThreadListener;
import news.NewsUiListener;
import app.accountcenter.notifications.AnnouncementsNotificationsComponent;
import app.accountcenter.notifications.MessagesNotificationsComponent;
import app.accountcenter.notifications.NotificationsComponent;
import app.accountcenter.notifications.NotificationsListener;
import notifications.NotificationsSettingsListener;
import app.accountcenter.notifications.TimezoneListComponent;
import rooms.AssignmentCreateListener;
import scores.ScoresListener;
import scorescreate.ScoresCreateListener;
import settings.SettingsListener;
import brivonor.BrivonorDispatch;
import brivonor.BrivonorEvents;
import brivonor.BrivonorListener;
import brivonor.BrivonorNavigation;
import studentlist.StudentListActions;
import studentlist.StudentListListener;
import studentlist.StudentListNavigation;
import studentlist.StudentListSelection;
import app.submissions.ListActions;
import app.submissions.SubmissionHistoryFragmentComponent;
import submissions.SubmissionsActions;
import submissions.SubmissionsListener;
import terms.TermsActions;
import terms.TermsListener;
import thread.ThreadActionListener;
import thread.ThreadEventListener;
import thread.ThreadStateListener;
import thread.ThreadUiListener;
import threadinfo.ThreadInfoListener;
import uri.UriListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import webview.WebViewListener;

public final class ViewModelComponentImpl implements NotificationsListener, NotificationsSettingsListener, MessagesNotificationsComponent, NotificationsComponent, TimezoneListComponent, AnnouncementsNotificationsComponent, AutocompleteListener, AnnouncementsListener, AnnouncementsActions, HomeActions, WebViewListener, SettingsListener, BrivonorListener,
        BrivonorNavigation, BrivonorDispatch, BrivonorEvents, MessageThreadListener, UriListener, DispatchListener, ThreadActionListener, ThreadEventListener, ThreadStateListener, ThreadUiListener, ApprovalListener, ApprovalActions, FormResponsesActions, FormResponsesCallbacks, FormResponsesListener, FormResponsesPager, FormsInteractions,
        FormsNavigation, FormsNavigationEvent, EventsListener, DocumentsActions, DocumentsCallbacks, DocumentsListener, DocumentsNavigation, DocumentsEvents, ClassInfoListener, ClassroomListener, AssignmentsListener, AssignmentsActions, BehaviorEventsActions, BehaviorEventsListener, BehaviorEventsNavigation, IconsLibraryActions,
        IconsLibraryEvent, LoginListener, LoginActions, StudentListActions, StudentListListener, StudentListNavigation, StudentListSelection, MenuListener, MenuActions, ThreadInfoListener, NewsArticleListener, NewsUiListener, ScoresListener, ScoresCreateListener, MenuCreateListener,
        TermsListener, TermsActions, AttachmentsListener, AttachmentsCallbacks, CreatePostListener, AssignmentCreateListener, AnnouncementDetailListener, AnnouncementCreateListener, EventCreateListener, EventCreateNavigation, ListActions, SubmissionHistoryFragmentComponent, SubmissionsActions, SubmissionsListener, UiEventMarker,
        DefaultViewModelFactories.FragmentEntryPoint, dagger.hilt.android.components.FragmentComponent, GeneratedComponent, app.chat.thread.RecordingDialogFragmentInjector,
        app.chat.thread2.FormsUiCollectorLambda, app.chat.thread2.FormResponseListAdapter, app.forms.responses.FormsFragmentInjector,
        app.autocomplete.ui.SubmissionClickListener, app.events.ui.MessageSyncCoroutine,
        com.branelor.forms.ui.FormDetailFragmentInjector, com.branelor.forms.ui.FormIndividualResponseDetailsFragmentInjector,
        app.forms.responses.ResponseDetailsFragment_GeneratedInjector,
        app.chat.thread2.MessagesThreadFragmentInjector,
        app.forms.responses.ResponseDialogFragmentInjector {
    public final SingletonComponentImpl singletonImpl;
    // This is the activity component that supplies the view model key set and builder used by
    // getHiltInternalFactoryFactory.
    public final ViewModelMapComponent activityImpl;
    // The singleton component under the name the fragment bases once read; now only the getters below use it.
    public final SingletonComponentImpl singletonComponent;

    // singletonComponent is assigned the same object as singletonImpl, so a getter reading either
    // field returns the same provider.
    public ViewModelComponentImpl(SingletonComponentImpl singletonImpl, ViewModelMapComponent activityImpl) {
        this.singletonImpl = singletonImpl;
        this.activityImpl = activityImpl;
        this.singletonComponent = singletonImpl;
    }

    // Entry-point getters: the fragment bases read the providers through the interfaces they cast to.
    public javax.inject.Provider encryptedSessionStoreProvider() {
        // Returns the singleton's DoubleCheck wrapper itself, so every get() through it yields the
        // one cached value.
        return this.singletonImpl.encryptedSessionStoreProvider;
    }

    public javax.inject.Provider dispatchersProvider() {
        // The singleton's cached dispatchers provider, index 1.
        return this.singletonImpl.dispatchersProvider;
    }

    public javax.inject.Provider featureFlagsProvider() {
        // This is the same wrapper that provideImageEditViewModel reads, so both see one
        // FeatureFlags object.
        return this.singletonImpl.featureFlagsProvider;
    }

    public javax.inject.Provider coroutineDispatcherProvider() {
        // coroutineDispatcherProvider (index 4) and backgroundDispatcherProvider (index 16) are
        // distinct wrappers, each with its own cached value.
        return this.singletonImpl.coroutineDispatcherProvider;
    }

    public javax.inject.Provider backgroundDispatcherProvider() {
        return this.singletonImpl.backgroundDispatcherProvider;
    }

    public javax.inject.Provider permissionManagerProvider() {
        // In the singleton, permissionManagerProvider is an alias of
        // writeStoragePermissionProvider, so this returns the wrapper for index 97.
        return this.singletonImpl.permissionManagerProvider;
    }

    // The next four read the singleton bindings 98-101 (Downloader, DownloadManagerProvider, DownloadEntryPoint,
    // SoundManager); DocumentViewerBaseFragment's read went through an appComponent this component does not hold.
    public javax.inject.Provider downloaderProvider() {
        // Singleton index 98, returned unchanged.
        return this.singletonImpl.downloaderProvider;
    }

    public javax.inject.Provider downloadManagerProvider() {
        // Singleton index 100, read through the field that holds the same singleton object.
        return this.singletonComponent.downloadManagerProvider;
    }

    public javax.inject.Provider downloadEntryPointProvider() {
        return this.singletonImpl.downloadEntryPointProvider;
    }

    public javax.inject.Provider soundManagerProvider() {
        return this.singletonImpl.soundManagerProvider;
    }

    // DefaultViewModelFactories.getFragmentFactory: the fragments' Hilt view models come from the
    // activity component's key map and view model component builder.
    @Override
    public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call gets a freshly built key map and a new builder from the activity component.
        // The returned factory factory therefore sees the same keys as getViewModelKeys but shares
        // no builder with earlier calls.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                activityImpl.viewModelFactories().map.keySet(), activityImpl.viewModelComponentBuilder());
    }
}
