/*
 * Data-free CreateFeedUiState variant, shared as the INSTANCE singleton.
 */
package app.livefeed.create;

public final class ShowTemplatePreview extends CreateFeedUiState {
    public static final ShowTemplatePreview INSTANCE = new ShowTemplatePreview();
}
