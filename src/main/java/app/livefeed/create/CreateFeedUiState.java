package app.livefeed.create;

/**
 * Base of the create-post screen states (template list, preview, editor...).
 */
public abstract class CreateFeedUiState {
}
