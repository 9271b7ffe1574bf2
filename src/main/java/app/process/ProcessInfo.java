/*
 * Finds the running process's name and keeps it in a static field so later calls return it without
 * a new lookup. From Android API 28 the name comes from Application; on older versions it is read
 * from the first line of the process's /proc cmdline file, using a pid that is looked up once and
 * also cached. The class also holds upper- and lower-case hex digit tables.
 */
package app.process;

import android.app.Application;
import android.os.Build;
import android.os.StrictMode;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProcessInfo {
    public static String processName;
    public static int pid;
    public static final char[] HEX_DIGITS_UPPER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public static final char[] HEX_DIGITS_LOWER = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    
    public static String currentProcessName() {
        // A lookup that ends with null leaves nothing cached, so the next call tries again.
        if (processName == null) {
            if (Build.VERSION.SDK_INT >= 28) {
                processName = Application.getProcessName();
            } else {
                int currentPid = pid;
                // A pid of 0 means it has not been looked up yet; the first lookup stores myPid
                // for later calls.
                if (currentPid == 0) {
                    currentPid = android.os.Process.myPid();
                    pid = currentPid;
                }
                String result = null;
                // A non-positive pid skips the file read and leaves the name null.
                if (currentPid > 0) {
                    BufferedReader bufferedReader = null;
                    try {
                        String path = "/proc/" + currentPid + "/cmdline";
                        // Disk reads are allowed only while the file is opened, and the finally
                        // block restores the old policy even if opening fails; the readLine call
                        // below runs under the restored policy.
                        StrictMode.ThreadPolicy oldMask = StrictMode.allowThreadDiskReads();
                        try {
                            bufferedReader = new BufferedReader(new FileReader(path));
                        } finally {
                            StrictMode.setThreadPolicy(oldMask);
                        }
                        String line = bufferedReader.readLine();
                        Intrinsics.checkNotNull(line);
                        // trim drops leading and trailing characters up to and including space,
                        // which covers the NUL byte that ends the name in cmdline.
                        result = line.trim();
                    } catch (IOException e) {
                        // The name stays unknown when the cmdline file cannot be read.
                    } finally {
                        if (bufferedReader != null) {
                            try {
                                bufferedReader.close();
                            } catch (IOException e) {
                            }
                        }
                    }
                }
                processName = result;
            }
        }
        return processName;
    }
}
