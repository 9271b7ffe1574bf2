package app.chat.thread2;

/**
 * Marker type with no members: the type that HiltMessageInfoBaseFragment casts its generated component to before it
 * injects. The fragment component (app.di.ViewModelComponentImpl) implements it through messaging.MessageThreadListener.
 */
public interface FeedCreateBindingImpl {
}
