package app.storage2;

import app.files.FileOrchestrator;

/**
 * Combines file orchestration with directory listing.
 */
public interface ManagedFileLister extends FileOrchestrator, FileLister {
}
