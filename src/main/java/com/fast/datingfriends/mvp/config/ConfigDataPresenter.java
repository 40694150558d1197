/*
 * Sends the given parameters as the configuration request through ApiCall and reports on the main
 * thread: the first configuration item on code 0, or otherwise the server's message or the network
 * error text.
 */
package com.fast.datingfriends.mvp.config;

import com.fast.datingfriends.df_entity.ConfigResponse;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.mvp.ApiCall;
import com.fast.datingfriends.network.BaseNetWork;

import java.util.Map;

/**
 * Asks the server for the start-up configuration (POST getConfigData with the app and device
 * values).
 */
public class ConfigDataPresenter {

    private final ConfigDataView view;

    public ConfigDataPresenter(ConfigDataView view) {
        this.view = view;
    }

    public void getConfigData(Map<String, String> params) {
        ApiCall.run(BaseNetWork.getInstance().createService(DF_NetWorkApi.class).getConfigData(params), new ApiCall<ConfigResponse>() {
            @Override
            public void success(DF_BaseEntity<ConfigResponse> entity) {
                // Takes the data item at index 0; the view gets nothing else from the answer.
                view.getDataSuccess(entity.getData().get(0));
            }

            @Override
            public void failure(int code, String message) {
                view.getDataFailed(message);
            }
        });
    }
}
