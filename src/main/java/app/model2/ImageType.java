package app.model2;

/**
 * Edit type of a post image; images built from a post are Normal.
 */
public enum ImageType {
    Normal
}
