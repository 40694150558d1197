/*
 * Runs a registration step that collects a gender from two buttons, a nickname from a text field,
 * a birth date from a date picker and a choice from a three-item list picker. The inner listener
 * is bound into the data-binding layout and handles both clicks and nickname edits, writing into
 * this activity's fields. The next control checks that gender, nickname and birth date are set,
 * then starts the photo upload screen with these values and the phone number received from the
 * launching intent.
 */
package com.norvanor.cn.df_activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.norvanor.cn.R;
import com.norvanor.cn.databinding.DfActivityImproveInformationBinding;
import com.norvanor.cn.df_base.DF_BaseActivity;

import core.module.app.base.ClickTextWatcher;
import core.module.app.util.DateUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DF_ImproveInformationActivity extends DF_BaseActivity {
    private InformationListener listener;
    private DfActivityImproveInformationBinding binding;
    /**
     * 性别
     */
    private int sex = 0;
    /**
     * Labels for the list picker; the picked index, 0 to 2, goes into wantType, not into sex.
     */
    private String[] sexOptions = {"男", "女", "不限"};
    /**
     * Stays 0, the first option, unless the picker is used, and is passed on whether or not it was
     * chosen.
     */
    private int wantType = 0;
    /**
     * Epoch milliseconds of the picked birth date; 0 means not yet picked and blocks the next
     * step.
     */
    private Long birthDate = 0L;
    private String nickname = "";
    private int age = 0;
    /**
     * Received from the launching intent and only passed on; getStringExtra returns null when the
     * extra is absent.
     */
    private String phoneNumber = "";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = new InformationListener();
        // Must run before readIntentExtras, which binds the listener into this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.df_activity_improve_information);
        readIntentExtras();
    }

    //拿到手机号
    private void readIntentExtras() {
        Intent intent = getIntent();
        phoneNumber = intent.getStringExtra("phoneNumber");
        binding.setListener(listener);
    }

    /**
     * One object serves as both the click handler and the nickname text watcher for the layout's
     * views.
     */
    public class InformationListener extends ClickTextWatcher {
        @Override
        public void onAfterTextChanged(Editable s) {
            nickname = s.toString();
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.sex_box:
                    //性别选择
                    showSexPicker();
                    break;
                case R.id.male_btn:
                    binding.maleBtn.setImageResource(R.drawable.df_btn_male_select);
                    binding.femaleBtn.setImageResource(R.drawable.df_btn_female_normal);
                    // Gender codes are 0 for unchosen, 1 for the male button and 2 for the female
                    // button; the two buttons swap images so only one looks selected.
                    sex = 1;
                    break;
                case R.id.female_btn:
                    binding.maleBtn.setImageResource(R.drawable.df_btn_male_normal);
                    binding.femaleBtn.setImageResource(R.drawable.df_btn_female_select);
                    sex = 2;
                    break;
                case R.id.birth_box:
                    //出生日期
                    showBirthPicker();
                    break;
                case R.id.next:
                    //下一步
                    //提取数据
                    if (sex == 0) {
                        showToast("请选择性别");
                        return;
                    }
                    if (nickname.equals("")) {
                        showToast("请输入昵称");
                        return;
                    }
                    if (birthDate == 0) {
                        showToast("请选择出生日期");
                        return;
                    }
                    Intent intent = new Intent(getBaseContext(), DF_UpHeadPhotoActivity.class);
                    intent.putExtra("phoneNumber", phoneNumber);
                    intent.putExtra("nick", nickname);
                    intent.putExtra("sex", sex);
                    intent.putExtra("birth", birthDate);
                    intent.putExtra("wantType", wantType);
                    intent.putExtra("age", age);
                    startActivity(intent);
                    break;
            }
        }
    }

    //出生日期
    private void showBirthPicker() {
        new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String birth = formatDate(date, "yyyy-MM-dd");
                        binding.birthBox.setText(birth);
                        birthDate = toMillis(date);
                        // Age comes from DateUtil.getAge for the picked date and, with the shown
                        // text and millis, is refreshed on every pick.
                        age = DateUtil.getAge(date);
                    }
                }
        )
                .build()
                .show();
    }

    /**
     * 按格式把日期转换成字符串
     */
    public static String formatDate(Date date, String format) {
        // A new formatter is built on each call with the default locale; the format follows
        // SimpleDateFormat patterns such as yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    public static long toMillis(Date date) {
        return date.getTime();
    }

    //性别的弹窗
    private void showSexPicker() {
        //打开性别的弹窗
        OptionsPickerBuilder builder = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                binding.type.setText(sexOptions[options1]);
                wantType = options1;
            }
        });
        builder.setTitleText("");
        // Preselects index 2, the last of the three options.
        builder.setSelectOptions(2);
        builder.isRestoreItem(false);
        builder.setDividerColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        OptionsPickerView<String> pvOptions = builder.build();
        List optionsItemsList = Arrays.asList(sexOptions);
        try {
            pvOptions.setPicker(optionsItemsList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOptions.show();
    }
}
