package app.stream.paging;

import app.classes.repository.ClassesRepository;
import app.classroom.stream.StreamItemType;
import app.stream.StreamRepository;
import app.telemetry.TimeProvider;

/**
 * Source factory of the class stream (singleton binding 95, read by StreamViewModel): holds the
 * stream repository, the classes repository and the time source, the class id the stream is
 * filtered to (StreamViewModel sets it when the selected class changes) and the page source
 * currently loading, which the view model invalidates so the stream reloads.
 */
public final class StreamDataSourceFactory {
    public final StreamRepository profileRepository;
    public final ClassesRepository organizationRepository;
    public final TimeProvider timeProvider;
    public Long filterId;
    public Object dataSource;
    // The post type the stream shows (All / Announcement / Assignment: the stream's filter tab sets it
    // through TabSelectionListener before invalidating dataSource); null = All.
    public StreamItemType postType;

    public StreamDataSourceFactory(StreamRepository profileRepository, ClassesRepository organizationRepository, TimeProvider timeProvider) {
        this.profileRepository = profileRepository;
        this.organizationRepository = organizationRepository;
        this.timeProvider = timeProvider;
    }
}
