package scorescreate;

import app.scores.create.SubmissionAction;

/**
 * Marker type with no members, implemented by the view model component for the create score screen.
 * It extends the type that the fragment base casts the component to, so that cast holds.
 */
public interface ScoresCreateListener extends SubmissionAction {
}
