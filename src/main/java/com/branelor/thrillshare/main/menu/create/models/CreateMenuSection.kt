package com.branelor.thrillshare.main.menu.create.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One entry of the create-content menu: the view id it is built with, the label shown on its
 * button and the drawable id of its icon. Passed to the menu as a parcelable array
 * ("menu_sections").
 */
@Parcelize
data class CreateMenuSection(
    val id: Int,
    val name: String,
    val icon: Int
) : Parcelable
