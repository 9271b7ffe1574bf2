/*
 * Joins FileProvider2 and FileLister into one type, adding no members of its own.
 */
package app.storage2;

import app.files.FileProvider2;

public interface ManagedFileLister extends FileProvider2, FileLister {
}
