/*
 * Three priority levels whose declaration order fixes ordinals 0, 1 and 2.
 */
package app.event.model;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
