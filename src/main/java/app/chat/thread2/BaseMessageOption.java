package app.chat.thread2;

/**
 * Base of the choices offered in the message options sheet.
 */
public abstract class BaseMessageOption {
}
