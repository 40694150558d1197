/*
 * Finishes sign-up by having the user pick an avatar, then saves the profile gathered on earlier
 * screens and signs the user in. onCreate copies the intent extras into fields, and
 * onActivityResult sets imagePath from a gallery or camera result and shows a rounded preview. The
 * finish click does nothing until imagePath is set. When source is 3 it first registers the wechat
 * value on the server; otherwise it goes straight on. Both paths end in saveProfile, which inserts
 * the local user row, opens the main screen and finishes this one.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityUpHeadPhotoBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_db.DF_UserManager;
import com.fast.datingfriends.df_dialog.DF_SelectPhotoDialog;
import com.fast.datingfriends.df_entity.DF_BaseEntity;
import com.fast.datingfriends.df_entity.LoginResponse;
import com.fast.datingfriends.df_network.DF_NetWorkApi;
import com.fast.datingfriends.df_utils.AppConfigManager;
import com.fast.datingfriends.df_utils.DF_PhotoUtil;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;
import com.fast.datingfriends.mvp.ApiCall;
import com.fast.datingfriends.network.BaseNetWork;

public class DF_UpHeadPhotoActivity extends DF_BaseActivity {

    private DfActivityUpHeadPhotoBinding binding;
    private UpHandler clickListener;

    /**
     * Empty until a gallery or camera result stores a URI string here; the finish check tests for
     * exactly this empty value.
     */
    private String imagePath = "";
    private String phoneNumber = "";
    private String nick = "";
    private int sex;
    /**
     * Boxed, but it is filled from getLongExtra with default 0, so after loadIntentExtras it is
     * never null.
     */
    private Long birth;
    private int age = 0;
    private int wantType;
    // 3 when the sign-up came from a WeChat account bound to no user, whose unionId is wechat.
    private int source;
    private String wechat;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clickListener = new UpHandler();
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_up_head_photo);

        // Must run after the binding is created, because loadIntentExtras calls
        // binding.setUpHandler and would throw a NullPointerException on a null binding.
        loadIntentExtras();
    }

    /**
     * 解析上个页面的入参
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        nick = intent.getStringExtra("nick");
        // Missing extras fall back to these defaults: sex 1, and birth, wantType, age and source
        // 0.
        sex = intent.getIntExtra("sex", 1);
        birth = intent.getLongExtra("birth", 0);
        wantType = intent.getIntExtra("wantType", 0);
        age = intent.getIntExtra("age", 0);
        source = intent.getIntExtra("source", 0);
        wechat = intent.getStringExtra("wechat");

        // Layout click bindings route through this handler, so without this call none of the
        // buttons react.
        binding.setUpHandler(clickListener);
    }

    /**
     * Dispatches layout clicks by view id; unknown ids fall through the switch and are ignored.
     */
    public class UpHandler extends DF_BaseBindingHandler {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    break;

                case R.id.finish:
                    if (imagePath.equals("")) {
                        showToast("请选择头像");
                        return;
                    }

                    // source defaults to 0, so only an explicit 3 takes the server path. Otherwise
                    // phoneNumber is parsed with Long.valueOf, so "12345" becomes 12345L, and a
                    // null or non-digit value throws NumberFormatException.
                    if (source == 3) {
                        // No phone number: the server gives the WeChat account a new user and binds it.
                        ApiCall.run(BaseNetWork.getInstance().createService(DF_NetWorkApi.class).registerByWechat(wechat, nick, sex, birth), new ApiCall<LoginResponse>() {
                            @Override
                            public void success(DF_BaseEntity<LoginResponse> entity) {
                                // Takes the first element of the data list; an empty list would
                                // throw IndexOutOfBoundsException.
                                LoginResponse login = entity.getData().get(0);
                                // The login response is stored before saveProfile, so it is
                                // already saved when the main screen starts.
                                AppConfigManager.saveLoginResponse(login);
                                // On this path the user id comes from the server response, not
                                // from the phone number.
                                saveProfile(login.getUserVo().getUserId());
                            }

                            @Override
                            public void failure(int code, String message) {
                                // On failure only the message is shown; no profile is saved and
                                // the screen stays open, so finish can be tapped again.
                                showToast(message);
                            }
                        });
                    } else {
                        // The phone number doubles as the user id.
                        saveProfile(Long.valueOf(phoneNumber));
                    }
                    break;

                case R.id.upHeadPhoto:
                    // Opens the photo source dialog. This screen only acts on request codes 5001
                    // and 5002 in onActivityResult.
                    new DF_SelectPhotoDialog(getActivity()).show();
                    break;
            }
        }
    }

    /**
     * Stores the profile under this user id, signs in and opens the main screen.
     */
    private void saveProfile(Long userId) {
        // Fields not collected during sign-up are set to empty strings or false, so later screens
        // read non-null defaults.
        DF_User profile = new DF_User();
        profile.setUserId(userId);
        profile.setNick(nick);
        profile.setHeadPhoto(imagePath);
        // sex is narrowed to a byte, so values outside -128 to 127 would wrap.
        profile.setSex((byte) sex);
        profile.setBirth(birth);
        profile.setAge(age);
        profile.setWantSeeType(wantType);
        profile.setHeight("");
        profile.setLocation("");
        profile.setHomeTown("");
        profile.setDatingPurposeOne(false);
        profile.setDatingPurposeTwo(false);
        profile.setDatingPurposeThree(false);
        profile.setIsMeOne("");
        profile.setIsMeTwo("");
        profile.setIsMeThree("");
        profile.setLookForwardToOne("");
        profile.setLookForwardToTwo("");
        profile.setLookForwardToThree("");
        profile.setFriendQuestion("");
        profile.setPercentage("36");
        profile.setIsILike(false);
        // The row is inserted before the main screen starts, so the main screen can already find
        // this user.
        DF_UserManager.getINSTANCE().insert(profile);

        Intent intent = new Intent(getBaseContext(), DF_MainActivity.class);
        startActivity(intent);
        // saveLoginState is given the same userId that keys the inserted row.
        saveLoginState(userId);
        // Finishing removes this screen from the back stack, so back from the main screen does not
        // return to sign-up.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选图
        if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();

                // Keeps only the read and write grant bits of the returned intent;
                // takePersistableUriPermission accepts only these flags.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {//权限问题
                    if (uri != null) {
                        // A persisted grant keeps the stored URI readable after the app restarts.
                        // Providers that do not offer one throw SecurityException, which is only
                        // logged; the URI is still used below.
                        DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                if (uri != null) {
                    imagePath = uri.toString();

                    // Loads the URI string with a rounded transformation of radius 10 into the
                    // avatar view, replacing its placeholder.
                    Glide.with(getActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10))).into(binding.upHeadPhoto);
                    // Changes the finish button background once an image is chosen.
                    binding.finish.setBackgroundResource(R.drawable.df_corners_white_20);

                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }

        // 拍照
        } else if (requestCode == 5001) {

            // A result of OK with no stored camera URI counts as a failure and shows the same
            // toast.
            if (resultCode == RESULT_OK && DF_PhotoUtil.imageUriFromCamera != null) {
                // Camera result uses DF_PhotoUtil.imageUriFromCamera, the same as in the release screen.
                imagePath = String.valueOf(DF_PhotoUtil.imageUriFromCamera);
                Glide.with(getActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10))).into(binding.upHeadPhoto);
                binding.finish.setBackgroundResource(R.drawable.df_corners_white_20);

            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
