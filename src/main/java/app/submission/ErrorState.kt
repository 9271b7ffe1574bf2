package app.submission

/**
 * Load result for a failed publish of an assignment's submissions: AssignmentRepository.fetchAssignment
 * returns it for a resource error and for any other state but success (success gives IdleState).
 */
object ErrorState : FeedCreateBindingImpl()
