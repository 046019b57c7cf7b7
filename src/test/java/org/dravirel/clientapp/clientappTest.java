/*
 * Each test launches the activity afresh and drives it as the native side would, through the
 * registered SDKProtocal. It then checks the responses recorded in Cocos2dxSDKHelper.received, the
 * latest toast, and the static state of the GuoPan and push stubs. That state outlives each test,
 * so setup empties the list and teardown restores the app id and signs out.
 */
package org.dravirel.clientapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.igexin.sdk.PushManager;

import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.cocos2dx.lib.SDKProtocal;
import org.fmod.FMODAudioDevice;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Launches clientapp as Android does and plays the native side through the SDKProtocal it registers. */
@RunWith(RobolectricTestRunner.class)
public class clientappTest {
	private ActivityController<clientapp> controller;
	private SDKProtocal sdk;

	@Before
	public void launch() {
		// received is static and outlives every activity, so it is emptied before the launch adds
		// its init response.
		Cocos2dxSDKHelper.received.clear();
		controller = Robolectric.buildActivity(clientapp.class).setup();
		// Read only after setup, because the activity registers its SDKProtocal through
		// Cocos2dxSDKHelper.Init while it launches.
		sdk = Cocos2dxSDKHelper.sdk;
	}

	@After
	public void restore() {
		SyConfig.APP_ID = "YOUR_APP_ID";
		GPApiFactory.getGPApi().logout();
	}

	private String lastReceived() {
		return Cocos2dxSDKHelper.received.get(Cocos2dxSDKHelper.received.size() - 1);
	}

	@Test
	public void launchInitialisesSdkWechatServiceAndAudio() {
		assertTrue(sdk instanceof SDKDelegate);
		assertEquals("初始化成功", ShadowToast.getTextOfLatestToast());
		assertEquals("init", Cocos2dxSDKHelper.received.get(0));
		byte[] thumb = Cocos2dxWechat.defaultThumbData;
		// The thumbnail must begin with the PNG signature bytes.
		assertEquals((byte) 0x89, thumb[0]);
		assertEquals('P', thumb[1]);
		Bitmap bmp = BitmapFactory.decodeByteArray(thumb, 0, thumb.length);
		assertEquals(80, bmp.getWidth());
		assertEquals(80, bmp.getHeight());
		Intent service = shadowOf(controller.get()).getNextStartedService();
		assertEquals(clientapp.mServicesAction, service.getAction());
		assertTrue(FMODAudioDevice.running);
		// Pausing and stopping the activity must stop the audio device that the launch started.
		controller.pause().stop();
		assertFalse(FMODAudioDevice.running);
	}

	@Test
	public void initConfigErrorStillAnswersNative() {
		// An empty app id makes the stub initSdk answer code 2. The relaunch must still send init
		// to the native side.
		SyConfig.APP_ID = "";
		Cocos2dxSDKHelper.received.clear();
		Robolectric.buildActivity(clientapp.class).setup();
		assertEquals("初始化配置错误", ShadowToast.getTextOfLatestToast());
		assertEquals("init", Cocos2dxSDKHelper.received.get(0));
	}

	@Test
	public void loginSendsUinAndToken() throws Exception {
		// The stub login always succeeds with a random six-digit uin and a UUID token, which the
		// response must echo as JSON.
		sdk.callMethodCallback("LoginRequest", "");
		String prefix = "method LoginRequest ";
		assertTrue(lastReceived().startsWith(prefix));
		JSONObject json = new JSONObject(lastReceived().substring(prefix.length()));
		assertEquals(GPApiFactory.getGPApi().getLoginUin(), json.getString("uin"));
		assertEquals(GPApiFactory.getGPApi().getLoginToken(), json.getString("token"));
	}

	@Test
	public void logoutSignsOutAndAnswersNative() {
		sdk.callMethodCallback("LoginRequest", "");
		sdk.callMethodCallback("LoginOut", "");
		assertEquals("register LoginOut ", lastReceived());
		assertNull(GPApiFactory.getGPApi().getLoginUin());
	}

	@Test
	public void payHandsPaymentToBuyOrAnswersParamError() {
		// Worked example: money 125 arrives as an item price of 12.5, and order_num travels in
		// mReserved.
		sdk.callMethodCallback("PayRequest", "{\"money\":125,\"product_name\":\"元宝\",\"order_num\":\"A1\"}");
		GPSDKGamePayment payment = GPApiFactory.getGPApi().lastPayment;
		assertEquals("元宝", payment.mItemName);
		assertEquals(12.5f, payment.mItemPrice, 0f);
		assertEquals("A1", payment.mReserved);
		// Nobody is signed in during this test, so the stub buy answers -1 and the not-logged-in
		// toast appears.
		assertEquals("无登陆", ShadowToast.getTextOfLatestToast());

		// A negative amount and a missing order_num each answer the native side with a param error
		// instead of a purchase.
		sdk.callMethodCallback("PayRequest", "{\"money\":-1,\"product_name\":\"元宝\",\"order_num\":\"A1\"}");
		assertEquals("method PayRequest param error", lastReceived());
		Cocos2dxSDKHelper.received.clear();
		sdk.callMethodCallback("PayRequest", "{\"money\":10,\"product_name\":\"元宝\"}");
		assertEquals("method PayRequest param error", lastReceived());
	}

	@Test
	public void exitFinishesAndKillsProcess() {
		sdk.callMethodCallback("SDKExit", "");
		assertTrue(controller.get().isFinishing());
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void pushClientIdReachesNative() {
		// Delivers the pending broadcast from PushManager.initialize, so PushReceiver stores the
		// client id before the test asks for it.
		shadowOf(Looper.getMainLooper()).idle();
		String cid = PushManager.getInstance().clientId;
		assertFalse(cid.isEmpty());
		assertEquals(cid, sdk.callMethodString("GeTuiCID", ""));
		// Method names that the delegate does not handle return an empty string.
		assertEquals("", sdk.callMethodString("Other", ""));
	}
}
