package app.chat.thread

/**
 * The extension of recorded voice messages: the recorder writes WAV files (as the record toggle
 * names them).
 */
const val AUDIO_EXTENSION = ".wav"
