package reporting

/**
 * A message report's reason type as the report sheet hands it on (ReportMessageFragment.setReportReason stores it
 * in FlagMessageForm.reasonType): one of app.chat.thread2.FormResponsesComponent's REASON_TYPE_ strings.
 */
typealias FormResponsesComponent = String
