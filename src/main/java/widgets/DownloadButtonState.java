package widgets;

/**
 * State of DownloadButtonProgress. A click cancels while LOADING (ordinal 0), starts loading from
 * INITIAL (ordinal 2) and does nothing after SUCCESS.
 */
public enum DownloadButtonState {
    LOADING,
    SUCCESS,
    INITIAL
}
