/*
 * Receives WeChat payment results and turns them into app-wide broadcasts. The SDK is given the
 * launching intent or a new one; onResp sends one broadcast for failure or another for success,
 * then closes, and onReq only logs.
 */
package com.fast.datingfriends.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.fast.datingfriends.df_utils.AppConfigManager;
import com.orhanobut.logger.Logger;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
	
	public IWXAPI api;
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        api = WXAPIFactory.createWXAPI(this, AppConfigManager.getConfig().getConfigVo().getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent returns the latest launch.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	    Logger.d("onReq");
	}

	@Override
	public void onResp(BaseResp resp) {
		PayResp rep = (PayResp) resp;
		String extData = rep.extData;
		if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
			// Any code other than ERR_OK, including a user cancel, counts as a failure, and only
			// ERR_OK sends the success broadcast.
			if (rep.errCode != BaseResp.ErrCode.ERR_OK) { // 失败
				sendBroadcast(new Intent("com.tongda.tcrl.WEPAY_PAY_FAIL"));
			} else {
				sendBroadcast(new Intent("com.tongda.tcrl.RECHARGE_SUCCESS"));
			}
			finish();
		}
	}
}
