package app.classinfo

import assignments2.TeacherUI2
import com.branelor.thrillshare.rooms.info.provider.data.remote.models.ClassInfoContentDTO
import kotlinx.coroutines.flow.FlowCollector
import teacher.ui.TeachersUIList

/**
 * The transformLatest step of ClassInfoViewModel.uiState (case 7 of the merged StateSuspendLambda):
 * of each loaded class info (the success data of the info load) the description is posted as the
 * view model's classInfo, the html the class-info binding shows (the translated one when the server
 * sent it, as the assignments' texts are read), and the teacher cards of the class go downstream as
 * the TeachersUIList the binding and the screen's list read: the class's owner as a TeacherUI2 (the
 * groups API gives no other staff list), an empty list when it has none.
 */
class ClassInfoTeachersTransform(
    private val viewModel: ClassInfoViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val info = value as? ClassInfoContentDTO
        val translated = info?.translatedContentDTO?.description
        viewModel.mutableClassInfo.postValue(if (translated.isNullOrEmpty()) info?.description else translated)
        val owner = info?.owner
        val teachers = if (owner == null) emptyList() else listOf(
            TeacherUI2(
                owner.id.orEmpty(),
                owner.firstName.orEmpty(),
                owner.lastName.orEmpty(),
                owner.avatarUrl.orEmpty(),
            )
        )
        collector.emit(TeachersUIList(ArrayList(teachers)))
    }
}
