/*
 * Bridges string-named requests from the Cocos2d-x side to the GP SDK, reached through
 * GPApiFactory.getGPApi(), and reports results back through Cocos2dxSDKHelper native calls.
 * callMethodCallback dispatches on the request name to login, init, exit, logout or pay. Login and
 * pay finish asynchronously in the mUserObsv and mPayObsv observers. The activity stored by Init
 * is shared by every branch and callback, so Init must run before any request.
 */
package org.dravirel.clientapp;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.flamingo.sdk.access.GPApiFactory;
import com.flamingo.sdk.access.GPExitResult;
import com.flamingo.sdk.access.GPPayResult;
import com.flamingo.sdk.access.GPSDKGamePayment;
import com.flamingo.sdk.access.GPSDKInitResult;
import com.flamingo.sdk.access.GPUserResult;
import com.flamingo.sdk.access.IGPExitObsv;
import com.flamingo.sdk.access.IGPPayObsv;
import com.flamingo.sdk.access.IGPSDKInitObsv;
import com.flamingo.sdk.access.IGPUserObsv;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxSDKHelper;
import org.cocos2dx.lib.SDKProtocal;
import org.json.JSONException;
import org.json.JSONObject;

public class SDKDelegate implements SDKProtocal {
	private Cocos2dxActivity mActivity;
	private static final String TAG = "SDKDelegate";
	/**
	 * Stores the activity first, then starts SDK initialization right away, because the init
	 * callback and every later branch use mActivity.
	 */
	public void Init(Cocos2dxActivity activity){
		mActivity = activity;	
		callMethodCallback("SDKInit", "");
	}
	@Override
	public void callMethodCallback(String methodName,String methodParam) {
		Log.i(TAG,"callMethodCallback:" + methodName);
		if(methodName.equals("LoginRequest")){
			Log.i(TAG,"LoginRequest Start!");
			// Runs on the calling thread, unlike exit, logout and pay, which post to the UI
			// thread; the answer comes later through mUserObsv.
			GPApiFactory.getGPApi().login(mActivity, mUserObsv);
		}else if (methodName.equals("SDKInit")) {
			Log.i(TAG,"SDKInit Start!");
			GPApiFactory.getGPApi().initSdk(mActivity, SyConfig.APP_ID, SyConfig.APP_KEY, new IGPSDKInitObsv() {
				@Override
				public void onInitFinish(GPSDKInitResult initResult) {
					Log.e(TAG, "GPSDKInitResult mInitErrCode: " + initResult.mInitErrCode);
					// Each known code only shows a toast and logs; the native side never receives
					// the code itself.
					switch (initResult.mInitErrCode) {
					case 0:
						show(mActivity, "初始化成功");
						Log.i(TAG,"初始化成功");
						
						break;
					case 1:
						show(mActivity, "初始化网络错误");
						Log.i(TAG,"初始化网络错误");
						break;
					case 2:
						show(mActivity, "初始化配置错误");
						Log.i(TAG,"初始化配置错误");
						break;
					case 3:
						show(mActivity, "游戏需要更新");
						Log.i(TAG,"游戏需要更新");
					default:
						break;
					}
					// Runs for every result code, so the native side learns that init finished
					// even when it failed.
					Cocos2dxSDKHelper.nativeSDKInitCallResp();
				}
			});
		}else if(methodName.equals("SDKExit")){	
			Log.i(TAG,"SDKExit Start!");
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
					GPApiFactory.getGPApi().exit(new IGPExitObsv() {
						@Override
						public void onExitFinish(GPExitResult exitResult) {
							// Only result code 1 finishes the activity and kills the process; any
							// other code leaves the game running.
							switch (exitResult.mResultCode) {
							case 1:
								mActivity.finish();
								android.os.Process.killProcess(android.os.Process.myPid());
								break;

							default:
								break;
							}
						}
					});
				}
			});
			
		}
		else if(methodName.equals("LoginOut"))
		{
			Log.i(TAG,"LoginOut Start!");
			mActivity.runOnUiThread(new Runnable(){

				@Override
				public void run() {
					GPApiFactory.getGPApi().logout();
					// The logout reply goes through the register-response channel, not
					// nativeSDKCallMethodResp.
					Cocos2dxSDKHelper.nativeSDKCallRegisterResp("LoginOut", "");
					
				}});
		}
		else if(methodName.equals("PayRequest"))
		{
			Log.i(TAG,"PayRequest Start!");
			mActivity.runOnUiThread(new Runnable() {
				
				@Override
				public void run() {
				
					try {
						// Expects keys money (a long), product_name and order_num; bad JSON or a
						// missing key throws, and the catch below answers "param error".
						JSONObject jsonObj = new JSONObject(methodParam);
						long money = jsonObj.getLong("money");
						// Only negative amounts are rejected here; zero goes on to the SDK.
						if (money < 0) {
							Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest", "param error");
						} else {
							String product_name = jsonObj.getString("product_name");
							String orderNum = jsonObj.getString("order_num");
							GPSDKGamePayment payParam = new GPSDKGamePayment();
							payParam.mItemName = product_name;
							payParam.mPaymentDes = product_name;
							// money is in tenths: 125 gives 12.5.
							payParam.mItemPrice = money / 10f;
							payParam.mCurrentActivity = mActivity;
							// The serial number and the item id are both the current time in
							// milliseconds, written as decimal strings.
							payParam.mSerialNumber = ""
							+ System.currentTimeMillis();
						payParam.mItemId = ""
							+ System.currentTimeMillis();
						// The game's own order number is carried to the SDK in mReserved.
						payParam.mReserved = orderNum;
						Log.e(TAG, payParam.mReserved);
						// The outcome is reported through mPayObsv.
						GPApiFactory.getGPApi().buy(payParam, mPayObsv); // 发起支付
					}
				} catch (Exception e) {
					e.printStackTrace();
					Cocos2dxSDKHelper.nativeSDKCallMethodResp("PayRequest", "param error");
				}
			}});
		}
	}
	@Override
	public String callMethodString(String methodName, String methodParam) {
		// Returns the push client id kept statically on clientapp, which stays "" until something
		// assigns it; unknown names also get "".
		if (methodName.equals("GeTuiCID")) {
			return clientapp.getuiCID;
		}
		return "";
	}

	@Override
	public int callMethodInt(String methodName, String methodParam) {
		return 0;
	}

	@Override
	public boolean callMethodBool(String methodName, String methodParam) {
		return false;
	}
	public void onPause() {
	}
	public void onResume() {
	}
	
	@Override
	public float callMethodFloat(String methodName, String methodParam) {
		return 0;
	}
	/**
	 * Reacts to every login finish without reading userResult and replies with JSON holding uin
	 * and token, read back from the SDK.
	 */
	private IGPUserObsv mUserObsv = new IGPUserObsv() {

		@Override
		public void onFinish(GPUserResult userResult) {

			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					Log.e(TAG, "Login --- name:"
							+ GPApiFactory.getGPApi().getAccountName());
					
					JSONObject jsonObj = new JSONObject();
					try	{
						jsonObj.put("uin", GPApiFactory.getGPApi().getLoginUin());
						jsonObj.put("token", GPApiFactory.getGPApi().getLoginToken());
					}catch(JSONException e1){
						e1.printStackTrace();
					}				
					Cocos2dxSDKHelper.nativeSDKCallMethodResp("LoginRequest", jsonObj.toString());
				}
			});
		}
	};
	   private IGPPayObsv mPayObsv = new IGPPayObsv() {

			@Override
			public void onPayFinish(GPPayResult payResult) {
				// A null result is dropped silently; this observer only shows toasts and sends
				// nothing to the native side.
				if (payResult != null) {
					showPayResult(payResult);
				}
			}

		};
	   /**
	    * Posts to the UI thread because it shows a Toast; each listed code has its own message,
	    * and any other code shows "fail" plus the result's toString.
	    */
	   void showPayResult(GPPayResult result) {
			mActivity.runOnUiThread(new Runnable() {				
				@Override
				public void run() {
			        switch (result.mErrCode) {
			            case 0:
			                show(mActivity,"succ");
			                break;
			            case 4:
			            	show(mActivity,"用户取消");
			            	break;
			            case 2:
			            	show(mActivity,"余额不足");
			            	break;
			            case 1:
			            	show(mActivity,"用户被限制");
			            	break;
			            case -1:
			            	show(mActivity,"无登陆");
			            	break;
			            case -2:
			            	show(mActivity,"参数错误");
			            	break;
			            case 5:
			            	show(mActivity,"服务器错误");
			            	break;
			            case 3:
			            	show(mActivity,"该订单已经完成");
			            	break;
			            case 1000:
			            	show(mActivity,"其他错误");
			            	break;
			            case 6:
			            	show(mActivity,"后台正在轮循购买");
			            	break;
			            case 7:
			            	show(mActivity,"后台购买成功");
			            	break;
			            case 8:
			            	show(mActivity,"后台购买超时");
			            	break;
			            default:
			            	show(mActivity,"fail "+result.toString());
			                break;
			        }				
				}
			});

	    }
	   public static void show(Context context, CharSequence text) {
	        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	    }
}
