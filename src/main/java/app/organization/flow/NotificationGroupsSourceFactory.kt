package app.organization.flow

/**
 * Builds a [NotificationGroupsSource] from Kotlin with the argument names that changeSchool uses
 * (the Java constructor takes the repository, the school id and the school's token). The
 * parameters are declared in another order than the constructor's so the two do not clash.
 */
fun NotificationGroupsSource(
    schoolId: Long,
    schoolRepository: SchoolRepository,
    schoolToken: String,
): NotificationGroupsSource = NotificationGroupsSource(schoolRepository, schoolId, schoolToken)
