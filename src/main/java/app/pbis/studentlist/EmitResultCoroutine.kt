/*
 * Emits a NoteEvent carrying the deleted note from a NoteDeleteEffect.
 */
package app.pbis.studentlist

internal suspend fun StudentViewModel.emitStudentEvent(effect: NoteDeleteEffect) =
    channel.emit(NoteEvent(effect.note))
