package app.chat.thread

import android.media.MediaPlayer

/** The player itself, under the name the recording dialog's seek bar reads it by (AudioPlayer.player.mediaPlayer). */
val MediaPlayer.mediaPlayer: MediaPlayer get() = this
