/*
 * Chooses an external storage directory by probing both the standard external storage state and a
 * fixed second-card path. It also supplies a random UUID, the telephony device ID and ANDROID_ID.
 * The status check combines the two boolean probes into one of four codes.
 * getExternalStorageDirectory uses that code to prefer the second card whenever it is usable.
 */
package com.nordetix.likes.utils;

import android.content.Context;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.File;
import java.util.UUID;

public class PhoneFs {
    /**
     * checkExternalStorageStatus returns one of FS_NO_ES through FS_BOTH_SDCARD.
     */
    public static final int FS_NO_ES = 1;

    public static final int FS_ONLY_SDCARD = 2;

    public static final int FS_ONLY_SDCARD2 = 3;

    public static final int FS_BOTH_SDCARD = 4;

    public static final int FS_UNENOUGH = 5;

    public static final int FS_ENOUGH = 6;

    public static final String SDCARD_TWO = "/mnt/sdcard2";


    /**
     * 有第二张卡（/mnt/sdcard2）可用时返回它，否则返回系统外部存储目录
     */
    public static File getExternalStorageDirectory() {

        int sdcard_status = checkExternalStorageStatus();
        // The second card wins whenever it is usable. For example, status FS_BOTH_SDCARD (4)
        // returns /mnt/sdcard2, while FS_ONLY_SDCARD (2) returns the system directory. FS_NO_ES
        // (1) also falls through to the system directory.
        if (sdcard_status != FS_BOTH_SDCARD
                && sdcard_status != FS_ONLY_SDCARD2) {
            return Environment.getExternalStorageDirectory();
        }
        return new File(SDCARD_TWO);
    }
    /**
     * 判断原生sdcard和外插sdcard的挂载状态
     */
    public static int checkExternalStorageStatus() {

        // The probes are not stored, so each one can run again in the later branches.
        if (checkSdcardStatus() && checkSdcard2Status()) {
            return FS_BOTH_SDCARD;
        } else if (checkSdcardStatus()) {
            return FS_ONLY_SDCARD;
        } else if (checkSdcard2Status()) {
            return FS_ONLY_SDCARD2;
        } else {
            return FS_NO_ES;
        }
    }

    /**
     * 判断原生sdcard是否已挂载
     */
    public static final boolean checkSdcardStatus() {
        return android.os.Environment.getExternalStorageState().equals(
                android.os.Environment.MEDIA_MOUNTED);
    }

    /**
     * 判断外插sdcard是否存在且可读写
     */
    public static final boolean checkSdcard2Status() {
        File file = new File(SDCARD_TWO);
        // Needs read and write access as well as existence, so a present but read-only path counts
        // as absent.
        return file.exists() && file.canRead() && file.canWrite();
    }



	/**
	 * 用UUID.randomUUID生成一个随机标识
	 */
    public static String getMyUUID() {

        return UUID.randomUUID().toString();
    }
	/**
	 * 获取设备的DEVICE_ID，需要权限 android.permission.READ_PHONE_STATE
	 */

	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns whatever TelephonyManager reports. The READ_PHONE_STATE permission noted above
		// must be granted.
		return tm.getDeviceId();
	}
	/**
	 * 获取设备的ANDROID_ID
	 */
	public static String getAndroidId(Context context) {
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
