package app.livefeed.create

/** What the audio post's player should do: play the post's audio, or stop (AudioPostFragment). */
sealed class PlaybackState {
    class Play(val originPostId: Any?) : PlaybackState()

    object Stop : PlaybackState()
}
