package app.detail;

/**
 * Handler variable of the detail screen binding (AttachmentDetailBinding.handler): the toolbar's
 * navigation click (DispatchingClickListener kind 20) leaves the screen through it.
 */
public interface DetailHandler {
    void navigateBack();
}
