/*
 * Base class for screen view models. It exposes LiveData channels that the UI observes for errors,
 * progress, toasts, results and close requests. It creates a repository of the subclass-named type
 * on first use and points that repository's error and loading callbacks at the error and progress
 * channels. When cleared, it disposes the subscriptions of that repository and of any child
 * repositories. As a lifecycle observer, it registers with EventBus on create and unregisters on
 * destroy when useEventBus is true.
 */
package com.welranex.cognition.base.http.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.net.rx.BaseRepository;

import org.greenrobot.eventbus.EventBus;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseViewModel<T extends BaseRepository> extends ViewModel implements ViewModelLifecycle {

    // Private, so Kotlin subclasses' `model` reads getModel(), which creates it on first use.
    private T model;

    public MutableLiveData<Throwable> error = new MutableLiveData<>();

    public MutableLiveData<Boolean> progress = new MutableLiveData();

    public MutableLiveData<Boolean> loadingDialog = new MutableLiveData();

    public MutableLiveData<Object> success = new MutableLiveData();

    public MutableLiveData<String> toast = new MutableLiveData();

    public MutableLiveData<String> message = new MutableLiveData();

    public MutableLiveData<String> title = new MutableLiveData();

    public MutableLiveData<Boolean> closePage = new MutableLiveData<>(false);

    public MutableLiveData<Map<String,Object>> result =new MutableLiveData<>();

    /**
     * Set this before onCreate runs. Changing it between onCreate and onDestroy leaves the
     * register and unregister calls unmatched.
     */
    public boolean useEventBus = false;

    @Override
    public void onCleared() {
        super.onCleared();
        // model stays null when getModel was never called, so there is nothing to clear.
        if (model != null) {
            model.clearDisposables();
        }

        List<BaseRepository> childModels = getChildModels();
        if(childModels!=null){
            for(BaseRepository repository:childModels){
                repository.clearDisposables();
            }
        }
    }

    public void requestClosePage() {
        // postValue can be called from any thread, and observers get true later on the main
        // thread.
        closePage.postValue(true);
    }

    public boolean isUseEventBus() {
        return useEventBus;
    }

    public T getModel() {
        if (model == null) {
            try {
                // getModelClass() must name a class with an accessible no-argument constructor,
                // because newInstance is used.
                model = getModelClass().newInstance();
            } catch (IllegalAccessException e) {
            } catch (InstantiationException e) {
            }

        }
        // Both listeners are set again on every call, not only when the model is created, so they
        // always point at this view model's channels.
        model.setErrorListener(error);
        model.setLoadingListener(progress);
        return model;
    }

    public MutableLiveData<Boolean> getClosePage() {
        return closePage;
    }

    public abstract Class<T> getModelClass();

    public MutableLiveData<Object> getSuccess() {
        return success;
    }

    @Override
    public void onCreate() {
        if (isUseEventBus()) {
            // EventBus needs at least one @Subscribe method on the registered object, so a
            // subclass that sets useEventBus must declare one.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        if (isUseEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    public MutableLiveData<Boolean> getProgress() {
        return progress;
    }

    public MutableLiveData<Throwable> getError() {
        return error;
    }

    public MutableLiveData<String> getTitle() {
        return title;
    }

    public MutableLiveData<Boolean> getLoadingDialog() {
        return loadingDialog;
    }

    public MutableLiveData<String> getMessage() {
        return message;
    }

    public MutableLiveData<String> getToast() {
        return toast;
    }

    public MutableLiveData<Map<String, Object>> getResult() {
        return result;
    }

    /**
     * 发送结果到ui层
     */
    public void postResultKey(String key){
        postResult(key,null);
    }
    public void postResult(String key, Object object){
        // A new single-entry map is posted on each call, so postResultKey("done") delivers
        // {done=null}. setValue must run on the main thread, and observers see only the latest
        // map.
        Map<String,Object> map=new LinkedHashMap<>();
        map.put(key,object);
        result.setValue(map);
    }

    /**
     * 可在此方法返回需要管理的子model,在BaseViewModel中会管理它的资源
     */
    public List<BaseRepository> getChildModels(){
        return null;
    }
}
