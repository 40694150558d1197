package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityUpHeadPhotoBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.df_dialog.DF_SelectPhotoDialog;

import com.app.core.base.ClickTextWatcher;
import com.app.core.data.UserDataManager;
import com.app.core.data.UserProfile;
import com.app.core.util.PhotoPicker;
import com.app.core.util.RoundedCornersTransform;

/**
 * Final registration step. Picks an avatar, builds the profile from fields sent by the previous
 * screen, saves it and opens the main screen.
 */
public class DF_UpHeadPhotoActivity extends DF_BaseActivity {

    private DfActivityUpHeadPhotoBinding binding;
    private PhotoClickListener clickListener;

    private String imagePath = "";
    private String phoneNumber = "";
    private String nick = "";
    private int sex;
    private Long birth;
    private int age = 0;
    private int wantType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the binding exists. It is attached in loadIntentExtras.
        clickListener = new PhotoClickListener();
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_up_head_photo);

        loadIntentExtras();
    }

    /**
     * 解析上个页面的入参
     */
    private void loadIntentExtras() {
        Intent intent = getIntent();
        // Missing extras give null strings. sex defaults to 1, and birth, wantType and age default
        // to 0.
        phoneNumber = intent.getStringExtra("phoneNumber");
        nick = intent.getStringExtra("nick");
        sex = intent.getIntExtra("sex", 1);
        birth = intent.getLongExtra("birth", 0);
        wantType = intent.getIntExtra("wantType", 0);
        age = intent.getIntExtra("age", 0);

        // Clicks are wired only after the extras are read, so btnNext always sees the passed
        // values.
        binding.setClickListener(clickListener);
    }

    public class PhotoClickListener extends ClickTextWatcher {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                // Back does nothing on this screen.
                case R.id.back:
                    break;

                case R.id.btnNext:
                    // Only the avatar is checked. The other fields were filled on earlier screens.
                    if (imagePath.equals("")) {
                        showToast("请选择头像");
                        return;
                    }

                    UserProfile profile = new UserProfile();
                    // The phone number doubles as the user id. Long.valueOf throws
                    // NumberFormatException for null, empty or non-digit text.
                    profile.setUserId(Long.valueOf(phoneNumber));
                    profile.setNick(nick);
                    profile.setAvatarPath(imagePath);
                    // Narrowed to byte. Values outside -128..127 wrap, while 1 stays 1.
                    profile.setSex((byte) sex);
                    profile.setBirth(birth);
                    profile.setAge(age);
                    profile.setWantType(wantType);
                    // Optional fields start as "" rather than null. The friend-question screen
                    // calls equals("") on that field.
                    profile.setCity("");
                    profile.setProvince("");
                    profile.setDistrict("");
                    profile.setVerified(false);
                    profile.setOnline(false);
                    profile.setVisible(false);
                    profile.setHeight("");
                    profile.setWeight("");
                    profile.setEducation("");
                    profile.setJob("");
                    profile.setIncome("");
                    profile.setMarriage("");
                    profile.setFriendQuestion("");
                    // Starting level is stored as the string "36".
                    profile.setLevel("36");
                    profile.setDeleted(false);
                    UserDataManager.getInstance().saveProfile(profile);

                    Intent intent = new Intent(getBaseContext(), DF_MainActivity.class);
                    startActivity(intent);
                    // Login info is saved with the same numeric id used for the profile.
                    saveLoginInfo(Long.valueOf(phoneNumber));
                    finish();
                    break;

                case R.id.upload_head_photo:
                    new DF_SelectPhotoDialog(getRootActivity()).show();
                    break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 相册选图
        if (requestCode == 5002) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();

                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {//权限问题
                    DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                if (uri != null) {
                    imagePath = uri.toString();

                    Glide.with(getRootActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getRootActivity(), 10))).into(binding.uploadHeadPhoto);
                    // The hint background changes once a picture has been chosen.
                    binding.uploadHint.setBackgroundResource(R.drawable.df_corners_white_20);

                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }

        // 拍照
        } else if (requestCode == 5001) {

            if (resultCode == RESULT_OK) {
                // Camera result uses PhotoPicker.photoPath, the same as in the release screen.
                imagePath = String.valueOf(PhotoPicker.photoPath);
                Glide.with(getRootActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getRootActivity(), 10))).into(binding.uploadHeadPhoto);
                binding.uploadHint.setBackgroundResource(R.drawable.df_corners_white_20);

            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
