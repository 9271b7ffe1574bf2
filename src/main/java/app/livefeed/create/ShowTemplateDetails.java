/*
 * Data-free CreateFeedUiState variant, shared as the INSTANCE singleton.
 */
package app.livefeed.create;

public final class ShowTemplateDetails extends CreateFeedUiState {
    public static final ShowTemplateDetails INSTANCE = new ShowTemplateDetails();
}
