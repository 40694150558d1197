/*
 * Callbacks for the configuration request: the first item, or an error text.
 */
package com.fast.datingfriends.mvp.config;

import com.fast.datingfriends.df_entity.ConfigResponse;

public interface ConfigDataView {

    void getDataSuccess(ConfigResponse config);

    void getDataFailed(String errorMsg);
}
