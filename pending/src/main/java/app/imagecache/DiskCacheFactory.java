/*
 * Builds a DiskLruConfig rooted in the app cache directory, optionally under a named subdirectory.
 * Every subclass gets the same fixed size limit.
 */
package app.imagecache;

import android.content.Context;

import com.google.android.gms.internal.measurement.R1;

import app.binding.AssignmentDependencies;
import app.binding.SubmissionClickListener;
import app.disk.DiskLruConfig;

import java.io.File;

public abstract class DiskCacheFactory {

    public final long maxSize;
    public final AssignmentDependencies config;

    public DiskCacheFactory(AssignmentDependencies config) {
        // Fixed limit of 262144000, which is 250 * 1024 * 1024.
        this.maxSize = 262144000L;
        this.config = config;
    }

    public final DiskLruConfig build() {
        File cacheDir;
        File file = ((Context) config.context).getCacheDir();
        if (file == null) {
            cacheDir = null;
        } else {
            String directoryName = (String) config.directoryName;
            if (directoryName != null) {
                file = new File(file, directoryName);
            }
            cacheDir = file;
        }
        // Returns null if the cache directory is unavailable, or if the target neither exists as a
        // directory nor can be created. For example, directoryName "thumbs" needs
        // <cacheDir>/thumbs.
        if (cacheDir == null || !(cacheDir.isDirectory() || cacheDir.mkdirs())) {
            return null;
        }
        DiskLruConfig diskLruProducer = new DiskLruConfig();
        diskLruProducer.pool = new R1(8);
        diskLruProducer.directory = cacheDir;
        diskLruProducer.maxSize = this.maxSize;
        diskLruProducer.clickListener = new SubmissionClickListener(9);
        return diskLruProducer;
    }
}
