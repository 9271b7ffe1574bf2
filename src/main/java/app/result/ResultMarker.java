package app.result;

/**
 * Common marker of results and view states; Identified and ViewState2 extend it.
 */
public interface ResultMarker {
}
