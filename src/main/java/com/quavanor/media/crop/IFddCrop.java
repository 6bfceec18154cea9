/*
 * Defines the contract a crop backend fulfils before it is installed through FddCrop.init. The two
 * startCrop overloads begin cropping from a fragment or an activity with a request code.
 * onFinishCrop turns the returned result code and Intent into the output Uri.
 */
package com.quavanor.media.crop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.quavanor.media.crop.impl.FddCrop;

public interface IFddCrop {

    void startCrop(Context context,
                   Fragment fragment,
                   @NonNull String sourceUriPath,
                   @NonNull FddCrop.FddCropOptions options,
                   int requestCode);

    void startCrop(Context context,
                   Activity activity,
                   @NonNull String sourceUriPath,
                   @NonNull FddCrop.FddCropOptions options,
                   int requestCode);

    Uri onFinishCrop(int resultCode, Intent intent);
}
