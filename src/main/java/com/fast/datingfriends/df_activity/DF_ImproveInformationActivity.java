/*
 * The form state lives in this activity's own fields, which three paths fill: the two sex images
 * and the text watcher through ImproveHandler, and the two picker dialogs through their callbacks.
 * The next button reads those fields, stops at the first missing value with a toast, and otherwise
 * starts DF_UpHeadPhotoActivity. Nothing is saved here; every value, plus the extras received from
 * the caller, travels on as an Intent extra.
 */
package com.fast.datingfriends.df_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.fast.datingfriends.R;
import com.fast.datingfriends.databinding.DfActivityImproveInformationBinding;
import com.fast.datingfriends.df_base.DF_BaseActivity;
import com.fast.datingfriends.df_base.DF_BaseBindingHandler;
import com.fast.datingfriends.df_utils.DF_TimeUtil;

import java.util.Arrays;
import java.util.Date;

/**
 * Collects sex, nickname, birth date and wanted match type, then forwards them with the phone
 * number (or, from WeChat, the source 3 and the unionId "wechat") to DF_UpHeadPhotoActivity.
 */
public class DF_ImproveInformationActivity extends DF_BaseActivity {

    /**
     * Only the chosen index leaves this screen as wantType, so the order of these three entries is
     * part of the data sent onward.
     */
    private String[] wantList = {"男", "女", "不限"};
    /**
     * 0 means no sex chosen yet and blocks the next button; the boy image sets 1 and the girl
     * image sets 2.
     */
    private int sexState = 0;
    /**
     * If the picker is never opened, 0 is sent, even though the picker itself starts on index 2.
     */
    private int wantType = 0;
    /**
     * Zero marks that no date was picked, which the next-button check relies on; a picked date
     * stores DF_TimeUtil.dateToLong of it.
     */
    private Long birth = 0l;
    private String nick = "";
    private int age = 0;

    private ImproveHandler improveHandler;

    private DfActivityImproveInformationBinding informationBinding;
    private String phoneNumber = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        improveHandler = new ImproveHandler();
        informationBinding = DataBindingUtil.setContentView(this, R.layout.df_activity_improve_information);
        initView();
    }

    private void initView() {
        // Null when the caller sent no phoneNumber extra; it is forwarded unchanged either way.
        phoneNumber = getIntent().getStringExtra("phoneNumber");
        informationBinding.setImproveHandler(improveHandler);
    }

    private void pickWantMeet() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(DF_ImproveInformationActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                informationBinding.wantMeet.setText(wantList[options1]);
                wantType = options1;
            }
        }).setTitleText("").setSelectOptions(2).isRestoreItem(false).setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
        try {
            // A failure in setPicker is only printed, and the dialog is still shown below.
            pvOptions.setPicker(Arrays.asList(wantList));
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOptions.show();
    }

    private void pickBirth() {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                informationBinding.birth.setText(DF_TimeUtil.dateToString(date, "yyyy-MM-dd"));
                // birth and age come from the same picked date, so the two extras always agree.
                birth = DF_TimeUtil.dateToLong(date);
                age = DF_TimeUtil.getAgeByBirthday(date);
            }
        }).build();
        pvTime.show();
    }

    public class ImproveHandler extends DF_BaseBindingHandler {

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.boy:
                    informationBinding.boy.setImageResource(R.drawable.df_sex_b_s);
                    informationBinding.girl.setImageResource(R.drawable.df_sex_g_n);
                    sexState = 1;
                    break;
                case R.id.girl:
                    informationBinding.boy.setImageResource(R.drawable.df_sex_b_n);
                    informationBinding.girl.setImageResource(R.drawable.df_sex_g_s);
                    sexState = 2;
                    break;
                case R.id.nextBtn:
                    // Checks run as sex, then nickname, then birth date; only the first gap is
                    // reported, and wantType is not checked because it already has a value.
                    if (sexState == 0) {
                        showToast("请选择性别");
                        return;
                    }
                    // The text is not trimmed, so a nickname of only spaces passes this check.
                    if (nick.equals("")) {
                        showToast("请输入昵称");
                        return;
                    }
                    if (birth == 0) {
                        showToast("请选择出生日期");
                        return;
                    }
                    Intent intent = new Intent(getBaseContext(), DF_UpHeadPhotoActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    // source and wechat are copied from this activity's own Intent; when absent
                    // they become 0 and null.
                    intent.putExtra("source", getIntent().getIntExtra("source", 0));
                    intent.putExtra("wechat", getIntent().getStringExtra("wechat"));
                    intent.putExtra("nick", nick);
                    intent.putExtra("sex", sexState);
                    intent.putExtra("birth", birth);
                    intent.putExtra("wantType", wantType);
                    intent.putExtra("age", age);
                    startActivity(intent);
                    break;
                case R.id.wantMeetLl:
                    pickWantMeet();
                    break;
                case R.id.birthLl:
                    pickBirth();
                    break;
            }
        }

        @Override
        public void onAfterTextChanged(Editable s) {
            // Runs after every edit, so nick holds the latest field text, including an empty
            // string after the field is cleared.
            nick = s.toString();
        }
    }
}
