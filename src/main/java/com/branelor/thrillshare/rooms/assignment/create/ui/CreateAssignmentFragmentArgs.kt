package com.branelor.thrillshare.rooms.assignment.create.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.branelor.thrillshare.rooms.assignment.create.ui.models.AssignmentUI

/**
 * Navigation arguments of the screen: the assignment being edited under "assignment" (Parcelable;
 * absent or null when a new assignment is created).
 */
data class CreateAssignmentFragmentArgs(
    val assignment: AssignmentUI? = null
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateAssignmentFragmentArgs {
            bundle.setClassLoader(CreateAssignmentFragmentArgs::class.java.classLoader)
            val __assignment: AssignmentUI? =
                if (bundle.containsKey("assignment")) bundle.getParcelable("assignment") else null
            return CreateAssignmentFragmentArgs(__assignment)
        }
    }
}
