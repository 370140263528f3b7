package app.user.api;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.POST;
import retrofit2.Response;

/** Retrofit API interface for file upload endpoints. */
public interface FileUploadService {

    /** Upload a file. */
    @POST("/file/upload")
    Observable<Response<ResponseData<ServerMediaBo>>> uploadFile(
        @retrofit2.http.Body RequestBody body);

}
