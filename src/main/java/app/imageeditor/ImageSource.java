package app.imageeditor;

/**
 * Where the image editor takes a new picture from, as picked in its source dialog (item 0 the
 * camera, item 1 the gallery).
 */
public enum ImageSource {
    CAMERA,
    GALLERY
}
