/*
 * Drives the camera-torch alert for phone calls: an incoming ring may start flashing through
 * FlashAlertHandle, and answering, ending or missing a call, or starting or ending an outgoing
 * one, turns it off. Whether to flash depends on flags and numbers in the "config_app"
 * preferences, the battery level read at ring time, and screen state shared through
 * FlasjAlertObj.INSTANCE. That shared object's incoming-call flag is set on ring and cleared when
 * an incoming call ends, a call is missed, or an outgoing call ends.
 */
package com.torreza.flashalert.torch.light.service;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.os.BatteryManager;
import android.os.Handler;
import android.util.Log;

import com.torreza.flashalert.torch.light.extention.AppExtensionKt;
import com.torreza.flashalert.torch.light.model.FlasjAlertObj;
import com.torreza.flashalert.torch.light.utils.CheckUKt;
import com.torreza.flashalert.torch.light.viewmodel.FlashAlertHandle;

import java.util.Calendar;
import java.util.Date;

/**
 * Call-state callbacks that drive the flash alert. onReceive sets the context, flashAlertHandle and
 * sharedPreferences fields on this instance's first broadcast, so every callback has them;
 * onIncomingCallReceived sets them again for each ringing call.
 */
public class CallReceiver extends PhonecallReceiver {
    Context context;
    FlashAlertHandle flashAlertHandle;
    SharedPreferences sharedPreferences;

    Handler handler = new Handler();

    @Override
    public void onReceive(Context context, Intent intent) {
        // flashAlertHandle also serves as the initialised marker: once it is set, later broadcasts
        // keep the same context, handle and preferences.
        if (flashAlertHandle == null) {
            this.context = context;
            flashAlertHandle = new FlashAlertHandle(context);
            sharedPreferences = context.getSharedPreferences("config_app", context.MODE_PRIVATE);
        }
        super.onReceive(context, intent);
    }

    @Override
    protected void onIncomingCallReceived(Context context, String numberCall, Date date) {
        // The flag is set before any checks, so it is set even when no flashing follows.
        FlasjAlertObj.INSTANCE.setIncomingCall(true);
        this.context = context;
        // A fresh handle replaces the one made in onReceive, so later turnOff calls on this
        // instance act on this one.
        flashAlertHandle = new FlashAlertHandle(this.context);
        sharedPreferences = context.getSharedPreferences("config_app", context.MODE_PRIVATE);
        BatteryManager bm = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        // Battery charge in percent (0-100), compared with the "battery" threshold in
        // validateBattery.
        int batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        Log.e("xxx nhay call", FlasjAlertObj.INSTANCE.getScreenIsOn()+" "+FlasjAlertObj.INSTANCE.getOnMyApp());
        if (CheckUKt.dndRun(sharedPreferences)) {
            // validateDisableUsePhone is true when "disable_use_phone" is off, which skips the
            // screen checks and goes to the else branch. When the setting is on, flashing happens
            // only if the screen is off or getOnMyApp is true. For example, with the screen on and
            // getOnMyApp false, it only logs.
            if(!validateDisableUsePhone()){
                if (FlasjAlertObj.INSTANCE.getScreenIsOn()) {
                    if (FlasjAlertObj.INSTANCE.getOnMyApp()) {
                        Log.e("xxx nhay call", "0 nhay dee");
                        // "check_continue" picks a fixed speed of 100; otherwise the stored
                        // "flash_speed" is used, with a default of 50.
                        if (isOnFlash(batLevel) && getCall()) {
                            if (getDataFlashingType()) {
                                flashAlertHandle.handleSOSFlashAlert(100, true);
                            } else {
                                flashAlertHandle.handleSOSFlashAlert(getFlashSpeed(), true);
                            }
                        }
                    }else{
                        Log.e("xxx nhay call", "khong nhay dau");
                    }
                } else {
                    Log.e("xxx nhay call", "0 nhay dee");
                    if (isOnFlash(batLevel) && getCall()) {
                        if (getDataFlashingType()) {
                            flashAlertHandle.handleSOSFlashAlert(100, true);
                        } else {
                            flashAlertHandle.handleSOSFlashAlert(getFlashSpeed(), true);
                        }
                    }
                }
            }else{
                Log.e("xxx nhay call", "0 nhay dee");
                if (isOnFlash(batLevel) && getCall()) {
                    if (getDataFlashingType()) {
                        flashAlertHandle.handleSOSFlashAlert(100, true);
                    } else {
                        flashAlertHandle.handleSOSFlashAlert(getFlashSpeed(), true);
                    }
                }
            }
        }
        Log.e("TEST_CALL", "onIncomingCallReceived");
    }

    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            for (int i = 0; i < 10; i++) {
                CameraManager cameraManager;
                // Even indices hold '0' and turn the torch on, and odd ones turn it off, so the
                // ten passes alternate five times.
                if ("0101010101".charAt(i) == '0') {
                    cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                    try {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], true);
                    } catch (CameraAccessException e) {
                    }
                } else {
                    cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                    try {
                        cameraManager.setTorchMode(cameraManager.getCameraIdList()[0], false);
                    } catch (CameraAccessException e) {
                    }
                }
            }
            // Reposts itself, so once started it repeats every 100 ms until it is removed from the
            // handler.
            handler.postDelayed(this, 100);
        }
    };

    @Override
    protected void onIncomingCallAnswered(Context context, String numberCall, Date date) {
        Log.d("TEST_CALL", "onIncomingCallAnswered");
        // Answering stops the alert but leaves the incoming-call flag set; only the ended, missed
        // and outgoing-ended callbacks clear it.
        turnOff();
    }

    boolean getSilentMode() {
        return sharedPreferences.getBoolean("silent_mode",false);
    }

    boolean getDataFlashingType() {
        return sharedPreferences.getBoolean("check_continue",false);
    }
    int getFlashSpeed() {
        return sharedPreferences.getInt("flash_speed",50);
    }
    @Override
    protected void onIncomingCallEnded(Context context, String number, Date start, Date end) {
        FlasjAlertObj.INSTANCE.setIncomingCall(false);
        Log.e("TEST_CALL", "onIncomingCallEnded");
        if(getSilentMode()){
            AppExtensionKt.muteSystemRingtone(this.context);
        }
        turnOff();
    }

    @Override
    protected void onOutgoingCallStarted(Context context, String numberCall, Date date) {
        Log.d("TEST_CALL", "onOutgoingCallStarted");
        turnOff();
    }

    @Override
    protected void onOutgoingCallEnded(Context context, String number, Date start, Date end) {
        Log.d("TEST_CALL", "onOutgoingCallEnded");
        turnOff();
        FlasjAlertObj.INSTANCE.setIncomingCall(false);
    }

    @Override
    protected void onMissedCall(Context context, String numberCall, Date date) {
        Log.d("TEST_CALL", "onMissedCall");
        turnOff();
        FlasjAlertObj.INSTANCE.setIncomingCall(false);

    }

    /**
     * Stops both FlashAlertHandle modes, then forces the torch off on the first id from
     * getCameraIdList. This needs at least one camera id; a CameraAccessException is ignored, so
     * turnOff returns normally.
     */
    private void turnOff() {
        flashAlertHandle.turnOffFlashAlert();
        flashAlertHandle.turnOff();

        try {
            CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String cameraId = cameraManager.getCameraIdList()[0];
            cameraManager.setTorchMode(cameraId, false);
        } catch (CameraAccessException e) {
        }
    }


    /**
     * True only when "check_total" and "check_call" are both on and validateBattery passes. The
     * log lines read preferences again without changing the result.
     */
    Boolean isOnFlash(int batLevel) {
        if (!getTotal()) {
            return false;
        }
        Log.e("TEST", "validateBattery " + validateBattery(batLevel));
        Log.e("TEST", "getCall " + getCall());
        Log.e("TEST", "dndRun " + CheckUKt.dndRun(sharedPreferences));
        if (
                validateBattery(batLevel)
                        && getCall()
        ) {
            return true;
        }
        return false;
    }

    private Boolean validateBattery(int batLevel) {
        // With battery saving on and the default threshold of 10, a level of 10 gives 10 >= 10, so
        // false; a level of 11 gives true.
        if (!getBatterySave()) {
            return true;
        }
        // With battery saving on, flash only while the level is above the threshold
        if (getBattery() >= batLevel) {
            return false;
        }
        return true;
    }

    private Boolean validateTime() {
        // True when the current time falls outside the stored from/to range, which defaults to
        // 10:00 to 11:00.
        return !AppExtensionKt.isCurrentTimeWithinRange(getHourFrom(), getMinuteFrom(), getHourTo(), getMinuteTo());
    }
    private Boolean validateDisableUsePhone() {
        if(!getDisableUsePhone()){
            return true;
        }
        return false;
    }

    int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    int getHourFrom() {
        return sharedPreferences.getInt("hour_from", 10);
    }

    int getMinuteFrom() {
        return sharedPreferences.getInt("minute_from", 0);
    }

    int getHourTo() {
        return sharedPreferences.getInt("hour_to", 11);
    }

    int getMinuteTo() {
        return sharedPreferences.getInt("minute_to", 0);
    }

    int getBattery() {
        return sharedPreferences.getInt("battery", 10);
    }

    Boolean getBatterySave() {
        return sharedPreferences.getBoolean("battery_save", false);
    }
    Boolean getDisableUsePhone() {
        return sharedPreferences.getBoolean("disable_use_phone", false);
    }
    Boolean getTotal() {
        return sharedPreferences.getBoolean("check_total", false);
    }

    Boolean getCall() {
        return sharedPreferences.getBoolean("check_call", false);
    }
}
