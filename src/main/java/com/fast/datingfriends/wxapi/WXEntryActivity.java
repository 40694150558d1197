/*
 * Receives WeChat SDK callbacks for sign-in and runs a two-step web exchange before handing off to
 * the app's login. onResp takes the auth code from a successful SendAuth reply and requests
 * tokens. WechatHandler parses the token reply, stores the unionid and requests the user profile;
 * the profile reply gives sex and the unionid passed to LoginHelper.loginByWechat. LoginHelper
 * then calls loginSuccess, which saves the session, signs in to IM and opens the main screen, or
 * onNeedRegister, which opens registration. The unionId and sex fields carry values from the
 * handler steps to those callbacks.
 */
package com.fast.datingfriends.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fast.datingfriends.R;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.df_utils.DataCleaner;
import com.fast.datingfriends.mvp.login.LoginCallback;
import com.fast.datingfriends.mvp.login.LoginHelper;
import com.fast.datingfriends.network.GsonUtil;
import com.fast.datingfriends.network.HttpUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.orhanobut.logger.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class WXEntryActivity extends DF_BaseActivity implements IWXAPIEventHandler, LoginCallback {
    public IWXAPI api;
    //unionId
    public String unionId;
    //登录助手
    public LoginHelper loginHelper;
    //性别
    public int sex;

    /**
     * The activity is constructed on the main thread, so this handler processes the HTTP replies
     * there.
     */
    public WechatHandler handler = new WechatHandler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);

        loginHelper = new LoginHelper(this);
        //初始化微信Api
        api = WXAPIFactory.createWXAPI(this, AppConfigManager.getConfig().getConfigVo().getWechatAppId(), false);
        // Hands the launching intent to the SDK, which calls back onReq or onResp on this
        // activity.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the activity is reused, this passes the new intent to the SDK so a fresh reply
        // still reaches onResp.
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) { }

    @Override
    public void onResp(BaseResp resp) {
        // finish() only asks for the activity to close, so the rest of this method still runs.
        finish();
        // Only a successful auth reply starts the exchange; a cancelled or failed one just closes
        // the screen.
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                String code = ((SendAuth.Resp) resp).code;
                // Trades the one-time code, together with the configured app id and secret, for
                // tokens; the reply is handled as case 1 of WechatHandler.
                String url = String.format(
                        "https://api.weixin.qq.com/sns/oauth2/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        AppConfigManager.getConfig().getConfigVo().getWechatAppId(),
                        AppConfigManager.getConfig().getConfigVo().getWechatAppSecret(),
                        code);
                HttpUtil.request(handler, url, 1);
            }
        }
    }

    @Override
    public void onNeedRegister() {
        // Uses the unionId and sex stored by the handler steps, which must have run before this
        // callback.
        ARouter.getInstance().build("/login_register/sex")
                .withInt("source", 3)
                .withString("wechat", unionId)
                .withInt("sex", sex)
                .navigation();
    }

    @Override
    public void loginSuccess(LoginResponse response) {
        // The response and user id are stored before the IM login and the move to the main screen.
        AppConfigManager.saveLoginResponse(response);
        saveLoginState(response.getUserVo().getUserId());
        //初始化IM
        DataCleaner.getInstance().loginIm(
                response.getUserTokenVo().getImId(),
                response.getUserTokenVo().getImSign()
        );
        ARouter.getInstance().build("/app/main").navigation(this);
        finish();
    }

    @Override
    public void loginFailed(String error) {
        showToast(error);
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }

    public class WechatHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    Bundle data = msg.getData();
                    try {
                        // The reply must contain unionid, access_token, refresh_token and scope;
                        // getString throws JSONException if any of them is missing, and that leads
                        // to the catch.
                        JSONObject jo = new JSONObject(data.getString("result"));
                        unionId = jo.getString("unionid");

                        String access_token = jo.getString("access_token");
                        String refresh_token = jo.getString("refresh_token");
                        String scope = jo.getString("scope");

                        // Requests the profile with the new access token; the reply is handled as
                        // case 4 below.
                        String url = String.format("https://api.weixin.qq.com/sns/userinfo?access_token=%s&openid=%s",
                                access_token, unionId);
                        HttpUtil.request(handler, url, 4);
                    } catch (JSONException e) {
                        // an error answer or a missing field ends the sign-in with a message
                        showToast("微信登录失败");
                    }
                    break;
                case 4:
                    Bundle userInfo = msg.getData();
                    try {
                        JSONObject jo = new JSONObject(userInfo.getString("result"));
                        Logger.d("wechatJson:" + GsonUtil.format(jo));
                        // sex is kept in the field for onNeedRegister, and getInt throws if the
                        // field is absent.
                        sex = jo.getInt("sex");

                        loginHelper.loginByWechat(jo.getString("unionid"));
                    } catch (JSONException e) {
                        // an error answer or a missing field ends the sign-in with a message
                        showToast("微信登录失败");
                    }
                    break;
            }
        }
    }
}
