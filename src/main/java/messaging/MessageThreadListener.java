package messaging;

import app.chat.thread2.FeedCreateBindingImpl;
import app.chat.thread2.MessagesThreadFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the messages thread screen.
 * It extends the types that the fragment bases cast the component to, so those casts hold.
 */
public interface MessageThreadListener extends MessagesThreadFragmentInjector, FeedCreateBindingImpl {
}
