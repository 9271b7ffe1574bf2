/*
 * Data-free CreateFeedUiState variant, shared as the INSTANCE singleton.
 */
package app.livefeed.create;

public final class ShowTemplateList extends CreateFeedUiState {
    public static final ShowTemplateList INSTANCE = new ShowTemplateList();
}
