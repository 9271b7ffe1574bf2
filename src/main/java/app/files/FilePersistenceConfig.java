/*
 * Holds seven immutable limits for file persistence, with equals, hashCode and toString covering
 * every field. The two-argument constructor supplies fixed defaults for every field except the
 * recent delay. The seven-argument constructor stores each value exactly as given.
 */
package app.files;

public final class FilePersistenceConfig {
    public final long recentDelayMs;
    public final long maxBatchSize;
    public final long maxItemSize;
    public final int maxItemsPerBatch;
    public final long oldFileThreshold;
    public final long maxDiskSpace;
    public final long cleanupFrequencyThreshold;

    // Bit 0 of the mask selects the default recent delay
    public FilePersistenceConfig(long recentDelayMs, int mask) {
        // Only bit 0 is tested. Mask 1 or 3 gives recentDelayMs 5000 whatever was passed, while
        // mask 0 or 2 keeps the passed delay. The other six fields always get these defaults.
        this((mask & 1) != 0 ? 5000L : recentDelayMs, 4194304L, 524288L, 500, 64800000L, 536870912L, 1000L);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FilePersistenceConfig)) return false;
        FilePersistenceConfig that = (FilePersistenceConfig)other;
        if (this.recentDelayMs != that.recentDelayMs) return false;
        if (this.maxBatchSize != that.maxBatchSize) return false;
        if (this.maxItemSize != that.maxItemSize) return false;
        if (this.maxItemsPerBatch != that.maxItemsPerBatch) return false;
        if (this.oldFileThreshold != that.oldFileThreshold) return false;
        if (this.maxDiskSpace != that.maxDiskSpace) return false;
        return this.cleanupFrequencyThreshold == that.cleanupFrequencyThreshold;
    }

    @Override
    public final int hashCode() {
        // Each long is folded as (int)(v ^ v >>> 32), the same fold Long.hashCode uses. The folds
        // are chained with multiplier 31 in field order, and maxItemsPerBatch, an int, is added as
        // is. This keeps the hash consistent with equals.
        int result = ((((int) (recentDelayMs ^ recentDelayMs >>> 32) * 31 + (int) (maxBatchSize ^ maxBatchSize >>> 32)) * 31 + (int) (maxItemSize ^ maxItemSize >>> 32)) * 31 + maxItemsPerBatch) * 31;
        result = (result + (int) (oldFileThreshold ^ oldFileThreshold >>> 32)) * 31;
        result = (result + (int) (maxDiskSpace ^ maxDiskSpace >>> 32)) * 31;
        // The operands of ^ are in the other order here, which gives the same value.
        return result + (int) (cleanupFrequencyThreshold >>> 32 ^ cleanupFrequencyThreshold);
    }

    @Override
    public final String toString() {
        return "FilePersistenceConfig(recentDelayMs=" + this.recentDelayMs + ", maxBatchSize=" + this.maxBatchSize + ", maxItemSize=" + this.maxItemSize + ", maxItemsPerBatch=" + this.maxItemsPerBatch + ", oldFileThreshold=" + this.oldFileThreshold + ", maxDiskSpace=" + this.maxDiskSpace + ", cleanupFrequencyThreshold=" + this.cleanupFrequencyThreshold + ")";
    }

    /**
     * There are no range checks, so zero or negative limits are stored as given.
     */
    public FilePersistenceConfig(long recentDelayMs, long maxBatchSize, long maxItemSize, int maxItemsPerBatch, long oldFileThreshold, long maxDiskSpace, long cleanupFrequencyThreshold) {
        super();
        this.recentDelayMs = recentDelayMs;
        this.maxBatchSize = maxBatchSize;
        this.maxItemSize = maxItemSize;
        this.maxItemsPerBatch = maxItemsPerBatch;
        this.oldFileThreshold = oldFileThreshold;
        this.maxDiskSpace = maxDiskSpace;
        this.cleanupFrequencyThreshold = cleanupFrequencyThreshold;
    }
}
