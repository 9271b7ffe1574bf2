/*
 * Supplies the dependency graph's API services and submission helpers. Each method first requires
 * its module argument to be non-null. It then either asks Retrofit for an implementation of a
 * service interface or wraps the shared IncludedLayouts in a helper. The methods are independent
 * and hold no state; any reuse of what they return is left to the component that calls them.
 */
package factories;

import app.assignments.api.AssignmentApi;
import app.badges.AppHelpers;
import app.behavior.events.EventMappers;
import app.behavior.events.SectionUiMapper;
import app.binding.IncludedLayouts;
import app.calendar.api.CalendarApi;
import app.livefeed.flow.LiveFeedApi;
import app.mappers.ModelMappers;
import app.pbis.api.PbisBehaviorApi;
import app.state.remote.StateApi;
import app.stream.StreamLocalSource;
import app.assignments.network.StreamRepository;
import app.submission.SourceHolder;
import app.submission.SourceWrapper;
import app.submission.SubmissionClickListener;
import app.uploads.UploadRepository;

import remote.ApiService;

import retrofit2.Retrofit;

/**
 * The view-model component's module bindings (SwitchingProvider calls one method per binding): the
 * feature services Retrofit builds, and the submission helpers. The first argument is the module
 * instance the component holds; it carries no state, and is only required to be present.
 */
public final class ModuleFactories {
    private ModuleFactories() {
    }

    /**
     * Fails fast with a NullPointerException carrying the message module when a module is missing;
     * otherwise it returns the module unchanged, so each call reads as a plain check.
     */
    private static <T> T module(T module) {
        if (module == null) {
            throw new NullPointerException("module");
        }
        return module;
    }

    public static PbisBehaviorApi provideIncentivesApi(EventMappers incentivesModule, Retrofit retrofit) {
        module(incentivesModule);
        // Retrofit.create builds a proxy for the interface that turns its annotated methods into
        // HTTP calls through this Retrofit's base url and converters; each call creates a new
        // proxy.
        return (PbisBehaviorApi) retrofit.create(PbisBehaviorApi.class);
    }

    /** The stream/submissions service (IncludedLayouts.streamRepository). */
    public static StreamRepository provideStreamApi(SectionUiMapper sectionModule, Retrofit retrofit) {
        module(sectionModule);
        return (StreamRepository) retrofit.create(StreamRepository.class);
    }

    public static StreamLocalSource provideStreamSyncApi(SectionUiMapper sectionModule, Retrofit retrofit) {
        module(sectionModule);
        return (StreamLocalSource) retrofit.create(StreamLocalSource.class);
    }

    public static UploadRepository provideAttachmentsApi(ModelMappers attachmentsModule, Retrofit retrofit) {
        module(attachmentsModule);
        return (UploadRepository) retrofit.create(UploadRepository.class);
    }

    public static ApiService provideAnnouncementApi(AppHelpers announcementModule, Retrofit retrofit) {
        module(announcementModule);
        return (ApiService) retrofit.create(ApiService.class);
    }

    public static AssignmentApi provideAssignmentApi(AppHelpers assignmentModule, Retrofit retrofit) {
        module(assignmentModule);
        return (AssignmentApi) retrofit.create(AssignmentApi.class);
    }

    public static StateApi provideScoreApi(ModelMappers scoreModule, Retrofit retrofit) {
        module(scoreModule);
        return (StateApi) retrofit.create(StateApi.class);
    }

    public static CalendarApi provideCalendarApi(ModelMappers eventsModule, Retrofit retrofit) {
        module(eventsModule);
        return (CalendarApi) retrofit.create(CalendarApi.class);
    }

    public static SubmissionClickListener provideSubmissionClickListener(SectionUiMapper sectionModule,
            IncludedLayouts includedLayouts) {
        module(sectionModule);
        // The click listener handed out is a SourceHolder over the shared IncludedLayouts, not a
        // Retrofit service; its declared type lets callers depend on the listener interface only.
        return new SourceHolder(includedLayouts);
    }

    public static SourceWrapper provideSourceWrapper(SectionUiMapper sectionModule, IncludedLayouts includedLayouts) {
        module(sectionModule);
        // Same pattern, but the concrete SourceWrapper is returned as itself.
        return new SourceWrapper(includedLayouts);
    }

    public static LiveFeedApi provideLiveFeedApi(ModelMappers liveFeedModule, Retrofit retrofit) {
        // As in the other service bindings, the module check runs before create, so a missing
        // module fails before any proxy is made.
        module(liveFeedModule);
        return (LiveFeedApi) retrofit.create(LiveFeedApi.class);
    }
}
