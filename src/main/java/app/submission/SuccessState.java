/*
 * Success case of SubmissionState that carries a non-null SubmissionsList. Equality, hash code and
 * text form all depend only on that list, so two instances holding equal lists count as equal.
 */
package app.submission;

import app.data.models.SubmissionsList;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessState extends SubmissionState {
    public final SubmissionsList submissionList;
    
    public SuccessState(SubmissionsList submissionsList) {
        Intrinsics.checkNotNullParameter(submissionsList, "submissionList");
        this.submissionList = submissionsList;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        
        if (!(other instanceof SuccessState)) {
            return false;
        }
        
        SuccessState that = (SuccessState) other;
        // The result is whatever the list's own equals returns.
        return Intrinsics.areEqual(this.submissionList, that.submissionList);
    }
    
    @Override
    public int hashCode() {
        int hash = this.submissionList.hashCode();
        return hash;
    }
    
    @Override
    public String toString() {
        // The text form uses the name Success, not SuccessState, for example
        // Success(submissionList=...).
        return "Success(submissionList=" + this.submissionList + ')';
    }
}
