/*
 * Composes a post from typed text and one photo. Text changes keep content up to date, and
 * onActivityResult sets imagePath from the gallery or camera and shows a preview with a clear
 * button. loadUser reads the current user's row once in onCreate, so publishing can copy that
 * user's phone number and nickname. Publishing needs both text and a photo. It saves the post as
 * not approved through DynamicManager, broadcasts refresh_dynamic and closes the screen.
 */
package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityReleaseBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import com.app.core.base.ClickTextWatcher;
import com.app.core.base.DatabaseManager;
import com.app.core.data.DynamicManager;
import com.app.core.data.DynamicPost;
import com.app.core.data.UserProfile;
import com.app.core.util.PhotoPicker;
import com.app.core.util.RoundedCornersTransform;

public class DF_ReleaseActivity extends DF_BaseActivity {

    private DfActivityReleaseBinding binding;

    /**
     * Trimmed editor text. Whitespace-only input stays empty, which blocks publishing.
     */
    private String content = "";
    /**
     * Empty means no photo is attached; the clear button resets it to empty.
     */
    private String imagePath = "";
    private UserProfile user;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_release);

        binding.setClickListener(new ReleaseClickListener());

        loadUser();
    }

    /**
     * 获取个人信息
     */
    private void loadUser() {
        // Takes the first row whose user id matches the logged-in id and casts it to UserProfile;
        // no matching row makes get(0) throw IndexOutOfBoundsException.
        user = (UserProfile) DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);
    }

    /**
     * A single object serves both the click bindings and the text watcher, so content and the
     * buttons share its state.
     */
    public class ReleaseClickListener extends ClickTextWatcher {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;

                case R.id.btnRelease:
                    if (content.equals("")) {
                        showToast("请输入内容");
                        return;
                    }

                    if (imagePath.equals("")) {
                        showToast("请上传照片");
                        return;
                    }

                    DynamicPost post = new DynamicPost();
                    // The user id comes from the application, while phone number and nickname come
                    // from the row loaded in onCreate.
                    post.setUserId(DF_MyApplication.getUserId());
                    post.setPhoneNumber(user.getPhoneNumber());
                    post.setNick(user.getNick());
                    post.setContent(content);
                    post.setImagePath(imagePath);
                    // Create and update times come from two separate clock reads, so they can
                    // differ by a millisecond.
                    post.setCreateTime(System.currentTimeMillis());
                    post.setUpdateTime(System.currentTimeMillis());
                    post.setTimeLabel("刚刚");
                    // Posts start as not approved, which matches the toast saying the post awaits
                    // review.
                    post.setApproved(false);
                    DynamicManager.getInstance().savePost(post);

                    showToast("发布成功，等待审核~");
                    // Any receiver registered for the action string refresh_dynamic is told to
                    // reload its list.
                    Intent intent = new Intent("refresh_dynamic");
                    sendBroadcast(intent);

                    // The post is saved before the screen closes, so a receiver that reloads can
                    // already see it.
                    finish();
                    break;

                case R.id.listPhoto:
                    // Both pickers are started from the root activity, and their results are
                    // handled in onActivityResult below.
                    PhotoPicker.openGallery(getRootActivity());
                    break;

                case R.id.picture:
                    PhotoPicker.openCamera(getRootActivity());
                    break;

                case R.id.clearImage:
                    // Clearing resets the path and hides the preview and the clear button, so
                    // publishing asks for a photo again.
                    imagePath = "";
                    binding.clearImage.setVisibility(View.GONE);
                    binding.image.setVisibility(View.GONE);
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Runs on every text change, so content always holds the latest trimmed text when
            // publish is tapped.
            content = s.toString().trim();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 相册选图
        if (requestCode == 5002) {

            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();

                // Keeps only the read and write grant bits, the only flags
                // takePersistableUriPermission accepts.
                int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                // A failed grant is only logged. The URI is still shown and stored below; with no
                // URI there is nothing to grant.
                if (uri != null) {
                    try {//权限问题
                        DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    } catch (SecurityException e) {
                        e.printStackTrace();
                    }
                }

                if (uri != null) {
                    imagePath = uri.toString();

                    // Loads the chosen image with rounded corners of radius 10, then shows both
                    // the preview and its clear button.
                    Glide.with(getRootActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getRootActivity(), 10))).into(binding.image);
                    binding.image.setVisibility(View.VISIBLE);
                    binding.clearImage.setVisibility(View.VISIBLE);
                }
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }

        // 拍照
        } else if (requestCode == 5001) {

            if (resultCode == RESULT_OK && PhotoPicker.photoPath != null) {
                // Camera result: the path comes from PhotoPicker.photoPath, not from the returned
                // intent. Without one the picture counts as not taken.
                imagePath = String.valueOf(PhotoPicker.photoPath);
                Glide.with(getRootActivity()).load(imagePath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getRootActivity(), 10))).into(binding.image);
                binding.image.setVisibility(View.VISIBLE);
                binding.clearImage.setVisibility(View.VISIBLE);
            } else {
                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
