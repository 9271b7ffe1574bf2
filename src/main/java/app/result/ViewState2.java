/*
 * Marker subtype of ResultMarker for view states; it declares no members.
 */
package app.result;

public interface ViewState2 extends ResultMarker {

}
