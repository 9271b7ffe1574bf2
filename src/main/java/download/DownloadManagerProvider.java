package download;

/**
 * The download manager provider the documents fragment's base resolves (downloadManagerProvider).
 * The singleton component provides one shared instance; no caller in the tree reads any member of
 * it yet, so it declares none.
 */
public final class DownloadManagerProvider {
}
