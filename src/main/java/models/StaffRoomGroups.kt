package models

/**
 * The create-announcement screen's name for the loaded groups state (all groups and the selected
 * ones): the same class as [app.brivonor.groups.BrivoNorGroups].
 */
typealias StaffRoomGroups = app.brivonor.groups.BrivoNorGroups
