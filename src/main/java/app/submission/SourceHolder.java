/*
 * A SubmissionClickListener that keeps the IncludedLayouts it is given as its delegate.
 */
package app.submission;

import app.binding.IncludedLayouts;

public final class SourceHolder implements SubmissionClickListener {
    public final IncludedLayouts delegate;

    public SourceHolder(IncludedLayouts includedLayouts) {
        this.delegate = includedLayouts;
    }
}
