/*
 * Contract for listing the files of a directory as a raw List.
 */
package app.storage2;

import java.io.File;
import java.util.List;

public interface FileLister {
    List listFiles(File directory);
}
