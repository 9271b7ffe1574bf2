package widgets;

/**
 * Style of a BadgeView, read by ordinal from its layout attribute. Only NUMBER badges hide when
 * their count text is empty.
 */
public enum BadgeType {
    NUMBER
}
