package app.chat.thread2;

/**
 * The reason types the report sheet's radio buttons pick (ReportRadioCheckedListener); OTHER when none
 * of the named reasons is checked. The values are the names (inferred: the form sends them as reasonType).
 */
public final class FormResponsesComponent {
    public static final String REASON_TYPE_OTHER = "REASON_TYPE_OTHER";
    public static final String REASON_TYPE_ILLEGAL = "REASON_TYPE_ILLEGAL";
    public static final String REASON_TYPE_INAPPROPRIATE = "REASON_TYPE_INAPPROPRIATE";
    public static final String REASON_TYPE_BULLYING = "REASON_TYPE_BULLYING";

    private FormResponsesComponent() {
    }
}
