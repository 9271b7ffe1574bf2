package messaging;

import app.chat.thread2.MessagesThreadFragmentInjector;

/**
 * Marker type with no members, implemented by the view model component for the messages thread screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface MessageThreadListener extends MessagesThreadFragmentInjector {
}
