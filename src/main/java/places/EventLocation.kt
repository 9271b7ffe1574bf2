package places

/**
 * The place picked for an event's location (the create-event form's location field): the same
 * picked-place model as a score's location.
 */
typealias EventLocation = FormDetails
