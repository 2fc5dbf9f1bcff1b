/*
 * Sends every given photo path as one multipart form request to the upload URL held in
 * ConfigStore, and turns the reply into a single success flag.
 */
package com.wellevia.live.video;

import com.wellevia.live.data.ConfigStore;
import com.wellevia.live.network.ApiClient;
import com.wellevia.live.network.bean.ApiResponse;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Posts the verification photos to the upload URL; emits whether the server accepted them. */
public class VerifyUploader {

    private static final MediaType JPEG = MediaType.get("image/jpeg");

    public static Observable<Boolean> upload(ArrayList<String> paths) {
        // Defer builds the body on each subscription, so the files are read only then; an empty
        // list makes OkHttp's build() throw, and the subscriber gets that as an error.
        return Observable.defer(() -> {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (String path : paths) {
                File file = new File(path);
                body.addFormDataPart("photo", file.getName(), RequestBody.create(JPEG, file));
            }
            return ApiClient.getApi().uploadVerify(ConfigStore.getInstance().getUploadUrl(), body.build());
        }).map(ApiResponse::isSuccess);
    }
}
