/*
 * Contract for writing or appending bytes to a file, with a boolean result.
 */
package app.files;

import java.io.File;

public interface FileWriter {
    boolean writeFile(File file, boolean append, byte[] data);
}
