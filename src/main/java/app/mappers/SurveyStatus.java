package app.mappers;

import com.branelor.forms.R;

/**
 * A survey's status, named as the API sends it; labelRes is the text shown for it. The order is
 * the one FormDetailsBinder switches on: active and scheduled surveys can have their responses
 * closed, a draft can be published, closed and archived ones only show their responses.
 */
public enum SurveyStatus {
    SURVEY_STATUS_ACTIVE(R.string.survey_status_active),
    SURVEY_STATUS_CLOSED(R.string.survey_status_closed),
    SURVEY_STATUS_DRAFT(R.string.survey_status_draft),
    SURVEY_STATUS_SCHEDULED(R.string.survey_status_scheduled),
    SURVEY_STATUS_ARCHIVED(R.string.survey_status_archived);

    public final int labelRes;

    SurveyStatus(int labelRes) {
        this.labelRes = labelRes;
    }
}
