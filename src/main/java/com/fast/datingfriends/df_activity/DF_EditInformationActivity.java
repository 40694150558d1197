/*
 * Lets the logged-in user edit their profile. It loads that user's row from the database and fills
 * the bound views, and each click opens a picker, an input dialog, a photo chooser or another
 * editing screen. Picker and dialog callbacks update both the on-screen text and the in-memory
 * user object, and photo results arriving in onActivityResult do the same for the head photo.
 * Edits stay in memory until onDestroy, which writes the user back to the database and broadcasts
 * a refresh_user intent.
 */
package com.fast.datingfriends.df_activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fast.datingfriends.DF_MyApplication;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityEditInformationBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_base.DF_BaseDBManager;
import com.fast.datingfriends.df_db.DF_User;
import com.fast.datingfriends.df_dialog.DF_SelectPhotoDialog;
import com.fast.datingfriends.df_utils.DF_InputDialog;
import com.fast.datingfriends.df_utils.DF_PhotoUtil;
import com.fast.datingfriends.df_utils.DF_RoundBitmapTransformaton;
import com.fast.datingfriends.df_utils.DF_TimeUtil;
import com.fast.datingfriends.gddb.DF_UserDao;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DF_EditInformationActivity extends DF_BaseActivity {

    private DF_User user;
    /**
     * Single handler instance bound to the layout, so every clickable row dispatches to its
     * onClick.
     */
    private EditHandler editHandler;

    private DfActivityEditInformationBinding editInformationBinding;

    /**
     * Holds the URI string of the most recently chosen head photo, and stays empty until a camera
     * or gallery result arrives.
     */
    private String headPhoto = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        editInformationBinding = DataBindingUtil.setContentView(this, R.layout.df_activity_edit_information);
        editHandler = new EditHandler();

        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {

        // The user lookup below takes the first row matching the login id. With no matching row,
        // get(0) throws IndexOutOfBoundsException, so a record for the logged-in user must already
        // exist.
        editInformationBinding.setEditHandler(editHandler);

        //查询数据库得到当前账户的用户数据
        user = DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().queryBuilder()
                .where(DF_UserDao.Properties.UserId.eq(DF_MyApplication.getLoginUserId()))
                .list().get(0);

        //加载头像
        Glide.with(getActivity())
                .load(user.getHeadPhoto())
                .circleCrop()
                .into(editInformationBinding.headPhoto);

        editInformationBinding.nick.setText(user.getNick());
        // Sex is stored as a byte: 1 shows 男, and any other value, such as the 2 the picker
        // writes, shows 女.
        editInformationBinding.sex.setText(user.getSex() == (byte) 1 ? "男" : "女");
        editInformationBinding.birth.setText(DF_TimeUtil.longToString(user.getBirth(), "yyyy年MM月dd日"));
        // An empty string means the field was never set, so a prompt is shown instead. These
        // getters must not return null, since equals is called on the result.
        editInformationBinding.height.setText(user.getHeight().equals("") ? "请选择身高" : user.getHeight());
        editInformationBinding.location.setText(user.getLocation().equals("") ? "请选择现居地" : user.getLocation());
        editInformationBinding.homeTown.setText(user.getHomeTown().equals("") ? "请选择家乡" : user.getHomeTown());

    }

    //联动选择
    private void choose(TextView textView, List<String> options) {

        // The selection callback writes the chosen option to the label and then, keyed by the
        // label's view id, to the matching user field. A label with any other id only gets its
        // text changed.
        OptionsPickerView pickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                textView.setText(options.get(options1));

                switch (textView.getId()) {
                    case R.id.sex:
                        // Any option other than 男 is stored as 2, matching the 1-versus-other
                        // split used when displaying.
                        user.setSex((byte) (options.get(options1).equals("男") ? 1 : 2));
                        break;
                    case R.id.height:
                        // Height is saved with a cm suffix, so an option 170 is stored as 170cm
                        // while the label shows 170.
                        user.setHeight(options.get(options1) + "cm");
                        break;
                    case R.id.location:
                        user.setLocation(options.get(options1));
                        break;
                    case R.id.homeTown:
                        user.setHomeTown(options.get(options1));
                        break;
                }

            }
        })
                .isRestoreItem(false)
                .setDividerColor(Color.BLACK)    //设置分割线的颜色
                .setTextColorCenter(Color.BLACK) //设置选中项的字体颜色
                .setContentTextSize(20)
                .build();

        // A failure while loading the options is only logged, and the picker is still shown.
        try {
            pickerView.setPicker(options);//选择值
        } catch (Exception e) {
            e.printStackTrace();
        }

        pickerView.show();
    }

    //选择时间
    private void chooseBirth(TextView textView) {

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                textView.setText(DF_TimeUtil.dateToString(date, "yyyy年MM月dd日"));
                // Birth is stored as a long and age is recomputed from the same date, so the two
                // stay consistent.
                user.setBirth(DF_TimeUtil.dateToLong(date));
                user.setAge(DF_TimeUtil.getAgeByBirthday(date));
            }
        }).build();
        pvTime.show();

    }

    /**
     * Dispatches clicks from the bound layout by view id. Rows for simple fields are edited in
     * place, while the purpose, isMe, friend-question and look-forward rows open their own
     * screens.
     */
    public class EditHandler extends DF_BaseBindingHandler {

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.back:

                    finish();

                    break;
                case R.id.heightLl:

                    choose(editInformationBinding.height, Arrays.asList(getResources().getStringArray(R.array.height)));

                    break;
                case R.id.locationLl:

                    // Location and home town share the city list, and each tap builds a new
                    // picker, so no picker state is kept between taps.
                    choose(editInformationBinding.location, Arrays.asList(getResources().getStringArray(R.array.city)));

                    break;
                case R.id.homeTownLl:

                    choose(editInformationBinding.homeTown, Arrays.asList(getResources().getStringArray(R.array.city)));

                    break;
                case R.id.sexLl:

                    choose(editInformationBinding.sex, Arrays.asList(getResources().getStringArray(R.array.sex)));

                    break;
                case R.id.nickLl:

                    DF_InputDialog inputDialog = new DF_InputDialog(getActivity(), false);
                    inputDialog.setOnButtonOnClickListener(new DF_InputDialog.ButtonOnClickListener() {
                        @Override
                        public void onClick(String text) {

                            // The typed text replaces the nick both on screen and in the in-memory
                            // user, and it reaches the database only in onDestroy.
                            editInformationBinding.nick.setText(text);
                            user.setNick(text);

                        }
                    });
                    inputDialog.show();

                    break;
                case R.id.birthLl:

                    chooseBirth(editInformationBinding.birth);

                    break;
                case R.id.headPhotoLl:

                    DF_SelectPhotoDialog selectPhotoDialog = new DF_SelectPhotoDialog(getActivity());
                    selectPhotoDialog.show();

                    break;
                case R.id.purposeLl:

                    // These screens are started without a request code, so nothing from them comes
                    // back to onActivityResult.
                    Intent purpose = new Intent(getBaseContext(), DF_PurposeActivity.class);
                    startActivity(purpose);

                    break;
                case R.id.isMeLl:

                    Intent isMe = new Intent(getBaseContext(), DF_IsMeActivity.class);
                    startActivity(isMe);

                    break;
                case R.id.friendQuestionLl:

                    Intent friendQuestion = new Intent(getBaseContext(), DF_SetFriendQuestionActivity.class);
                    startActivity(friendQuestion);

                    break;
                case R.id.lookForwardLl:

                    Intent lookForward = new Intent(getBaseContext(), DF_ForwardActivity.class);
                    startActivity(lookForward);

                    break;
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //处理拍摄的照片
        if (requestCode == 5001) {

            // Request 5001 is the camera case. The URI is read from
            // DF_PhotoUtil.imageUriFromCamera, so both a cancelled capture and a missing URI lead
            // to the failure toast.
            if (resultCode == RESULT_OK && DF_PhotoUtil.imageUriFromCamera != null) {

                // The photo is kept as its URI string, and the view gets the
                // DF_RoundBitmapTransformaton transform instead of the circleCrop used at startup.
                headPhoto = String.valueOf(DF_PhotoUtil.imageUriFromCamera);
                Glide.with(getActivity())
                        .load(headPhoto)
                        .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10)))
                        .into(editInformationBinding.headPhoto);

                //将图片保存到数据库
                user.setHeadPhoto(headPhoto);

            } else {

                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();

            }

        }

        //处理从相册里选择的照片
        if (requestCode == 5002) {

            // Request 5002 is the gallery case.
            if (resultCode == RESULT_OK) {

                Uri uri = data.getData();
                // Keeps only the read and write grant bits from the result intent, since
                // takePersistableUriPermission accepts no other flags.
                int takeFlags = (data.getFlags()) & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                try {
                    if (uri != null) {
                        // Persisting the grant lets the stored URI be read again after this
                        // activity ends. If the provider refuses, the SecurityException is only
                        // logged and the URI is still used.
                        DF_MyApplication.getAppContext().getContentResolver().takePersistableUriPermission(uri, takeFlags);
                    }
                } catch (SecurityException e) {
                    e.printStackTrace();
                }

                // A null URI leaves the photo unchanged and shows no toast.
                if (uri != null) {

                    headPhoto = uri.toString();

                    Glide.with(getActivity())
                            .load(headPhoto)
                            .apply(RequestOptions.bitmapTransform(new DF_RoundBitmapTransformaton(getActivity(), 10)))
                            .into(editInformationBinding.headPhoto);

                    //将图片保存到数据库
                    user.setHeadPhoto(headPhoto);

                }

            } else {

                Toast.makeText(getBaseContext(), "获取图片失败", Toast.LENGTH_SHORT).show();

            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Edits made on this screen are written to the database only here, once the activity is
        // destroyed.
        DF_BaseDBManager.getINSTANCE().getDaoSession().getDF_UserDao().update(user);

        // Sent after the update, so receivers that reload the user see the saved values.
        Intent intent = new Intent("refresh_user");
        intent.putExtra("type", 1);
        sendBroadcast(intent);
    }
}
