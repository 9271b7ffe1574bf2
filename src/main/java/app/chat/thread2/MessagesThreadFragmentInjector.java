package app.chat.thread2;

/**
 * Marker type with no members. HiltMessagesThreadBaseFragment casts its generated component to this type when it
 * injects MessagesThreadFragment.
 */
public interface MessagesThreadFragmentInjector {
}
