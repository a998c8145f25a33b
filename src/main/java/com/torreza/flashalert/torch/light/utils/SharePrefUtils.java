/*
 * Static helpers over several private preference files: a launch counter in "start_welcome", a
 * click counter in "click_save" and a rated flag in "data". It also holds string key constants and
 * a clock in seconds. Each counter setter reads the current value and writes it back plus one with
 * apply().
 */
package com.torreza.flashalert.torch.light.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharePrefUtils {

        public static final String VIBRATE_APP = "vibrate_app";
        public static final String VALUE_VIBRATE_APP = "value_vibrate_app";
        public static final String PERMISSION_CAMERA = "permission_camera";
        public static final String STREAM_VOLUME = "stream_volume";
        public static final String VALUE_STREAM_VOLUME = "value_stream_volume";
        private static SharedPreferences mSharePref;
        public static final long PAUSE_INTER_TIME = 15;
        public static long historyInterCaculate = 0;

        /**
         * Fills mSharePref with the default preferences only on the first call; later calls keep
         * that first instance. No method shown here reads mSharePref.
         */
        public static void init(Context context) {
            if (mSharePref == null)
                mSharePref = PreferenceManager.getDefaultSharedPreferences(context);
        }
        public static final String START_WELCOME = "start_welcome";
        /**
         * Returns 0 until setStartWelCome has run at least once.
         */
        public static int getStartWelCome(Context context)
        {
            SharedPreferences prefs = context.getSharedPreferences(START_WELCOME, Context.MODE_PRIVATE);
            return prefs.getInt("counts", 0);
        }

        public static void setStartWelCome(Context context)
        {
            SharedPreferences prefs = context.getSharedPreferences(START_WELCOME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("counts", getStartWelCome(context) + 1);
            editor.apply();
        }

    /**
     * Defaults to 1 rather than 0, so the first setClickTest call stores 2.
     */
    public static int getClickTest(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("click_save", Context.MODE_PRIVATE);
        return prefs.getInt("counts_test", 1);
    }

    public static void setClickTest(Context context)
    {
        SharedPreferences prefs = context.getSharedPreferences("click_save", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("counts_test", getClickTest(context) + 1);
        editor.apply();
    }

        /**
         * Uses commit(), which writes synchronously, unlike the apply() calls in the counter
         * setters.
         */
        public static void forceRated(Context context){
            SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean("rated", true);
            editor.commit();
        }

         public static boolean isRated(Context context){
            SharedPreferences prefs = context.getSharedPreferences("data", Context.MODE_PRIVATE);
            return prefs.getBoolean("rated", false);
        }

        /**
         * Whole seconds since the epoch; integer division drops the remainder, so 1999 ms gives 1.
         */
        public static long getCurrentTime() {
            return System.currentTimeMillis() / 1000;
        }


}
