package com.branelor.thrillshare.rooms.assignment.create.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.dialog.ObservableText
import com.branelor.core.ui.customviews.RequiredFieldTextInputEditText
import com.google.android.material.switchmaterial.SwitchMaterial
import jp.wasabeef.richeditor.RichEditor
import terms.databinding.RichEditorFormBinding

/*
 * The assignment form's views under the names CreateAssignmentFragment reads them by; the binding
 * (RichEditorFormBinding, as AssignmentCreateBinding fills it) holds them under its own names.
 */

/** The instructions editor. */
val RichEditorFormBinding.descriptionInput: RichEditor get() = instructionsEditor

/** The title field. */
val RichEditorFormBinding.etAssignmentTitle: RequiredFieldTextInputEditText get() = titleInput

/** The max points field (the binding sets the points count as its text). */
val RichEditorFormBinding.etMaxPoints: RequiredFieldTextInputEditText get() = countInput

/** The attachments list. */
val RichEditorFormBinding.fileAttachmentsRv: RecyclerView get() = attachmentsList

/** The attach button. */
val RichEditorFormBinding.btnAttachment: View get() = attachButton

/** The file-required switch (AssignmentCheckedListener 0 sets the file-required flag). */
val RichEditorFormBinding.gradesNeededSwitch: SwitchMaterial get() = fileRequiredSwitch

/**
 * The grade-required switch, which shows the max points field (AssignmentCheckedListener 1 sets
 * the grade-required flag).
 */
val RichEditorFormBinding.makePublicSwitch: SwitchMaterial get() = toggleSwitch

/** The form's text fields hold their text in an ObservableText; the form sets it as a value. */
var ObservableText.value: String
    get() = text
    set(value) = setText(value)

/** The delete button, which fades the group views in. */
val RichEditorFormBinding.btnDelete: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_delete_button))

/** The group label, which fades the group views out; it fades with them. */
val RichEditorFormBinding.assignmentGroupSpinnerTextview: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_group_label))

/** The group picker, faded in and out with its label. */
val RichEditorFormBinding.assignmentGroupSpinner: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_group_spinner))

/** The groups button, faded in and out with the group picker. */
val RichEditorFormBinding.btnAssignmentGroups: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_groups_button))

/** The instructions toolbar's rows (bold, italic, underline, list). */
val RichEditorFormBinding.boldLayout: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_bold_layout))

val RichEditorFormBinding.italicLayout: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_italic_layout))

val RichEditorFormBinding.underlineLayout: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_underline_layout))

val RichEditorFormBinding.rteListLayout: View
    get() = checkNotNull(root.findViewById<View>(R.id.create_assignment_list_layout))
