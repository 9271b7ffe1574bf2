package app.download;

/**
 * The download entry point the document viewer's base resolves (downloadEntryPointProvider).
 * The singleton component provides one shared instance; no caller in the tree reads any member of
 * it yet, so it declares none.
 */
public final class DownloadEntryPoint {
}
