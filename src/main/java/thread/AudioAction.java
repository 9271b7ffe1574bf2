package thread;

/**
 * What an audio attachment's play toggle asks of the player (AttachmentCheckListener switches on
 * the ordinal: 1 pauses, 2 prepares and plays, 0 leaves the player alone).
 */
public enum AudioAction {
    INITIAL_AUDIO,
    PAUSE_AUDIO,
    PLAY_AUDIO
}
