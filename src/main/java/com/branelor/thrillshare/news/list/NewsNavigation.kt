package com.branelor.thrillshare.news.list

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/**
 * Opens these directions with the given nav controller (NewsFragment's navigationEvent observer);
 * none (the event once handled) opens nothing.
 */
fun NavDirections?.navigate(navController: NavController) {
    this?.let { navController.navigate(it) }
}
