/*
 * Marks results that expose a string id; several implementations return null.
 */
package app.result;

public interface Identified extends ResultMarker {

    String getId();
}
