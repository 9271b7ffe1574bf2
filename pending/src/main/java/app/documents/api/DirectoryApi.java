package app.documents.api;

import async.Resumable;

import com.branelor.documents.provider.data.remote.models.DocumentDTO;
import com.branelor.documents.provider.data.remote.models.ParentDirectoryDTO;
import com.branelor.documents.provider.data.remote.models.SearchDirectoryDTO;

import http.DeleteRequest;
import http.GetRequest;
import http.PathParam;
import http.QueryParam;

import httpresult.ApiResponse;

/**
 * Directory and file endpoints. Every id is placed into the path; only search adds a query
 * parameter. Each call suspends and yields the wrapped response.
 */
public interface DirectoryApi {
    /**
     * This path starts with a slash while the others do not, so it may resolve against the base
     * URL differently.
     */
    @DeleteRequest("/inodes/{directory_id}.json")
    Object deleteInode(@PathParam("directory_id") String directoryId, Resumable<? super ApiResponse<Object>> continuation);

    @GetRequest("directories/{directory_id}.json")
    Object getDirectory(@PathParam("directory_id") String directoryId, Resumable<? super ApiResponse<ParentDirectoryDTO>> continuation);

    @GetRequest("inodes/{file_id}/info.json")
    Object getFileInfo(@PathParam("file_id") String fileId, Resumable<? super ApiResponse<DocumentDTO>> continuation);

    @GetRequest("inodes/{directory_id}/search.json")
    Object searchDirectory(@PathParam("directory_id") String directoryId, @QueryParam("query") String query, Resumable<? super ApiResponse<SearchDirectoryDTO>> continuation);
}
