package app.classes.repository;

import classroom.ClassInfo;
import classroom.Teacher;

import com.branelor.lms.classes.provider.repository.models.ClassDTO;
import com.branelor.lms.classes.provider.repository.models.ClassesDTO;
import com.branelor.lms.classes.provider.repository.models.TeacherDTO;

import flow.pipeline.FlowPipeline;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * The class list load of {@link ClassesRepository#observeClassSettings()}: fetches the classes
 * (published first, then by class name) and maps the published ones to {@link ClassInfo}s. There
 * is no local source, so the loading emission carries an empty list.
 */
public final class LoadClassesPipeline extends FlowPipeline {
    public final ClassesRepository repository;

    public LoadClassesPipeline(ClassesRepository repository) {
        this.repository = repository;
    }

    @Override
    public Object collectItems(Continuation continuation) {
        return repository.classesApi.getClasses("published|desc,class_name|asc", continuation);
    }

    /** Maps the response to the published classes; a missing response or list gives an empty list. */
    @Override
    public Object handleItem(Object obj) {
        ClassesDTO response = (ClassesDTO) obj;
        List<ClassDTO> classes = response != null ? response.getClasses() : null;
        if (classes == null) {
            return kotlin.collections.EmptyList.INSTANCE;
        }
        ArrayList<ClassInfo> classList = new ArrayList<>();
        for (ClassDTO classDTO : classes) {
            if (classDTO == null || !Ub.c_2.F0(classDTO.getPublished())) {
                continue;
            }
            String rawId = classDTO.getId();
            // The number id is the part of the id after ":" ("class:42" -> 42).
            long numberId = Ub.c_2.W0(rawId != null ? kotlin.text.StringsKt.substringAfter(rawId, ":", rawId) : null);
            List<TeacherDTO> teacherDTOs = classDTO.getTeachers();
            List<Teacher> teachers = new ArrayList<>();
            if (teacherDTOs != null) {
                for (TeacherDTO teacherDTO : teacherDTOs) {
                    String classCount = teacherDTO != null ? orEmpty(teacherDTO.getClassCount()) : "";
                    teachers.add(new Teacher(
                            teacherDTO != null ? orEmpty(teacherDTO.getId()) : "",
                            teacherDTO != null ? orEmpty(teacherDTO.getAvatarUrl()) : "",
                            classCount.isEmpty() ? 0 : Integer.parseInt(classCount),
                            teacherDTO != null ? orEmpty(teacherDTO.getEmail()) : "",
                            teacherDTO != null ? orEmpty(teacherDTO.getEntityType()) : "",
                            teacherDTO != null ? orEmpty(teacherDTO.getFirstName()) : "",
                            teacherDTO != null ? orEmpty(teacherDTO.getLastName()) : ""));
                }
            }
            classList.add(new ClassInfo(orEmpty(classDTO.getClassName()), orEmpty(classDTO.getColorCode()),
                    orEmpty(rawId), orEmpty(classDTO.getTermClassComposeId()), numberId, teachers,
                    orEmpty(classDTO.getRoomId()), orEmpty(classDTO.getBuildingId()), 64));
        }
        return classList;
    }

    /** No cached classes: the loading emission always carries an empty list. */
    @Override
    public Object finish(Object accumulated) {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    @Override
    public boolean isDirectSource() {
        return false;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
