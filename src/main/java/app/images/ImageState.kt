package app.images

/**
 * The image entry of the image picker and editor under the name the merged click listener
 * (app.ui.clicks.DispatchingClickListener, kind 10) uses for it.
 */
typealias ImageState = app.imageeditor.ImageEdit
