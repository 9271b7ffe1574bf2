package app.home;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * HomeViewModel.organizationState's mapping of the user's schools: true when there is more than one
 * school to switch between (HomeSectionsBinding makes the school name clickable then).
 */
public final class SubmissionStatus implements Function1<List<?>, Boolean> {
    public static final SubmissionStatus INSTANCE = new SubmissionStatus();

    @Override
    public Boolean invoke(List<?> schools) {
        return schools != null && schools.size() > 1;
    }
}
