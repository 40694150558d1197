/*
 * Sends the account and the feedback text to the server through ApiCall and reports on the main
 * thread: onFeedBakc when the answer has code 0, and otherwise showMessage with the server's
 * message or the network error text.
 */
package com.fast.datingfriends.mvp.feedback;

import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.mvp.ApiCall;
import com.fast.datingfriends.network.BaseNetWork;

/**
 * Sends a feedback to the server (POST feedBack).
 */
public class FeedbackPresenter {

    private final FeedbackView view;

    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
    }

    public void feedBack(String account, String content) {
        // A new service object is created for each call.
        ApiCall.run(BaseNetWork.getInstance().createService(DF_NetWorkApi.class).feedBack(account, content), new ApiCall<Object>() {
            @Override
            public void success(DF_BaseEntity<Object> entity) {
                view.onFeedBakc();
            }

            @Override
            public void failure(int code, String message) {
                view.showMessage(message);
            }
        });
    }
}
