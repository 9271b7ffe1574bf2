package app.classes.repository;

import Bd.W_2;

import Dd.f_2;
import Dd.s_2;
import Dd.t_2;

import kotlin.coroutines.Continuation;

import com.branelor.lms.classes.provider.repository.models.ClassSettingsDTO;
import com.branelor.lms.classes.provider.repository.models.ClassesDTO;

/**
 * Suspend endpoints for class data; each returns the wrapped response through the continuation.
 */
public interface ClassesApi {
    @f_2("v1/classes_teachers")
    Object getClassesTeachers(@t_2("order_by") String orderBy, Continuation<? super W_2<ClassesDTO>> continuation);

    @f_2("v1/classes/{class_id}/settings")
    Object getClassSettings(@s_2("class_id") String classId, Continuation<? super W_2<ClassSettingsDTO>> continuation);
}
