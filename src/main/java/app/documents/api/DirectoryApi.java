/*
 * Retrofit interface for directory and file endpoints. Each method is a Kotlin suspend function,
 * which Java sees as a trailing Continuation. Each yields a Response wrapping the DTO, so callers
 * can check the status as well as the body.
 */
package app.documents.api;

import kotlin.coroutines.Continuation;

import com.branelor.documents.provider.data.remote.models.DocumentDTO;
import com.branelor.documents.provider.data.remote.models.ParentDirectoryDTO;
import com.branelor.documents.provider.data.remote.models.SearchDirectoryDTO;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import retrofit2.Response;

public interface DirectoryApi {
    /**
     * The leading slash makes this path resolve from the host root. The other paths resolve
     * against the base URL's path.
     */
    @DELETE("/inodes/{directory_id}.json")
    Object deleteInode(@Path("directory_id") String directoryId, Continuation<? super Response<Object>> continuation);

    @GET("directories/{directory_id}.json")
    Object getDirectory(@Path("directory_id") String directoryId, Continuation<? super Response<ParentDirectoryDTO>> continuation);

    @GET("inodes/{file_id}/info.json")
    Object getFileInfo(@Path("file_id") String fileId, Continuation<? super Response<DocumentDTO>> continuation);

    @GET("inodes/{directory_id}/search.json")
    Object searchDirectory(@Path("directory_id") String directoryId, @Query("query") String query, Continuation<? super Response<SearchDirectoryDTO>> continuation);
}
