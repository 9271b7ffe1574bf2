/*
 * Converts provider-side DTOs into the app's attachment and statistics models, replacing every
 * null string field with an empty string so the models never carry null text. Both methods are
 * static and keep no state.
 */
package app.assignments.mapping;

import app.data.models.Attachment2;
import app.data.models.Statistics;

import com.branelor.thrillshare.assignments.provider.data.models.AttachmentDTO;
import com.branelor.thrillshare.assignments.provider.data.models.StatisticsDTO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AssignmentMapper {

    
    /**
     * A null input list yields an empty list rather than null. Otherwise one Attachment2 is
     * appended per element in iteration order, and the DTO's flagged value is kept as is.
     */
    public static ArrayList toAttachmentModels(List attachments) {
        ArrayList res;
        res = new ArrayList();
        if (attachments != null) {
            List arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(attachments, 10));
            for (Iterator iterator = attachments.iterator(); iterator.hasNext(); ) {
                // Every element must be an AttachmentDTO: a null element or one of another type
                // fails here or on the next line.
                AttachmentDTO attachmentDTO = (AttachmentDTO) iterator.next();
                String id = attachmentDTO.getId();
                String fileName = attachmentDTO.getFileName();
                String url = attachmentDTO.getUrl();
                String mimeType = attachmentDTO.getMimeType();
                arrayList.add(Boolean.valueOf(
                res.add(new Attachment2(id != null ? id : "", fileName != null ? fileName : "",
                        url != null ? url : "", mimeType != null ? mimeType : "",
                        attachmentDTO.isFlagged()))));
            }
        }
        return res;
    }

    
    /**
     * A null DTO gives a Statistics with all three fields empty, as does a DTO whose getters
     * return null.
     */
    public static Statistics toStatisticsModel(StatisticsDTO statistics) {
        String reviewed = statistics != null ? statistics.getReviewedSubmissions() : null;
        String turnedIn = statistics != null ? statistics.getTurnedInSubmissions() : null;
        String total = statistics != null ? statistics.getTotalSubmissions() : null;
        return new Statistics(
                reviewed != null ? reviewed : "",
                turnedIn != null ? turnedIn : "",
                total != null ? total : ""
        );
    }

}
