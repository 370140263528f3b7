/*
 * Exposes the upload endpoint by returning FileUploadService's Observable as it is, with no
 * applySchedulers step and no callback, so the caller subscribes and picks the threads.
 */
package app.user.api;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import app.net.rx.BaseRepository;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.Response;

/** Repository for file/media upload API calls. */
public class FileUploadRepository extends BaseRepository<FileUploadService> {

    @Override
    public Class<FileUploadService> serviceClass() {
        return FileUploadService.class;
    }

    /** Upload a file body. */
    public Observable<Response<ResponseData<ServerMediaBo>>> uploadFile(
            RequestBody body) {
        return service.uploadFile(body);
    }
}
