/*
 * Implements IncentivesRepository by forwarding each call to a PbisBehaviorApi. Where an endpoint
 * takes a body, the loose arguments are first wrapped into a request object. Every method hands
 * the caller's Continuation straight on. The Object it returns is whatever the API's suspend call
 * returns: either the Retrofit Response or the coroutine suspension marker. Only the api reference
 * is kept, and no call is retried, cached or checked on the way.
 */
package api;

import app.pbis.api.PbisBehaviorApi;
import app.pbis.repository.IncentivesRepository;

import com.branelor.pbis.provider.data.remote.models.ClassIncentivesResponseDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.EditIncentiveRequestDTO;
import com.branelor.pbis.provider.data.remote.models.GiveIncentiveResponseDTO;
import com.branelor.pbis.provider.data.remote.models.IncentiveDTO;
import com.branelor.pbis.provider.data.remote.models.NotesResponseDTO;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder implements IncentivesRepository {
    public final PbisBehaviorApi api;

    public ApiHolder(PbisBehaviorApi api) {
        // A null api fails here, at construction, instead of at the first repository call.
        Intrinsics.checkNotNullParameter(api, "api");
        this.api = api;
    }

    @Override
    public Object getClassIncentives(String classId,
            Continuation<? super retrofit2.Response<ClassIncentivesResponseDTO>> continuation) {
        return this.api.getClassIncentives(classId, continuation);
    }

    @Override
    public Object getNotes(String classId, String studentId,
            Continuation<? super retrofit2.Response<NotesResponseDTO>> continuation) {
        // The repository's getNotes is served by the API's getStudentNotes with the same two ids.
        return this.api.getStudentNotes(classId, studentId, continuation);
    }

    @Override
    public Object giveIncentive(String classId, List<String> studentsIds, List<String> rewardsIds,
            Continuation<? super retrofit2.Response<GiveIncentiveResponseDTO>> continuation) {
        // The request takes rewardsIds first and studentsIds second, the reverse of this method's
        // parameter order.
        return this.api.giveIncentive(classId, new GiveIncentiveRequestDTO(rewardsIds, studentsIds), continuation);
    }

    @Override
    public Object giveIncentiveList(String classId, List<String> studentsIds, List<String> rewardsIds,
            Continuation<? super retrofit2.Response<GiveIncentiveResponseDTO>> continuation) {
        // Builds the same request and calls the same endpoint as giveIncentive, so the two methods
        // behave identically.
        return this.api.giveIncentive(classId, new GiveIncentiveRequestDTO(rewardsIds, studentsIds), continuation);
    }

    @Override
    public Object editIncentive(String classId, String incentiveId, String title, int value, String iconUrl,
            Continuation<? super retrofit2.Response<IncentiveDTO>> continuation) {
        return this.api.editIncentive(classId, incentiveId, new EditIncentiveRequestDTO(title, value, iconUrl), continuation);
    }

    @Override
    public Object updateIncentive(String classId, String studentUserId, String transactionId,
            Continuation<? super retrofit2.Response<Object>> continuation) {
        // updateIncentive is served by the API's deleteIncentive call for the given class, student
        // and transaction.
        return this.api.deleteIncentive(classId, studentUserId, transactionId, continuation);
    }
}
