package com.fast.datingfriends.mvp;

import com.fast.datingfriends.df_entity.DF_BaseEntity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * A server call run on the IO scheduler, answered on the main thread: code 0 goes to success, any
 * other code to failure with the server's message, a network error to failure with code -1.
 */
public abstract class ApiCall<T> implements Observer<DF_BaseEntity<T>> {

    public static <T> void run(Observable<DF_BaseEntity<T>> call, ApiCall<T> answer) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer);
    }

    public abstract void success(DF_BaseEntity<T> entity);

    public abstract void failure(int code, String message);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(DF_BaseEntity<T> entity) {
        if (entity.getCode() == 0) {
            success(entity);
        } else {
            failure(entity.getCode(), entity.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        failure(-1, "网络错误，请稍后再试");
    }

    @Override
    public void onComplete() {
    }
}
