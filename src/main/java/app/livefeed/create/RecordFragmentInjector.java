package app.livefeed.create;

/**
 * Marker type with no members: the type that LiveFeedCreatePostRecordBaseFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through livefeed.CreatePostListener.
 */
public interface RecordFragmentInjector {
}
