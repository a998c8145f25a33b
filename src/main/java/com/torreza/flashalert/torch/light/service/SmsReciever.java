/*
 * Blinks the first camera's torch whenever a broadcast reaches this receiver, which SmsService
 * registers for incoming SMS. It runs 16 steps, turning the torch on at even steps and off at odd
 * ones, with a 100 ms pause after each step.
 */
package com.torreza.flashalert.torch.light.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.util.Log;

public class SmsReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.e("kiemtrasms", "nhan duoc tin nhan");
        // The pauses run on the thread that calls onReceive, so one broadcast holds that thread
        // for about 16 × 100 ms = 1600 ms. Camera errors are dropped and the loop carries on.
        for (int i = 0; i < 16; i++) {
            String onOffPattern = "0101010101010101";
            if (onOffPattern.charAt(i) == '0') {
                CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    String camId = camManager.getCameraIdList()[0];
                    camManager.setTorchMode(camId, true);
                } catch (CameraAccessException e) {
                }
            } else {
                CameraManager camManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
                try {
                    String camId = camManager.getCameraIdList()[0];
                    camManager.setTorchMode(camId, false);
                } catch (CameraAccessException e) {
                }
            }

            try {
                Thread.sleep(100);
            } catch (
                    InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
