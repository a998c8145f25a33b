/*
 * Blinks the camera torch when a notification is posted by a package stored in AddedAppDatabase,
 * or by the default SMS app. onNotificationPosted counts those matches. It then checks
 * CheckUKt.dndRun, the "disable_use_phone" setting and the FlasjAlertObj screen state before
 * calling nhayLienTuc. nhayLienTuc applies the "check_sms", "check_total" and battery rules and
 * queues nhay on a single-thread executor. Every setting is read from the "config_app" preferences
 * opened in onCreate, so onCreate has to run before any getter is called. Removing a notification
 * turns the torch off.
 */
package com.torreza.flashalert.torch.light.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.IBinder;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import com.torreza.flashalert.torch.light.database.AddedAppDatabase;
import com.torreza.flashalert.torch.light.extention.AppExtensionKt;
import com.torreza.flashalert.torch.light.model.AppData;
import com.torreza.flashalert.torch.light.model.FlasjAlertObj;
import com.torreza.flashalert.torch.light.utils.CheckUKt;
import com.torreza.flashalert.torch.light.utils.EqualStringUtilKt;
import com.torreza.flashalert.torch.light.utils.PackageDefaul_UtilsKt;
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertHandle;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyNotificationListenerService extends NotificationListenerService {
    /**
     * Built again on every posted notification, so the app list is read fresh each time.
     */
    AddedAppDatabase addedAppDatabase;
    FlashAlertHandle flashAlertHandle;

    /**
     * The "config_app" preferences; null until onCreate assigns it, and every getter below reads
     * from it.
     */
    SharedPreferences sharedPreferences;
    // Flashes run here, one after another, so the listener's main thread never sleeps.
    private final ExecutorService flashExecutor = Executors.newSingleThreadExecutor();
    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("xxxxx", "MyNotificationListenerService onCreate");
        sharedPreferences = getSharedPreferences("config_app",
                getApplicationContext().MODE_PRIVATE);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        flashExecutor.shutdown();
    }

    Boolean getDisableUsePhone(){
        return sharedPreferences.getBoolean("disable_use_phone", false);
    }
    /**
     * Returns the inverse of getDisableUsePhone: true when "disable_use_phone" is false or unset,
     * and false when it is true.
     */
    private Boolean validateDisableUsePhone(){
        if(getDisableUsePhone() == false){
            return true;
        }else {
            return false;
        }
    }
    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        super.onNotificationPosted(sbn);
        Log.e("xxxxxx","onNotificationPosted");
        // Each database entry with the same package name adds one, and a match with the default
        // SMS app adds one more. Any total above zero lets nhayLienTuc flash; for example, a
        // package listed once that is also the SMS app gives 2.
        int matchCount = 0;
        addedAppDatabase = new AddedAppDatabase(MyNotificationListenerService.this);
        List<AppData> appDatas = addedAppDatabase.getAllApp();
        for (int index = 0; index < appDatas.size(); index++) {
            if (sbn.getPackageName().equals(appDatas.get(index).getPackageName())) {
                matchCount++;
            }
        }
        String postedPackage = sbn.getPackageName().trim();
        String SmsPackage = PackageDefaul_UtilsKt.getDefaultSmsAppPackage(this).trim();
        // The default call package only goes into the log line below; it never changes matchCount.
        String CallPackage = PackageDefaul_UtilsKt.getDefaultCallAppPackage(this).trim();
        if (EqualStringUtilKt.equalByDotParts(postedPackage, SmsPackage)) {
            matchCount++;
        }
        Log.e("Linser", "onNotificationPosted" + matchCount + "_______" + postedPackage + "____" + SmsPackage + "____" + CallPackage + "___"+EqualStringUtilKt.equalByDotParts(postedPackage, SmsPackage)+"____" + EqualStringUtilKt.equalByDotParts(postedPackage, CallPackage));
        // Read through a second lookup of the same "config_app" file that the sharedPreferences
        // field holds.
        boolean check_sms = getSharedPreferences("config_app", MODE_PRIVATE).getBoolean("check_sms", false);
        // Nothing flashes unless CheckUKt.dndRun returns true for these preferences.
        if(CheckUKt.dndRun(sharedPreferences)){
            // Reached when "disable_use_phone" is true. With the screen on, flashing then also
            // needs FlasjAlertObj.getOnMyApp() to be true; with the screen off it goes ahead.
            if (validateDisableUsePhone() == false){
                Log.e("xxxxxx","tat on");
                if(FlasjAlertObj.INSTANCE.getScreenIsOn()){
                    if(FlasjAlertObj.INSTANCE.getOnMyApp() == true)
                    {
                        Log.e("xxxxxx","0 nhay dee");
                        nhayLienTuc(matchCount,check_sms);
                    }
                    else{
                        Log.e("xxxxxx","khong nhay dau");
                    }
                }else {
                    Log.e("xxxxxx","0 nhay dee");
                    nhayLienTuc(matchCount,check_sms);
                }
            }
            else {
                // With "disable_use_phone" false or unset, screen state is not checked at all.
                nhayLienTuc(matchCount,check_sms);
            }
        }
    }
    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {
        super.onNotificationRemoved(sbn);
        // The body runs once (i = 0 only) and turns the first camera's torch off for any removed
        // notification; a CameraAccessException is dropped.
        for (int i = 0; i < 1; i++) {
            CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            try {
                String camId = camManager.getCameraIdList()[0];
                camManager.setTorchMode(camId, false);
            } catch (CameraAccessException e) {
            }
        }


    }

    /**
     * Flashes only when matchCount > 0, "check_sms" is true and isOnFlash passes. "check_continue"
     * picks a fixed 100 ms step, and otherwise "flash_speed" is used, default 50.
     */
    void nhayLienTuc(int matchCount, boolean check_sms) {
        Log.e("xxxxxx","vao ham nhay"+ matchCount);
        flashAlertHandle = new FlashAlertHandle(this);
        BatteryManager bm = (BatteryManager) getSystemService(BATTERY_SERVICE);
        // Current charge as a percentage, passed to isOnFlash for the battery threshold check.
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);


        if (matchCount > 0) {
            if(check_sms){
                if (isOnFlash(batLevel) == true) {
                    if(getDataFlashingType() == true){
                        // Queued rather than run here, so flashes from several notifications play
                        // one after another on the single executor thread.
                        flashExecutor.execute(() -> nhay(100));
                    }
                    else {
                        flashExecutor.execute(() -> nhay(getFlashSpeed()));
                    }
                    Log.d("TT.QQ", "call");
                }
            }

        }
    }

    // Toggles the torch on and off 16 times, waiting `time` ms between steps
    void nhay(int time){
        for (int i = 0; i < 16; i++) {

            CameraManager camManager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
            String onOffPattern = "0101010101010101";
            // Even steps (0, 2, … 14) turn the torch on and odd steps turn it off, giving eight on
            // phases and eight off phases.
            if (onOffPattern.charAt(i) == '0') {
                try {
                    String camId = camManager.getCameraIdList()[0];
                    camManager.setTorchMode(camId, true);
                    // Vibration lasts `time` ms, and like the mute below it repeats on each of the
                    // eight on steps.
                    if(getVibrate() == true){
                        AppExtensionKt.vibrate(this,time);
                    }
                    if(getSilentMode() == true){
                        AppExtensionKt.muteSystemRingtone(this);
                    }
                } catch (CameraAccessException e) {
                }
            } else {
                try {
                    String camId = camManager.getCameraIdList()[0];
                    camManager.setTorchMode(camId, false);
                } catch (CameraAccessException e) {
                }
            }

            try {
                // Sleeps on flashExecutor's thread, so one call takes 16 steps, e.g. 16 × 50 ms =
                // 800 ms.
                Thread.sleep(time);
            } catch (
                    InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private boolean getVibrate(){
        return sharedPreferences.getBoolean("vibrate_mode",false);
    }
    private boolean getSilentMode(){
        return sharedPreferences.getBoolean("silent_mode",false);
    }

    int getFlashSpeed() {
        return sharedPreferences.getInt("flash_speed", 50);
    }

    /**
     * True makes nhayLienTuc call nhay(100); false makes it use getFlashSpeed instead.
     */
    boolean getDataFlashingType()
    {
        return sharedPreferences.getBoolean("check_continue", false);
    }

    Boolean getTotal()
    {
        return sharedPreferences.getBoolean("check_total", false);
    }

    Boolean getBatterySave()
    {
        return sharedPreferences.getBoolean("battery_save", false);
    }

    /**
     * Battery threshold in percent, default 10, consulted only when "battery_save" is true.
     */
    int getBattery() {
        return sharedPreferences.getInt("battery", 10);
    }
    /**
     * With "battery_save" off, every level passes. With it on, the level must be strictly above
     * the threshold; for example, a threshold of 10 blocks at 10% and allows 11%.
     */
    private Boolean validateBattery(int batLevel) {
        if (getBatterySave()==false) {
            return true;
        } else {
            if (getBattery() < batLevel) {
                return true;
            } else {
                return false;
            }
        }
    }

    /**
     * "check_total" false or unset blocks all flashing whatever the battery level; otherwise the
     * result is whatever validateBattery returns.
     */
    Boolean isOnFlash(int batLevel) {
        if (getTotal() == false) {
            return false;
        }
        Log.e("TEST", "validateBattery " + validateBattery(batLevel));
        return validateBattery(batLevel);
    }


}
