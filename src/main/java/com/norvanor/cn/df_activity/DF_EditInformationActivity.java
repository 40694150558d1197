/*
 * Lets the signed-in user edit their profile. onCreate binds the layout and loads the matching
 * user record from the local database into the views, and the click listener opens other screens
 * or pickers. Picker choices and image results update both the shown text and the in-memory user
 * object. Nothing is written until onDestroy updates the record and sends a refresh_user
 * broadcast. Pickers route each choice to a user field by the ID of the TextView they fill, so the
 * view passed in decides which field changes.
 */
package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvanor.cn.DF_MyApplication;
import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityEditInformationBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;
import com.norvanor.cn.gddb.DF_UserDao;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import lib.common.app.base.ClickTextWatcher;
import lib.common.app.base.DatabaseManager;
import lib.common.app.bean.UserProfile;
import lib.common.app.util.CameraUtil;
import lib.common.app.util.DateUtil;
import lib.common.app.util.RoundedCornersTransform;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 编辑资料界面
 */
public class DF_EditInformationActivity extends DF_BaseActivity {
    public DfActivityEditInformationBinding binding;
    public EditInfoClickListener infoClickListener;
    /**
     * Loaded in loadUserInfo, then changed by the pickers and image results, and written back in
     * onDestroy; it must be loaded before any of those run.
     */
    public UserProfile user; //用户实体
    /**
     * Holds the last chosen image URI as a string; it stays empty until an image result succeeds.
     */
    public String avatarPath = "";

    public class EditInfoClickListener extends ClickTextWatcher {

        @Override
        public void onClick(View view) {
            // Each row edits what its target TextView shows: name_layout edits height, sign_layout
            // birthday, shengao_layout residence and birth_layout hometown.
            switch (view.getId()) {
                case R.id.back_button: //返回
                    finish();
                    break;
                case R.id.yaoqiu_layout:
                    Intent friendQuestion = new Intent(getBaseContext(), DF_SetFriendQuestionActivity.class);
                    startActivity(friendQuestion);
                    break;
                case R.id.purpose_layout: //交友目的
                    Intent purpose = new Intent(getBaseContext(), DF_PurposeActivity.class);
                    startActivity(purpose);
                    break;
                case R.id.head_layout:
                    Intent isMe = new Intent(getBaseContext(), DF_IsMeActivity.class);
                    startActivity(isMe);
                    break;
                case R.id.name_layout: //身高
                    // Height options come from the normal_height array, and the choice goes to
                    // nameText, whose ID selects the height branch in showOptionPicker.
                    showOptionPicker(binding.nameText, Arrays.asList(getResources().getStringArray(R.array.normal_height)));
                    break;
                case R.id.sign_layout: //生日
                    showDatePicker(binding.headText);
                    break;
                case R.id.shengao_layout: //现居地
                    // Residence and hometown share the native_home list; only the target TextView
                    // decides which user field is set.
                    showOptionPicker(binding.weightText, Arrays.asList(getResources().getStringArray(R.array.native_home)));
                    break;
                case R.id.birth_layout: //家乡
                    showOptionPicker(binding.birthText, Arrays.asList(getResources().getStringArray(R.array.native_home)));
                    break;
                case R.id.turnactivity_layout:
                    Intent lookForward = new Intent(getBaseContext(), DF_ForwardActivity.class);
                    startActivity(lookForward);
                    break;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadUserInfo, which sets the listener and fills its views.
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_edit_information);
        this.infoClickListener = new EditInfoClickListener();
        loadUserInfo();
    }

    /**
     * 加载并显示用户信息
     */
    public final void loadUserInfo() {
        binding.setEditInfo(infoClickListener); //设置点击事件
        // Expects a row for the current user ID: get(0) throws IndexOutOfBoundsException on an
        // empty result, and only the first row is used when there are several.
        user = DatabaseManager.getInstance().getDaoSession().getDF_UserDao().queryBuilder().where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getUserId())).list().get(0);
        Glide.with(getContext()).load(user.getAvatar()).circleCrop().into(binding.avatarImage);
        binding.areaText.setText(user.getNickname());
        // Gender 1 shows 男; any other value shows 女.
        binding.signText.setText(user.getGender() == 1 ? "男" : "女");
        binding.headText.setText(DateUtil.formatMillis(user.getBirthday(), "yyyy年MM月dd日"));
        // An empty stored value shows a prompt instead; a height saved by this screen already
        // carries the cm suffix added by the picker.
        binding.nameText.setText(user.getHeight().equals("") ? "请选择身高" : user.getHeight());
        binding.weightText.setText(user.getResidence().equals("") ? "请选择现居地" : user.getResidence());
        binding.birthText.setText(user.getHometown().equals("") ? "请选择家乡" : user.getHometown());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Every edit made on this screen is saved only here, after the base class's onDestroy, and
        // then announced with a refresh_user broadcast carrying type 1.
        DatabaseManager.getInstance().getDaoSession().getDF_UserDao().update(user);

        final Intent intent = new Intent("refresh_user");
        intent.putExtra("type", 1);
        sendBroadcast(intent);
    }

    /**
     * 日期选择器
     */
    public final void showDatePicker(final TextView textView) {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The birthday is stored in milliseconds, and the age is recomputed from the same
                // date so the two agree.
                textView.setText(DateUtil.formatDate(date, "yyyy年MM月dd日"));
                user.setBirthday(DateUtil.toMillis(date));
                user.setAge(DateUtil.getAge(date));
            }
        }).build().show();
    }

    /**
     * 选项Picker
     */
    public final void showOptionPicker(TextView textView, final List<String> options) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(
                this,
                new OnOptionsSelectListener() {

                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        textView.setText(options.get(options1));
                        // The TextView's ID picks the user field; a view with any other ID only
                        // has its text changed.
                        switch (textView.getId()) {
                            case R.id.sign_text:
                                // Gender is stored as 1 for 男 and 2 for any other choice.
                                user.setGender((byte) (options.get(options1).equals("男") ? 1 : 2));
                                break;
                            case R.id.name_text:
                                // Only the stored height gets the cm suffix, so choosing 170 shows
                                // 170 on screen but saves 170cm.
                                user.setHeight(options.get(options1)  + "cm");
                                break;
                            case R.id.weight_text:
                                user.setResidence(options.get(options1));
                                break;
                            case R.id.birth_text:
                                user.setHometown(options.get(options1));
                                break;
                        }
                    }
                });
        builder.isRestoreItem(false);
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        final OptionsPickerView<String> pickerView = builder.build();
        // A failure while loading the options is printed, and the picker is still shown.
        try {
            pickerView.setPicker(options);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pickerView.show();

    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 5001:  //相机
                if (resultCode == RESULT_OK) {
                    // The camera result is read from CameraUtil.imageUri, not from the returned
                    // intent.
                    avatarPath = CameraUtil.imageUri + "";
                    // The new avatar is drawn with rounded corners of radius 10, while
                    // loadUserInfo uses a circle crop.
                    Glide.with(getContext()).load(avatarPath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getContext(), 10))).into(binding.avatarImage);
                    user.setAvatar(avatarPath);
                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5002: //相册返回
                if (resultCode == RESULT_OK) {
                    Uri uri = data.getData();
                    // The mask keeps only the read and write URI grant bits, which are all
                    // takePersistableUriPermission accepts. A SecurityException is logged, and the
                    // avatar is still applied below. With no URI there is nothing to grant.
                    final int takeFlags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (uri != null) {
                        try {
                            DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                        } catch (SecurityException exception) {
                            exception.printStackTrace();
                        }
                    }

                    // A result with no data URI leaves the avatar unchanged and shows no toast.
                    if (uri != null) {
                        avatarPath = uri.toString();
                        Glide.with(getContext()).load(avatarPath).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(getContext(), 10))).into(binding.avatarImage);
                        user.setAvatar(avatarPath);
                    }

                } else {
                    Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }
}
