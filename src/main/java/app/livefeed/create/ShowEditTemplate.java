/*
 * Data-free CreateFeedUiState variant, shared as the INSTANCE singleton.
 */
package app.livefeed.create;

public final class ShowEditTemplate extends CreateFeedUiState {
    public static final ShowEditTemplate INSTANCE = new ShowEditTemplate();
}
