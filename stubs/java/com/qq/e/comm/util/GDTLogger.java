// Plain stand-in for the GDT ad SDK (com.qq.e): no ads, no network; loading reports no ad.
package com.qq.e.comm.util;

import android.util.Log;

public class GDTLogger {

    public static void i(String msg) {
        Log.i("gdt_ad_mob", msg);
    }
}
