package com.branelor.thrillshare.news.list

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Opens these directions with the given nav controller (NewsFragment's navigationEvent observer). */
fun NavDirections.navigate(navController: NavController) {
    navController.navigate(this)
}
