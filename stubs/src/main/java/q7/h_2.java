// Stand-in for the Datadog SDK's file orchestrator (com.datadog.android.core.internal.persistence.file.FileOrchestrator),
// which is not served here: the batch files an SDK feature writes to and reads from.
package q7;

import java.io.File;
import java.util.Set;

public interface h_2 {
    /** A file to write to (getWritableFile); forceNewFile asks for a fresh one. */
    File c(boolean forceNewFile);

    /** A file to read, other than those excluded (getReadableFile). */
    File h(Set excludeFiles);

    /** The metadata file of a batch file (getMetadataFile). */
    File b(File file);

    /** The root directory (getRootDir). */
    File i();
}
