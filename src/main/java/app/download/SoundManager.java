package app.download;

/**
 * The sound manager the behavior fragment's base sets on the fragment (soundManagerProvider).
 * The singleton component provides one shared instance; no caller in the tree reads any member of
 * it yet, so it declares none.
 */
public final class SoundManager {
}
