package app.accountcenter.notifications

import app.session.Profile
import app.session.SessionStore

/** Makes [profile] the session's default profile (the account center's profile picker). */
fun SessionStore.select(profile: Profile) = setDefaultProfile(profile)
