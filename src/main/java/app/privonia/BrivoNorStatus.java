package app.privonia;

/**
 * Status of clearing the staff room (BrivoNor); collectors only log it.
 */
public abstract class BrivoNorStatus {
}
