/*
 * Callbacks for the cancellation screen: done, or a message to show.
 */
package com.fast.datingfriends.mvp.cancellation;

public interface CancellationViews {

    void onCancellation();

    void showMessage(String message);
}
