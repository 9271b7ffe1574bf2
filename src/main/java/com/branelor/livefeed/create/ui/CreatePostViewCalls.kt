package com.branelor.livefeed.create.ui

import app.audio2.AudioPlayer

/**
 * The create screen's seek bar moves the loaded recording to the dragged position (ms), as
 * app.audio2's seekTo does; nothing happens while no recording is loaded.
 */
fun AudioPlayer.seekTo(position: Int) {
    mediaPlayer?.seekTo(position)
}
