/*
 * Contract for reading a file into bytes; FileStorage implements it here.
 */
package app.files;

import java.io.File;

public interface FileReader {
    byte[] readFile(File file);
}
