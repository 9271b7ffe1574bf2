/*
 * Three states, INITIAL, RECEIVER and OTHER, with ordinals 0, 1 and 2.
 */
package app.flow2;

public enum ReceiverState {
    INITIAL,
    RECEIVER,
    OTHER
}
