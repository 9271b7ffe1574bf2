/*
 * Declares four lookups that each return a File; how each result is found is left to
 * implementations.
 */
package app.files;

import java.io.File;
import java.util.Set;

public interface FileProvider2 {
    File resolveFile(File file);

    File getRootDir();

    File getStorageDir(boolean forNotForKickedOut);

    File listFiles(Set contentRoot);
}
