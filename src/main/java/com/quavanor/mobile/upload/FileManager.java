/*
 * Uploads a File or a byte array to cloud storage with the storage SDK's UploadManager, and can
 * fetch upload tokens through UploadTokenModel. Each upload builds its own UploadManager in
 * getQiniuUploadManager, whose upload host and scheme are replaced when a server address is stored
 * in the user preferences. SDK progress goes to an UploadingHandler, and completion goes to a
 * CompletionHandler as an UploadResult built from the JSON fields result, key and domain. The
 * volatile isUploadCancelled flag is shared by every upload started on one instance and is read by
 * the SDK through UpCancellationSignal. cancelUpload sets it, and nothing in this class clears it.
 */
package com.quavanor.mobile.upload;

import android.net.Uri;
import android.text.TextUtils;

import com.prinonia.mobile.epc.manager.UserSpManager;
import com.quavanor.mobile.iface.IRequestResult;
import com.quavanor.mobile.model.UploadTokenModel;
import com.loopj.android.http.AsyncHttpClient;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FileManager {

    private static final String LOG_TAG = "uploadFile";

    /**
     * These are seconds, as passed to Configuration.Builder. getQiniuUploadManager also uses them
     * when it is given a timeout of zero or less.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 10;  //10s
    private static final int DEFAULT_RESPONSE_TIMEOUT = 60;  //60s

    private static AsyncHttpClient httpClient = new AsyncHttpClient();
    /**
     * Volatile, so that a write from cancelUpload on one thread is seen when the SDK polls
     * isCancelled on another.
     */
    private volatile boolean isUploadCancelled = false;


    /**
     * A null token is reported as onFail with code -1, so callers only need to handle onSuccess
     * and onFail. The inner onComplete is empty, so completionHandler.onComplete is never invoked
     * from here.
     */
    public void initUploadToken(int policy, final IRequestResult<String> completionHandler) {

        UploadTokenModel uploadTokenModel = new UploadTokenModel();
        uploadTokenModel.getUploadToken(policy, new IRequestResult<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    completionHandler.onSuccess(result);
                } else {
                    completionHandler.onFail(-1, "获取上传权限失败");
                }
            }

            @Override
            public void onFail(int code, String errorMsg) {
                completionHandler.onFail(code, errorMsg);
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * 上传文件
     *
     * @param file
     * @param token
     * @param uploadingHandler 上传进度callback
     * @param completionHandler 上传结果callback
     */
    public void upload(final File file, final String token, final UploadingHandler uploadingHandler, final CompletionHandler completionHandler) {


        //进度callback
        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                uploadingHandler.uploading(key, percent);

            }
        };

        //是否取消上传的callback
        UpCancellationSignal upCancellationSignal = new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return isUploadCancelled;
            }
        };

        // Only the progress handler and the cancellation signal are supplied. The other options
        // are left null or false.
        UploadOptions uploadOptions = new UploadOptions(null, null, false, upProgressHandler, upCancellationSignal);

        // A new manager is built for each call, so the server address in preferences is read again
        // for every upload.
        UploadManager qiniuUploadManager = getQiniuUploadManager(DEFAULT_CONNECT_TIMEOUT, DEFAULT_RESPONSE_TIMEOUT);
        //http request to upload file
        qiniuUploadManager.put(file, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        // No JSON body came back. The text of info is passed as the second
                        // constructor argument so the caller can see why.
                        if (response == null) {
                            completionHandler.complete(new UploadResult("no response from server ", info.toString()));
                        } else {
                            // getString throws if result, key or domain is missing. A partial
                            // response then becomes the parse-failure result instead of a partly
                            // filled one.
                            try {
                                UploadResult uploadResult = new UploadResult();
                                uploadResult.setResult(response.getString("result"));
                                uploadResult.setKey(response.getString("key"));
                                uploadResult.setDomain(response.getString("domain"));

                                completionHandler.complete(uploadResult);
                            } catch (JSONException e) {
                                completionHandler.complete(new UploadResult("get json response from server fail", info.toString()));
                            }
                        }
                    }
                }, uploadOptions
        );

    }


    /**
     * Fetches a token and then hands the bytes to the String-token overload. A null token is
     * routed into this callback's own onFail, so both a missing token and a failed request give
     * the same UploadResult, and the error code is dropped.
     */
    public void upload(byte[] data, final int policy, final UploadingHandler uploadingHandler, final CompletionHandler completionHandler) {

        UploadTokenModel uploadTokenModel = new UploadTokenModel();
        uploadTokenModel.getUploadToken(policy, new IRequestResult<String>() {
            @Override
            public void onSuccess(String result) {
                if (result != null) {
                    // result is a String, so overload resolution picks upload(byte[], String,
                    // ...), not this int-policy method again.
                    upload(data, result, uploadingHandler, completionHandler);
                } else {
                    onFail(-1, "上传失败");
                }

            }

            @Override
            public void onFail(int code, String errorMsg) {
                completionHandler.complete(new UploadResult("get token fail", "上传失败"));
            }

            @Override
            public void onComplete() {

            }
        });

    }

    /**
     * Unlike the File overload, this one always copies info into errorDescription, even on
     * success, and writes the failure text into the same object's result field.
     */
    public void upload(byte[] data, final String token, final UploadingHandler uploadingHandler, final CompletionHandler completionHandler) {


        //进度callback
        UpProgressHandler upProgressHandler = new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                uploadingHandler.uploading(key, percent);

            }
        };

        //是否取消上传的callback
        UpCancellationSignal upCancellationSignal = new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                return isUploadCancelled;
            }
        };

        UploadOptions uploadOptions = new UploadOptions(null, null, false, upProgressHandler, upCancellationSignal);

        UploadManager qiniuUploadManager = getQiniuUploadManager(DEFAULT_CONNECT_TIMEOUT, DEFAULT_RESPONSE_TIMEOUT);
        //http request to upload file
        qiniuUploadManager.put(data, null, token, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject response) {
                        UploadResult uploadResult = new UploadResult();
                        // info is dereferenced without a check, so the SDK must always pass a
                        // ResponseInfo.
                        uploadResult.setErrorDescription(info.toString());
                        if (response == null) {
                            uploadResult.setResult("no response from server");
                            completionHandler.complete(uploadResult);
                        } else {
                            try {
                                uploadResult.setResult(response.getString("result"));
                                uploadResult.setKey(response.getString("key"));
                                uploadResult.setDomain(response.getString("domain"));

                                completionHandler.complete(uploadResult);
                            } catch (JSONException e) {
                                uploadResult.setResult("get json response from server fail");
                                completionHandler.complete(uploadResult);
                            }
                        }
                    }
                }, uploadOptions
        );

    }


    /**
     * A timeout of zero or less falls back to the defaults, for example (0, -5) becomes (10, 60).
     * Bodies above 512 KB are sent in 256 KB chunks, so a 1 MB upload goes as 4 chunks.
     */
    private UploadManager getQiniuUploadManager(int connectTimeout, int responseTimeout) {

        if (connectTimeout <= 0) {
            connectTimeout = DEFAULT_CONNECT_TIMEOUT;
        }
        if (responseTimeout <= 0) {
            responseTimeout = DEFAULT_RESPONSE_TIMEOUT;
        }
        Configuration.Builder builder = new Configuration.Builder()
                .chunkSize(256 * 1024)        // 分片上传时，每片的大小
                .putThreshhold(512 * 1024)    // 启用分片上传阀值
                .connectTimeout(connectTimeout)           // 链接超时
                .responseTimeout(responseTimeout)         // 服务器响应超时
                .useHttps(true);              // 是否使用https上传域名
        // A server address set in the app's settings (SetIpDialog) also takes the uploads.
        UserSpManager sp = UserSpManager.getInstance();
        // The emptiness check reads the raw SPF_IP value, but the address used comes from getIP().
        // If the value is empty, the SDK's default zone and HTTPS are kept.
        if (!TextUtils.isEmpty(sp.getStringValue(UserSpManager.SPF_IP))) {
            Uri server = Uri.parse(sp.getIP());
            builder.zone(new FixedZone(new String[]{server.getEncodedAuthority()})).useHttps("https".equals(server.getScheme()));
        }
        return new UploadManager(builder.build());
    }


    /**
     * In-flight uploads on this instance stop the next time the SDK polls the signal. The flag
     * stays set for any upload started later through the same instance.
     */
    public void cancelUpload() {
        isUploadCancelled = true;
    }

}
