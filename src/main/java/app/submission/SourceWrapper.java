/*
 * Keeps one IncludedLayouts reference, given at construction, in a final field.
 */
package app.submission;

import app.binding.IncludedLayouts;

public final class SourceWrapper {
    public final IncludedLayouts source;

    public SourceWrapper(IncludedLayouts includedLayouts) {
        this.source = includedLayouts;
    }
}
