/*
 * Main Cocos2d-x activity. Its static block loads the native libraries when the class is
 * initialized, and onCreate wires up video playback, a background service, the WeChat API with a
 * default share thumbnail, the SDK delegate and push messaging. It publishes itself through the
 * static clientappObj. Lifecycle events forward pause and resume to the delegate, and start and
 * stop to the FMOD audio device.
 */
package org.dravirel.clientapp;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.igexin.sdk.PushManager;
import com.mhxyaz.guopan.R;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxPlayVideo;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.Cocos2dxWechat;
import org.cocos2dx.lib.Util;
import org.fmod.FMODAudioDevice;

public class clientapp extends Cocos2dxActivity {	
	private SDKDelegate mSdkDelegate;
	private FMODAudioDevice mFMODAudioDevice = new FMODAudioDevice();
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    private IWXAPI       mWxApi;
    public static final int THUMB_SIZE = 80;
	static {
		 System.loadLibrary("BDVoiceRecognitionClient_V1");
		 System.loadLibrary("fmodex");
		 System.loadLibrary("game");		
	 }
	  
	    public static clientapp clientappObj;
	    public static String mServicesAction =  "org.jieyou.clientapp.NotifitionService";
	    public static String getuiCID = "";
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	
		
		clientappObj = this;
        Cocos2dxPlayVideo.shareInstance();
        Cocos2dxPlayVideo.SetActivity(this);
		
	        // setPackage makes the intent explicit, so startService targets the service in this
	        // app's package only.
	        Intent intent = new Intent(mServicesAction).setPackage(getPackageName());
	        clientappObj.startService(intent);
	        
	        mWxApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
	        mWxApi.registerApp(WX_APP_ID);
	        Cocos2dxWechat.setWechatApi(mWxApi);
	        // The icon is scaled to 80 by 80 with filtering, the full-size bitmap is recycled
	        // because only the scaled copy is needed, and the PNG bytes become the default WeChat
	        // thumbnail.
	        Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.drawable.icon);  
	        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
	        thumb.recycle();  
	        byte[] thumb_data = Util.bmpToByteArray(thumbBmp, true, Bitmap.CompressFormat.PNG);
	        Cocos2dxWechat.setDefaultThumbData(thumb_data);
	        	         
		 mSdkDelegate = new SDKDelegate();
		 // Init already starts SDK initialization, before the delegate is handed to
		 // Cocos2dxSDKHelper.
		 mSdkDelegate.Init(this);
		 Cocos2dxSDKHelper.Init(mSdkDelegate);
		 
		 PushManager.getInstance().initialize(this.getApplicationContext());
	}

	@Override
	protected void onPause() {
		super.onPause();
		mSdkDelegate.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();		
		mSdkDelegate.onResume();
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
    }

	@Override
	protected void onNewIntent(Intent paramIntent)
	{
	  super.onNewIntent(paramIntent);
	}
	@Override
    public void onStart() {
        super.onStart();
        mFMODAudioDevice.start();
    }

    @Override
    public void onStop() {
        // Stops audio before super.onStop, the reverse of onStart, where audio starts after super.
        mFMODAudioDevice.stop();
        super.onStop();
    }
}
