package app.home.items

/**
 * The signed-in account shown on the home screen: name, email and avatar URL.
 */
data class AccountItem(val name: String, val email: String, val avatar: String)
