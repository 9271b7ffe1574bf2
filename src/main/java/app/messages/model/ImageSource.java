package app.messages.model;

/**
 * The resource type of a message association.
 */
public enum ImageSource {
    RESOURCE_TYPE_UNSPECIFIED
}
