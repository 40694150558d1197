/*
 * Callbacks for the feedback screen: sent, or a message to show.
 */
package com.fast.datingfriends.mvp.feedback;

public interface FeedbackView {

    void onFeedBakc();

    void showMessage(String message);
}
