package app.classinfo

import assignments2.TeacherUI2
import com.branelor.thrillshare.rooms.info.provider.data.remote.models.ClassInfoContentDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * The transformLatest step of ClassInfoViewModel.uiState (case 7 of the merged StateSuspendLambda):
 * each loaded class info (the success data of the info load) is posted as the view model's
 * classInfo, and the teacher cards of the class go downstream: the class's owner as a TeacherUI2
 * (the groups API gives no other staff list; MEDIUM), an empty list when it has none.
 */
class ClassInfoTeachersTransform(
    private val viewModel: ClassInfoViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        viewModel.mutableClassInfo.postValue(value)
        val owner = (value as? ClassInfoContentDTO)?.owner
        val teachers = if (owner == null) emptyList() else listOf(
            TeacherUI2(
                owner.id.orEmpty(),
                owner.firstName.orEmpty(),
                owner.lastName.orEmpty(),
                owner.avatarUrl.orEmpty(),
            )
        )
        collector.emit(teachers)
    }
}
