/*
 * Creates an MVP screen's presenter and model by reflection from the subclass's generic arguments,
 * attaches the presenter to this view and the model, and detaches it after onDestroy. Either
 * object can end up null; a null presenter is then skipped on attach and detach, and a null model
 * is passed to the presenter as is.
 */
package com.quavanor.mobile.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quavanor.mobile.widget.loading.LoadingHelper;
import com.quavanor.mobile.iface.BaseModel;
import com.quavanor.mobile.iface.BasePresenter;
import com.quavanor.mobile.iface.BaseView;

import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * MVP screen with a title bar. The presenter and model are created from the subclass's type
 * arguments and the presenter is attached to this view and the model before onCreate's init steps.
 */
public abstract class BaseFrameActivity<P extends BasePresenter, M extends BaseModel> extends BaseTitleBarActivity implements BaseView {

    public P mPresenter;
    protected M mModel;
    protected LoadingHelper mLoadingHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * Override to create the presenter and model by hand, e.g. when they take constructor arguments.
     */
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        mPresenter = (P) newTypeArgument(getClass(), BasePresenter.class);
        mModel = (M) newTypeArgument(getClass(), BaseModel.class);
        if (mPresenter != null) {
            // mModel may be null here and is handed over unchanged.
            mPresenter.attachVM(this, mModel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            // Runs after super.onDestroy, so the presenter stays attached through the superclass's
            // teardown.
            mPresenter.detachVM();
        }
    }

    @Override
    public String getPageCode() {
        return null;
    }

    /**
     * A new instance of the first concrete type argument, up the superclass chain of cls, that is a
     * base; null when there is none or it has no no-arg constructor.
     */
    public static <T> T newTypeArgument(Class<?> cls, Class<T> base) {
        // Walks up from the concrete class; type variables and parameterized arguments are not
        // Class objects and are skipped. Example: Login extends MyBase<LoginPresenter> and
        // MyBase<P> extends BaseFrameActivity<P, MyModel>. The presenter is found on Login's
        // superclass, and the model on MyBase's superclass, where P is skipped.
        for (Class<?> c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) {
                continue;
            }
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof Class && base.isAssignableFrom((Class<?>) arg)) {
                    Class<?> argClass = (Class<?>) arg;
                    // The first matching argument decides: if it is abstract or an interface, the
                    // result is null and the search stops.
                    if (argClass.isInterface() || Modifier.isAbstract(argClass.getModifiers())) {
                        return null;
                    }
                    try {
                        return base.cast(argClass.getDeclaredConstructor().newInstance());
                    } catch (Exception e) {
                        // Covers a missing or inaccessible no-arg constructor and a constructor
                        // that throws.
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
