package app.audio2

/**
 * Moves the loaded recording to the given position (ms; the create-post seek bar's progress when the
 * user drags it). Nothing happens while no recording is loaded.
 */
fun AudioPlayer.seekTo(position: Int) {
    mediaPlayer?.seekTo(position)
}
