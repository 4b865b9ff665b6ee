/*
 * Runs under Robolectric to check the utility classes against a simulated Android device.
 * Preference tests read the raw "instaAccess" file as well as SharePrefUtil's getters, and
 * encryption tests round-trip text through DesUtil. Device tests set screen qualifiers, storage
 * state, permissions and system settings on Robolectric shadows before calling DensityUtil and
 * PhoneFs. Analytics tests call AppsFlyerUtils and UmengUtil, then read back, through the logs
 * helper, what AppsFlyerLib and MobclickAgent wrote to the log.
 */
package com.nordetix.likes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.nordetix.likes.utils.AppsFlyerUtils;
import com.nordetix.likes.utils.DensityUtil;
import com.nordetix.likes.utils.DesUtil;
import com.nordetix.likes.utils.PhoneFs;
import com.nordetix.likes.utils.SharePrefUtil;
import com.nordetix.likes.utils.UmengUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

	/**
	 * Robolectric builds this from the manifest, so it is the app's own Application subclass.
	 */
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Keeps only the message text of each entry captured under the tag, in logging order, so tests
	 * can compare plain strings.
	 */
	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}

	@Test
	public void startCreatesRcApplicationFromManifest() {
		assertTrue(app instanceof RcApplication);
		// Holds only if RcApplication.onCreate has already run, since that is where the static
		// field is set.
		assertSame(app, RcApplication.getInstance());
	}

	@Test
	public void settingsAreKeptInInstaAccess() {
		SharePrefUtil.setString(SharePrefUtil.Key.USERNAME, "ann");
		SharePrefUtil.setInt(SharePrefUtil.Key.AUTO_LIKE_NUM, 30);
		SharePrefUtil.setLong(SharePrefUtil.Key.STOPTIME, 1234567890123L);
		SharePrefUtil.setBoolean(SharePrefUtil.Key.FIRST_LOGIN, true);

		// Opens the file directly to prove SharePrefUtil writes to "instaAccess" and not to some
		// other file.
		SharedPreferences pref = app.getSharedPreferences("instaAccess", Context.MODE_PRIVATE);
		assertEquals("ann", pref.getString(SharePrefUtil.Key.USERNAME, null));
		assertEquals("ann", SharePrefUtil.getString(SharePrefUtil.Key.USERNAME));
		assertEquals(30, SharePrefUtil.getInt(SharePrefUtil.Key.AUTO_LIKE_NUM));
		// The stored 30 must win over the fallback 5.
		assertEquals(30, SharePrefUtil.getInt(SharePrefUtil.Key.AUTO_LIKE_NUM, 5));
		assertEquals(1234567890123L, SharePrefUtil.getLong(SharePrefUtil.Key.STOPTIME));
		assertTrue(SharePrefUtil.getBoolean(SharePrefUtil.Key.FIRST_LOGIN));
	}

	@Test
	public void unsetSettingsGiveDefaults() {
		// A missing string is expected as "", not null.
		assertEquals("", SharePrefUtil.getString(SharePrefUtil.Key.COOKIES));
		assertEquals(0, SharePrefUtil.getInt(SharePrefUtil.Key.AUTO_LIKE_TYPE));
		// With AUTO_LIKE_TYPE unset, the supplied fallback 5 is returned instead of 0.
		assertEquals(5, SharePrefUtil.getInt(SharePrefUtil.Key.AUTO_LIKE_TYPE, 5));
		assertEquals(0, SharePrefUtil.getLong(SharePrefUtil.Key.LASTSAVEHOUR));
		assertFalse(SharePrefUtil.getBoolean(SharePrefUtil.Key.AUTO_LIKE_SWITCH_FLAG));
	}

	@Test
	public void environmentIsReleaseUntilSwitched() {
		// The release flag reads true while IS_RELEASE has never been written.
		assertTrue(SharePrefUtil.getRelease());
		new SharePrefUtil().setRelease(false);
		assertFalse(SharePrefUtil.getRelease());
		// The raw read uses true as its default, so false here can only come from the write.
		assertFalse(app.getSharedPreferences("instaAccess", Context.MODE_PRIVATE)
				.getBoolean(SharePrefUtil.Key.IS_RELEASE, true));
	}

	@Test
	public void encryptedTextDecryptsBack() {
		// Mixes ASCII with non-ASCII characters to check that multi-byte text survives the round
		// trip.
		String text = "user=ann&likes=100, 点赞";
		String encrypted = DesUtil.encrypt(text);
		// The encrypted form must be single-line Base64.
		assertFalse(encrypted.contains("\n"));
		// Decoding the Base64 must not give back the plain text, so the bytes really were
		// encrypted.
		assertNotEquals(text, new String(Base64.decode(encrypted, Base64.DEFAULT)));
		assertEquals(text, DesUtil.decrypt(encrypted));
	}

	@Test
	public void decryptingForeignDataGivesNull() {
		// Valid Base64 of bytes that encrypt did not produce must decrypt to null instead of
		// throwing.
		assertNull(DesUtil.decrypt(Base64.encodeToString("not made with the key".getBytes(), Base64.NO_WRAP)));
	}

	@Test
	public void screenSizeIsDisplaySize() {
		// At mdpi one dp is one pixel, so the expected sizes are 400 and 700.
		RuntimeEnvironment.setQualifiers("w400dp-h700dp-mdpi");
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		assertEquals(400, DensityUtil.getWindowWidth(activity));
		assertEquals(700, DensityUtil.getWindowHeigth(activity));
		// An Application context must report the same size as an Activity.
		assertEquals(400, DensityUtil.getWindowWidth(app));
		assertEquals(700, DensityUtil.getWindowHeigth(app));
	}

	@Test
	public void storageFollowsMountState() {
		// With only primary storage mounted, the second card is absent and the status is
		// FS_ONLY_SDCARD.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertTrue(PhoneFs.checkSdcardStatus());
		assertFalse(PhoneFs.checkSdcard2Status());
		assertEquals(PhoneFs.FS_ONLY_SDCARD, PhoneFs.checkExternalStorageStatus());
		assertEquals(Environment.getExternalStorageDirectory(), PhoneFs.getExternalStorageDirectory());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
		assertEquals(PhoneFs.FS_NO_ES, PhoneFs.checkExternalStorageStatus());
	}

	@Test
	public void deviceIdentity() {
		String uuid = PhoneFs.getMyUUID();
		// Parsing and reprinting proves the canonical UUID form; the next call must differ, so
		// nothing is cached.
		assertEquals(uuid, UUID.fromString(uuid).toString());
		assertNotEquals(uuid, PhoneFs.getMyUUID());

		// Grants READ_PHONE_STATE and sets the shadow's device id, which getDeviceId must return
		// unchanged.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf(app.getSystemService(TelephonyManager.class)).setDeviceId("356938035643809");
		assertEquals("356938035643809", PhoneFs.getDeviceId(app));

		Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		assertEquals("9774d56d682e549c", PhoneFs.getAndroidId(app));
	}

	@Test
	public void appsFlyerEventsReachTheSdk() {
		AppsFlyerUtils.loginSuccessEvent();
		AppsFlyerUtils.likes_10Event();
		AppsFlyerUtils.likes_30Event();
		AppsFlyerUtils.likes_100Event();
		AppsFlyerUtils.getlikes_successEvent();
		// Each entry is the event name, a space and the value map, so "null" shows every event was
		// sent without values.
		assertEquals(List.of("login_success null", "likes_10 null", "likes_30 null",
				"likes_100 null", "getlikes_success null"), logs("AppsFlyer"));
	}

	@Test
	public void umengEventsReachTheAgent() {
		UmengUtil.likeAgent(app, 3);
		UmengUtil.skipAgent(app);
		// likeAgent(app, 3) must send "like" with the map {type=3}; skipAgent sends "skip" with an
		// empty map.
		assertEquals(List.of("like {type=3}", "skip {}"), logs("MobclickAgent"));
	}
}
