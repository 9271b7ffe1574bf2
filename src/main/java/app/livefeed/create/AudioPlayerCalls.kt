package app.livefeed.create

import android.net.Uri
import app.audio2.AudioPlayer

/**
 * The audio post's player controls (AudioPostFragment): stop ends playback and puts the recording
 * back at its start (the seek bar too), so it can be played again; nothing happens while nothing
 * is loaded.
 */
fun AudioPlayer.stop() {
    pause()
    mediaPlayer?.seekTo(0)
    listener?.setProgressCompat(0)
}

/** The volume of both channels (0..1; the volume bar's progress / 100). */
fun AudioPlayer.setVolume(volume: Float) {
    mediaPlayer?.setVolume(volume, volume)
}

/** Loads the recording at the url and plays it. */
fun AudioPlayer.playUrl(url: String) {
    load(Uri.parse(url))
    play()
}
