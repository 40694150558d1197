/*
 * Composes a post made of text and one photo and stores it as a dynamic for the logged-in user.
 * The binding handler records the trimmed text on each edit, opens the camera or the gallery, and
 * clears the photo. onActivityResult fills the photo field with the returned image address and
 * shows a rounded preview with a delete button. Release checks that both fields are non-empty,
 * builds the record from the user's nick and head photo, inserts it, broadcasts a refresh action
 * and finishes.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityReleaseBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_Dynamic;
import com.fast.datingfriends.df_db.DF_DynamicManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_utils.DF_PhotoUtil;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;
import com.fast.datingfriends.gddb.DF_UserDao;

public class DF_ReleaseActivity extends DF_BaseActivity {

    private DfActivityReleaseBinding releaseBinding;

    /**
     * An empty string means no text entered; onAfterTextChanged keeps it trimmed.
     */
    private String content = "";
    /**
     * Image address as a string, or empty when none has been chosen or after delete.
     */
    private String photo = "";

    private DF_User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        releaseBinding = DataBindingUtil.setContentView(this, R.layout.df_activity_release);
        releaseBinding.setReleaseHandler(new ReleaseHandler());
        init();
    }

    /**
     * Loads the logged-in user row; with no match get(0) throws, and release later reads the nick
     * and head photo from this object.
     */
    private void init() {
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao()
                .queryBuilder().where(
                        DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId())
                ).list().get(0);
    }

    public class ReleaseHandler extends DF_BaseBindingHandler {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.iv_camera:
                    DF_PhotoUtil.openCameraImage(getActivity());
                    break;
                case R.id.iv_photo:
                    DF_PhotoUtil.openLocalImage(getActivity());
                    break;
                case R.id.delete:
                    // Clearing the field makes release reject the post until a new image arrives;
                    // hiding both views keeps the preview in step with the field.
                    photo = "";
                    releaseBinding.photo.setVisibility(View.GONE);
                    releaseBinding.delete.setVisibility(View.GONE);
                    break;
                case R.id.release:
                    // Text is checked before the photo, so with both missing only the text prompt
                    // is shown.
                    if (content.equals("")) {
                        showToast("请输入内容");
                        return;
                    }
                    if (photo.equals("")) {
                        showToast("请上传照片");
                        return;
                    }
                    DF_Dynamic dynamic = new DF_Dynamic();
                    dynamic.setUserId(DF_MyApplication.getLoginUserId());
                    dynamic.setNick(user.getNick());
                    dynamic.setHeadPhoto(user.getHeadPhoto());
                    dynamic.setContent(content);
                    dynamic.setPhoto(photo);
                    // Both ids come from separate clock reads, so they usually match but can
                    // differ by one millisecond, and two posts made in the same millisecond share
                    // an id.
                    dynamic.setCircleId(System.currentTimeMillis());
                    dynamic.setCommentId(System.currentTimeMillis());
                    // A fixed display label is stored here instead of a timestamp.
                    dynamic.setTime("刚刚");
                    dynamic.setIsLike(false);
                    DF_DynamicManager.getINSTANCE().insert(dynamic);
                    showToast("发布成功，等待审核~");
                    // Receivers registered for this action can reload their lists after the
                    // insert.
                    Intent intent = new Intent("refresh_dynamic");
                    sendBroadcast(intent);
                    finish();
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Trimming means text of only spaces leaves content empty, so release refuses it.
            content = s.toString().trim();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Photo taken with the camera
            case 5001:
                // Any result but RESULT_OK, including a cancel, shows the
                // failure toast, and so does an OK without the camera photo's address.
                if (resultCode == RESULT_OK && DF_PhotoUtil.imageUriFromCamera != null) {
                    photo = String.valueOf(DF_PhotoUtil.imageUriFromCamera);
                    Glide.with(getActivity()).load(photo).apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10))).into(releaseBinding.photo);
                    releaseBinding.photo.setVisibility(View.VISIBLE);
                    releaseBinding.delete.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            // Image picked from local storage
            case 5002:
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // Masks the result's flags down to just the read and write grant bits, the
                    // only modes the persistable call accepts.
                    int modeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    try {
                        if (uri != null) {
                            // Keeps access to the picked document across restarts; a provider that
                            // offers no persistable grant throws SecurityException, which is
                            // logged, and the image is still used for this post.
                            DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, modeFlags);
                        }
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                    if (uri != null) {
                        photo = uri.toString();
                        Glide.with(getActivity()).load(photo).apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10))).into(releaseBinding.photo);
                        releaseBinding.photo.setVisibility(View.VISIBLE);
                        releaseBinding.delete.setVisibility(View.VISIBLE);
                    }
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
