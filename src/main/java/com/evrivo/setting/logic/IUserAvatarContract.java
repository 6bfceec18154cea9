/*
 * Declares the avatar update: the model sends a UserAvatarInput and returns a Flowable with an
 * Integer result, the presenter exposes updateAvatar publicly, and the view is told of success
 * through a URL string.
 */
package com.evrivo.setting.logic;

import com.qualenor.fdd_net.CommonResponse;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;
import com.quavanor.nh.ddxf.option.input.user.UserAvatarInput;

import io.reactivex.Flowable;

public interface IUserAvatarContract {

    interface Model extends BaseModel {
        Flowable<CommonResponse<Integer>> updateUserAvatar(UserAvatarInput input);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void updateAvatar(UserAvatarInput input);
    }

    interface View extends BaseView {
        void updateAvatarSuccess(String url);
    }
}
