package app.detail;

/**
 * Handler variable of the detail screen binding (AttachmentDetailBinding.handler); the files call
 * no members on it.
 */
public interface DetailHandler {
}
