package app.livefeed.create

import app.organization.flow.SchoolRepository

// The create-post view model reads the repository's state flows under these names.

/** The school the user is in: [SchoolRepository.currentSchoolView]. */
val SchoolRepository.currentSchool
    get() = currentSchoolView

/** The user's schools: [SchoolRepository.schoolsView]. */
val SchoolRepository.schools
    get() = schoolsView
