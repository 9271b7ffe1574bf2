package settings

import app.session.SessionInfo

/**
 * The organization part of the media session as the login's school setup (SessionSetup case 0)
 * reads it: the session info that the login's session step passes on. Its organization is the
 * session's primary organization (the district whose secondary organizations are the schools), and
 * the schools it may use are the session's allowed organizations.
 */
typealias OrganizationSettings = SessionInfo

