/*
 * Sends the account-cancellation request for the signed-in user's id through ApiCall, which runs
 * it on the IO scheduler and answers on the main thread. The view gets onCancellation when the
 * server answers code 0, and otherwise showMessage with the server's message or the network error
 * text.
 */
package com.fast.datingfriends.mvp.cancellation;

import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.mvp.ApiCall;
import com.fast.datingfriends.network.BaseNetWork;

/**
 * Cancels the signed-in user's account on the server (POST cancellation), which drops the user's
 * records there.
 */
public class CancellationPresenter {

    private final CancellationViews view;

    public CancellationPresenter(CancellationViews view) {
        this.view = view;
    }

    public void cancellation() {
        ApiCall.run(BaseNetWork.getInstance().createService(DF_NetWorkApi.class).cancellation(DF_MyApplication.getLoginUserId()), new ApiCall<Object>() {
            @Override
            public void success(DF_BaseEntity<Object> entity) {
                view.onCancellation();
            }

            @Override
            public void failure(int code, String message) {
                view.showMessage(message);
            }
        });
    }
}
