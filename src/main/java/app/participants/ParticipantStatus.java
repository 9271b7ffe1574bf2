package app.participants;

/**
 * The result of a participant update (ThreadParticipantUseCase.markTranslateBannerDismissed): a
 * ParticipantSuccess with the returned participant, or an ErrorTextFailure.
 */
public sealed interface ParticipantStatus permits ParticipantSuccess, ErrorTextFailure {
}
