/*
 * Declares two Retrofit GET endpoints as suspend-style methods: each takes a Kotlin Continuation
 * last and yields the full Response wrapper rather than only the body.
 */
package app.classes.repository;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.coroutines.Continuation;

import com.branelor.lms.classes.provider.repository.models.ClassSettingsDTO;
import com.branelor.lms.classes.provider.repository.models.ClassesDTO;

public interface ClassesApi {
    /**
     * orderBy becomes the order_by query parameter, and Retrofit leaves the parameter out when
     * orderBy is null.
     */
    @GET("v1/classes_teachers")
    Object getClasses(@Query("order_by") String orderBy, Continuation<? super Response<ClassesDTO>> continuation);

    /**
     * classId replaces {class_id} URL-encoded, and a null classId makes Retrofit throw
     * IllegalArgumentException.
     */
    @GET("v1/classes/{class_id}/settings")
    Object getClassSettings(@Path("class_id") String classId, Continuation<? super Response<ClassSettingsDTO>> continuation);
}
