package chat.recipients;

/**
 * Visibility of a message, by its server name.
 */
public enum MessageVisibility {
    VISIBILITY_SHOW;

    /**
     * The constant with the given name, or the default when the name is unknown.
     */
    public static MessageVisibility asEnum(String name, MessageVisibility defaultValue) {
        for (MessageVisibility value : values()) {
            if (value.name().equals(name)) {
                return value;
            }
        }
        return defaultValue;
    }
}
