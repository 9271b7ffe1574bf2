/*
 * Builds the paging source that createFilter returns. Each call hands the two collaborators given
 * at construction, a filter string picked from filterMode, and the device language to a new
 * AssignmentPagingSource.
 */
package app.assignments.mapper;

import app.binding.IncludedLayouts;
import app.data.models.AssignmentFilter;
import app.mappers.ModelMappers;
import app.paging.SourceProvider;
import flow.lifecycle.StringRequestHandler;

import java.util.Locale;

public final class CurrentScoresFilterProvider extends SourceProvider {

    public final IncludedLayouts userProvider;
    public final ModelMappers organizationsSource;
    /**
     * Read on each createFilter call, so changing it affects only sources created afterwards.
     */
    public AssignmentFilter filterMode;
    public final String language;

    public CurrentScoresFilterProvider(IncludedLayouts userProvider, ModelMappers organizationsSource) {
        super(3, 0);
        this.userProvider = userProvider;
        this.organizationsSource = organizationsSource;
        this.filterMode = AssignmentFilter.Current;
        // Captured once, so a locale change after construction is not seen by later sources.
        this.language = Locale.getDefault().getLanguage();
    }

    @Override
    public StringRequestHandler createFilter() {
        AssignmentFilter filterMode = this.filterMode;
        ModelMappers modelMappers = this.organizationsSource;
        modelMappers.getClass();
        // Only Past yields "FILTER_PAST"; Current, null and every other value yield
        // "FILTER_CURRENT".
        String filterString = filterMode != null && filterMode == AssignmentFilter.Past ? "FILTER_PAST" : "FILTER_CURRENT";

        return new AssignmentPagingSource(this.userProvider, this.organizationsSource, filterString, this.language);
    }
}
