package com.branelor.accountcenter

/** Where a tap on the notification settings screen leads: back home (the toolbar) or the schools card. */
enum class AccountNotificationsTypeNavigation {
    HOME,
    SCHOOLS,
}
