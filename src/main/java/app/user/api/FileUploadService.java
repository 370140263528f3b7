package app.user.api;

import com.welranex.cognition.base.http.response.ResponseData;
import com.welranex.cognition.common.http.bean.base.ServerMediaBo;

import d.a.a.b.f_2;

import g.d0;

import k.b0.o;
import k.t;

/** Retrofit API interface for file upload endpoints. */
public interface FileUploadService {

    /** Upload a file. */
    @o("/file/upload")
    f_2<t<ResponseData<ServerMediaBo>>> uploadFile(
        @k.b0.a d0 body);

}
