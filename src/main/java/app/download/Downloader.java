package app.download;

/**
 * The downloader the time-zone list fragment's base resolves from the singleton graph (downloaderProvider).
 * The singleton component provides one shared instance; no caller in the tree reads any member of
 * it yet, so it declares none.
 */
public final class Downloader {
}
