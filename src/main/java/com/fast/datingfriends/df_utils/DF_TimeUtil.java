/*
 * Static date helpers: an age from a birthday, formatting of dates and epoch milliseconds by a
 * pattern, and a countdown that locks a text view while it runs.
 */
package com.fast.datingfriends.df_utils;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DF_TimeUtil {

    public static int getAgeByBirthday(Date birthday) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthday);
        // Starts from the difference of calendar years; e.g. a birth year 30 years back gives 30,
        // lowered to 29 below when today's day of year is still before the birth day of year.
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        // Not yet had this year's birthday.
        if (now.get(Calendar.DAY_OF_YEAR) < birth.get(Calendar.DAY_OF_YEAR)) {
            age--;
        }
        return age;
    }

    public static String dateToString(Date date, String formatType) {
        // A new formatter is built on each call, in the default locale; a malformed pattern throws
        // IllegalArgumentException.
        return new SimpleDateFormat(formatType).format(date);
    }

    public static long dateToLong(Date date) {
        return date.getTime();
    }

    public static String longToString(long time, String formatType) {
        return dateToString(new Date(time), formatType);
    }

    /**
     * Disables the view and shows the remaining seconds; afterwards restores its text.
     */
    public static void startCountdown(final TextView view, long millis) {
        // Keeps the original label so onFinish can put it back after the ticks have overwritten
        // it.
        final CharSequence text = view.getText();
        view.setEnabled(false);
        new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long left) {
                // Shows whole seconds left, truncated; e.g. 4500 ms left shows 4s.
                view.setText(left / 1000 + "s");
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(text);
            }
        }.start();
    }
}
