package app.chat.thread;

/**
 * Change of the participant type chosen when composing a thread.
 */
public abstract class ParticipantEvent {
}
