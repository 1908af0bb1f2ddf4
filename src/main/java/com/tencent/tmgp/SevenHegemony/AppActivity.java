/*
 * Hosts the Cocos2d-x game and connects it to the ElManager SDK and to Android system screens.
 * onCreate stores the instance in the static mContent, initialises the SDK with the sdkInterface
 * callbacks and then calls enterGame. Most lifecycle callbacks are afterwards passed on to
 * ElManager. Static methods such as onStartLogin, onStartPay and onStartLogOut post SDK calls to
 * the UI thread. SDK results come back through sdkInterface, which switches to the GL thread
 * before calling Lua global functions. openSetting picks a permission or app-details screen by
 * Build.BRAND, and the static mHandler shows or hides one shared loading dialog.
 */
package com.tencent.tmgp.SevenHegemony;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.el.sdk.bean.CpuserDao;
import com.el.sdk.bean.SDKpayBean;
import com.el.sdk.bean.SdkRoleBean;
import com.el.sdk.interfaces.SDKDockingInterface;
import com.el.sdk.management.ElManager;
import com.tencent.tmgp.SevenHegemony.utils.WebViewHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class AppActivity extends Cocos2dxActivity {
	/**
	 * Message codes read by mHandler. MSG_HIDE_LOADING is package-visible so PayCallbackTask can
	 * send it after a payment result.
	 */
	private static final int MSG_SHOW_LOADING = 1;
	static final int MSG_HIDE_LOADING = 2;
	private static int PAYTYPECASH = 0;
	private static int PAYTYPEMONTHCARD = 1;
	/**
	 * One dialog shared by all callers. showLoadingDialog dismisses the current one before it
	 * creates a replacement, so only the latest dialog is referenced here.
	 */
	private static ProgressDialog mLoadingDialog;
	/**
	 * Assigned in onCreate. Instance helpers such as getAppDetailSettingIntent, goIntentSetting
	 * and doStartApplicationWithPackageName read it, so they need onCreate to have run first.
	 */
	static AppActivity mContent = null;
	private final String TAG = "PermissionPageManager";
	/**
	 * Used as the intent action in the goHuaWeiMainager, goLGMainager and goSonyMainager intents,
	 * and as the package extra for the goMeizuMainager and goXiaoMiMainager screens.
	 */
	private String packageName = "com.tencent.tmgp.SevenHegemony";
	private static String userName = "";
	private boolean isFirstLogin = false;
	
	
	public static void NavigationBarStatusBar(Activity context, boolean show) {
		
	}

	/**
	 * Created only in enterGame. hideWebView, showWebView and setWebViewBg dereference it, so
	 * calling them before onCreate throws a NullPointerException.
	 */
	private WebViewHelper mWebViewHelper;
	private long pauseTime = System.currentTimeMillis() / 10000;
	private long mReAuthorizeTime = 0;
	boolean isInited = false;
	RelativeLayout mWebViewLayout = null;
	RelativeLayout mBgLayout = null;
	WebView mWebView = null;
	Button mCloseButton = null;
	ImageView mWebViewTitleBg = null;
	RelativeLayout mSplashLayout = null;

	final int SPLASH_DELAY_TIME = 3000;
	/**
	 * Keeps the activity only through a WeakReference, so a queued message does not hold the
	 * activity alive. handleMessage only delegates to Handler.
	 */
	private static class HandlerExtension extends Handler {
		WeakReference<AppActivity> mActivity;

		HandlerExtension(AppActivity activity) {
			mActivity = new WeakReference<AppActivity>(activity);
		}

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}

	
    /**
     * Posts the clipboard write to the UI thread, so it can be called from any thread. Any
     * exception is printed, and in that case the confirmation toast is not shown.
     */
    public static void copyTextToClipboard(final String text) {
        Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
					android.content.ClipboardManager clip = (android.content.ClipboardManager)Cocos2dxHelper.getActivity().getApplicationContext().getSystemService(Activity.CLIPBOARD_SERVICE); 
					clip.setPrimaryClip(ClipData.newPlainText("七雄争霸", text));
					Toast.makeText(Cocos2dxHelper.getActivity(), "文本已复制", Toast.LENGTH_SHORT).show();
                } catch (Exception e) { 
                    e.printStackTrace(); 
                }


            }
        });
    }
    
    /**
     * The keep-screen-on flag applies while this window is visible. The re-authorize time is
     * stored in whole seconds, not milliseconds.
     */
    private void enterGame(){
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		mWebViewHelper = new WebViewHelper();
    	mReAuthorizeTime = System.currentTimeMillis() / 1000;
    	isFirstLogin = true;
    }
  
   
   
    /**
     * Returns the SDK's channel id exactly as the SDK gives it, and logs it first.
     */
    public static String getChannelId() {
    	String channelId = ElManager.getInstance().getCustChannelid();
    	Log.e("getChannelId", channelId
    			);
    	return channelId;
    }
    
    
	/**
	 * Returns null when the asset cannot be opened. decodeStream also yields null for data it
	 * cannot decode, so callers must handle a null bitmap.
	 */
	private Bitmap getImageFromAssetsFile(String fileName) {
		Bitmap image = null;
		AssetManager am = getResources().getAssets();
		try {
			InputStream is = am.open(fileName);
			image = BitmapFactory.decodeStream(is);
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return image;
	}

	
	public static AppActivity getInstance() {
		return mContent;
	}
	
	 /**
	  * Returns the text of the first item of the primary clip. It returns "" when there is no
	  * clip, and also on any exception, for example when that item carries no text and getText()
	  * returns null.
	  */
	 public static String getTextFromClipboard() {
	        try {
	            String text = "";

	            android.content.ClipboardManager clip = (android.content.ClipboardManager)Cocos2dxHelper.getActivity().getApplicationContext().getSystemService(Activity.CLIPBOARD_SERVICE); 
	            if (clip.hasPrimaryClip()) {
	                ClipData.Item item = clip.getPrimaryClip().getItemAt(0);
	                text = item.getText().toString(); 
	            }
	            
	            return text;
	        } catch (Exception e) { 
	            e.printStackTrace(); 
	        }
	        return ""; 
	    }

	/**
	 * Does nothing when no dialog has been created yet or the current one is not showing.
	 */
	public static void hideLoadingDialog(){
		if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
			mLoadingDialog.dismiss();
		}
	}
	
	public static void onStartLogOut() {
		  Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
              @Override
              public void run() {
          		ElManager.getInstance().SDKloguot(Cocos2dxHelper.getActivity());

              }
          });      
	}
	
	public static void onStartLogin() {
		
	      Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
              @Override
              public void run() {
          		ElManager.getInstance().SDKlogin(Cocos2dxHelper.getActivity());
              }
          });      
	    
	}

	/**
	 * passCode must hold at least 13 fields separated by '|', in the order of the setters below.
	 * Example: "s1|6|r9|Bob|gem|p1|1|o77|30|2|x|Zone1|Gems" fills server id "s1" through product
	 * name "Gems".
	 */
	public static void onStartPay(final String passCode) {
		Log.e("onStartPay", passCode);
		// The pipe is escaped because split takes a regex in which a bare | means alternation.
		// split also drops trailing empty strings, so "a|b||" gives only 2 elements, and a
		// trailing empty field makes a later index out of range inside run().
		final String[] payInfo =passCode.split("\\|");  
	    for(String a: payInfo){ 
	        System.out.println(a);  
	    } 
		
	      // Fields are read inside the UI-thread Runnable, so a short array fails there, not in
	      // the caller.
	      Cocos2dxHelper.getActivity().runOnUiThread(new Runnable() {
              @Override
              public void run() {
            	  SDKpayBean sdKpayBean = new SDKpayBean();
            	  sdKpayBean.setServer_id(payInfo[0]);  // 服务id
            	  sdKpayBean.setMoney(payInfo[1]); // 充值金额
            	  sdKpayBean.setRole_id(payInfo[2]); // 玩家角色id
            	  sdKpayBean.setRole_name(payInfo[3]);  // 角色名称
            	  sdKpayBean.setProduct_dest(payInfo[4]); // 商品描述
            	  sdKpayBean.setProduct_id(payInfo[5]); // 商品id
            	  
            	  sdKpayBean.setProduct_num(payInfo[6]);// 商品数量
            	  sdKpayBean.setCp_order_no(payInfo[7]); // 游戏生成订单号
            	  sdKpayBean.setRole_level(payInfo[8]); // 角色等级
            	  sdKpayBean.setVip_level(payInfo[9]); // vip 等级
            	  sdKpayBean.setCp_ext(payInfo[10]); // 透传参数
            	  sdKpayBean.setSname(payInfo[11]);  // 角色所处区服名称
            	  sdKpayBean.setProduct_name(payInfo[12]);  //商品名称
            	  
            	  ElManager.getInstance().SDKpay(Cocos2dxHelper.getActivity(), sdKpayBean);
              }
          });    
	}
	
	/**
	 * NEW_TASK is added so the view intent can start outside the current task. If no app can
	 * handle the URI, startActivity throws ActivityNotFoundException, which is not caught here.
	 */
	public static void openLink(String linkUrl) {
		Log.e("openLink", linkUrl);
		Intent intent= new Intent(Intent.ACTION_VIEW, 
				Uri.parse(linkUrl));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				Cocos2dxHelper.getActivity().startActivity(intent);
	}
	
	/**
	 * Unlike login and pay, this runs on the caller's thread. reportType, level, score and vip go
	 * through Integer.parseInt, so a non-numeric or empty value throws NumberFormatException to
	 * the caller.
	 */
	public static void reportRoleInfo(final String reportType, 
			final String uid, final String level, final String serverIdentity,
			final String name, final String serverName, final String groupName, 
								  final String score, final String vip) {
		Log.e("ReportRoleInfo", uid);
    	SdkRoleBean sdkRoleBean=new SdkRoleBean();
    	sdkRoleBean.setType(Integer.parseInt(reportType));   // 上报类型
    	sdkRoleBean.setRole_id(uid);
    	sdkRoleBean.setRole_level(Integer.parseInt(level));
    	sdkRoleBean.setServer_id(serverIdentity);         // 服务器标示
    	sdkRoleBean.setRole_name(name);
    	sdkRoleBean.setSname(serverName);
    	sdkRoleBean.setParty_name(groupName);
    	sdkRoleBean.setPower(Integer.parseInt(score));
    	// Seconds since the epoch, cast to int to fit the bean's field.
    	sdkRoleBean.setLast_login_time((int) (System.currentTimeMillis() / 1000));
    	sdkRoleBean.setVip_level(Integer.parseInt(vip));
    	
  	    ElManager.getInstance().SDKupRoleInfo(Cocos2dxHelper.getActivity(), sdkRoleBean);

	}
	
	/**
	 * Dismisses any earlier dialog first so it is not left orphaned. The new dialog uses the
	 * current Cocos2d-x activity as its context, which is why mHandler runs it on its own looper.
	 */
	public static void showLoadingDialog() {
		hideLoadingDialog();
		mLoadingDialog = new ProgressDialog(Cocos2dxHelper.getActivity());
		mLoadingDialog.setTitle("温馨提示");
		mLoadingDialog.setMessage("数据加载中...");
		// Touches outside the dialog do not close it. It stays up until hideLoadingDialog runs.
		mLoadingDialog.setCanceledOnTouchOutside(false);
		mLoadingDialog.show();
	}
	
	public static void systemLog(String info) {
		Log.e("LuaPrint", info);
	}


	/**
	 * Returns silently when the package is not installed or has no launcher activity. Otherwise it
	 * launches that package's first launcher activity. If the launch throws, it falls back to this
	 * app's details page.
	 */
	public void doStartApplicationWithPackageName(String packagename) { 
		PackageInfo packageinfo = null; 
		try { 
			packageinfo = mContent.getPackageManager().getPackageInfo(packagename, 0); 
		} catch (PackageManager.NameNotFoundException e) { 
			e.printStackTrace(); 
		} 
		if (packageinfo == null) { 
			return; 
		} 
		Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null); 
		resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER); 
		resolveIntent.setPackage(packageinfo.packageName); 
		// Lists launcher activities limited to the target package. Only the first result is used.
		List<ResolveInfo> resolveinfoList = mContent 
		.getPackageManager() 
		.queryIntentActivities(resolveIntent, 0); 
		
		ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.iterator().next(); 
		if (resolveinfo != null) { 
		    String packageName = resolveinfo.activityInfo.packageName; 
		    String className = resolveinfo.activityInfo.name; 
		    Intent intent = new Intent(Intent.ACTION_MAIN); 
		    intent.addCategory(Intent.CATEGORY_LAUNCHER); 
		    ComponentName cn = new ComponentName(packageName, className); 

		    intent.setComponent(cn); 
			// A failed launch falls back to this app's details page instead of failing silently.
			try {
				startActivity(intent);
			} catch (Exception e) {
				goIntentSetting();
				e.printStackTrace();
			} 
		} 
	}
	
    
	/** 
	 * 获取应用详情页面intent
	 */ 
	public Intent getAppDetailSettingIntent() { 
		Intent localIntent = new Intent(); 
		localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
		// API levels from GINGERBREAD up use the public app-details settings action with a package
		// URI. Levels up to FROYO name the legacy InstalledAppDetails component. Between them the
		// two conditions cover every level, so one branch always runs.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) { 
			localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS"); 
			localIntent.setData(Uri.fromParts("package", mContent.getPackageName(), null)); 
		} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) { 
			localIntent.setAction(Intent.ACTION_VIEW); 
			localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails"); 
			localIntent.putExtra("com.android.settings.ApplicationPkgName", mContent.getPackageName()); 
		} 
		
		return localIntent; 
	} 


	/**
	 * Runs getprop as a child process and returns the first line it prints. The result is null on
	 * IOException, and also when the output is empty, because readLine returns null at end of
	 * stream.
	 */
	public String getMiuiVersion() { 
		String propName = "ro.miui.ui.version.name"; 
		String line; 
		BufferedReader input = null; 
		try { 
		    java.lang.Process p = Runtime.getRuntime().exec("getprop " + propName); 
		    input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024); 
		    line = input.readLine(); 
		    input.close(); 
		} catch (IOException ex) { 
		    ex.printStackTrace(); 
		    return null; 
		} finally { 
		    if (input != null) { 
		        try { 
		            input.close(); 
		        } catch (IOException e) { 
		            e.printStackTrace(); 
		        } 
		    } 
		} 
		
		return line; 
	} 

    /**
     * Delegates to doStartApplicationWithPackageName, which returns silently if this name matches
     * no installed package.
     */
    public void goCoolpadMainager() { 
    	doStartApplicationWithPackageName("com.yulong.android.security:remote");
    } 

    public void goHuaWeiMainager() { 
        try { 
            // The action is this app's package name, but the explicit component decides the
            // target. Any failure, such as the component being absent, falls back to the generic
            // details page.
            Intent intent = new Intent(packageName); 
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); 
            ComponentName comp = new ComponentName("com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");   
            intent.setComponent(comp); 
            startActivity(intent); 
        } catch (Exception e) { 
            e.printStackTrace(); 
            goIntentSetting(); 
        } 
    } 


    /**
     * Last-resort screen that every brand handler falls back to. Its own failures are printed, and
     * nothing else is tried.
     */
    public void goIntentSetting() { 
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);  
        Uri uri = Uri.fromParts("package", mContent.getPackageName(), null);   
        intent.setData(uri);   
        try {   
            startActivity(intent);   
        }   
        catch( Exception e ) {  
            e.printStackTrace(); 
        }   
    }   

    public void goLGMainager() { 
        try { 
            Intent intent = new Intent(packageName); 
            ComponentName comp = new ComponentName("com.android.settings", "com.android.settings.Settings$AccessLockSummaryActivity"); 
            intent.setComponent(comp); 
            startActivity(intent); 
        } catch (Exception e) { 
            e.printStackTrace(); 
            goIntentSetting(); 
        } 
    } 


    /**
     * Only ActivityNotFoundException triggers the fallback. Any other exception from startActivity
     * reaches the caller.
     */
    public void goMeizuMainager() { 
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC"); 
        intent.addCategory(Intent.CATEGORY_DEFAULT); 
        intent.putExtra("packageName", packageName); 

        try { 
            startActivity(intent); 
        } catch (ActivityNotFoundException e) { 
            e.printStackTrace(); 
            goIntentSetting(); 
        } 
    } 

    public void goOppoMainager() { 
    	doStartApplicationWithPackageName("com.coloros.safecenter");
    }

    /**
     * No brand-specific screen is used here, so it goes straight to the generic app-details page.
     */
    public void goSangXinMainager() { 
    	goIntentSetting();
    } 

    public void goSonyMainager() { 
        try { 
            Intent intent = new Intent(packageName); 
            ComponentName comp = new ComponentName("com.sonymobile.cta", "com.sonymobile.cta.SomcCTAMainActivity"); 
            intent.setComponent(comp); 
            startActivity(intent); 
        } catch (Exception e) { 
            e.printStackTrace(); 
            goIntentSetting(); 
        } 
    } 


    public void goVivoMainager() { 
    	doStartApplicationWithPackageName("com.bairenkeji.icaller");
    }

    public void goXiaoMiMainager() { 
        // rom is null if getprop failed. "V6".equals(null) is false, so that case goes to
        // goIntentSetting.
        String rom = getMiuiVersion();
        Intent localIntent = new Intent(); 
        Log.w(TAG, rom);
        // V6 and V7 use AppPermissionsEditorActivity, while V8 and V9 use
        // PermissionsEditorActivity. Any other value, for example "V10", takes the generic page.
        if ("V6".equals(rom) || "V7".equals(rom)) { 
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR"); 
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity"); 
            localIntent.putExtra("extra_pkgname", packageName); 
        } else if ("V8".equals(rom) || "V9".equals(rom)) { 
            localIntent.setAction("miui.intent.action.APP_PERM_EDITOR"); 
            localIntent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity"); 
            localIntent.putExtra("extra_pkgname", packageName); 
        } else { 
            goIntentSetting(); 
            return; 
        } 
        // Not wrapped in try, so a missing activity throws ActivityNotFoundException to the
        // caller.
        startActivity(localIntent); 
    } 

	public void hideWebView() {
		mWebViewHelper.hideWebView();
	}


	@Override
	public void init() {
		super.init();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Log.e("onActivityResult", "onActivityResult");
		ElManager.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }
	@Override
	public void onBackPressed(){
		Log.e("onBackPressed", "onBackPressed");
		// super.onBackPressed() is not called, so the back key does not finish the activity
		// itself. Exit handling is left to SDKexit.
		ElManager.getInstance().SDKexit(this);

	}
	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
		super.onConfigurationChanged(newConfig);
		ElManager.getInstance().onConfigurationChanged(this, newConfig);
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// mContent is set before SDK init, so code reached during SDKinit can already use the
		// instance. enterGame runs last, after the SDK has been set up.
		super.onCreate(savedInstanceState);
		mContent = this;
		ElManager.getInstance().onCreate(this, savedInstanceState);
		ElManager.getInstance().SDKinit(this, true, sdkInterface);
		
		enterGame();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ElManager.getInstance().onDestroy(this);
	}

    @Override
    protected void onNewIntent(Intent intent) {
    	super.onNewIntent(intent);
        ElManager.getInstance().onNewIntent(this, intent);
    }
	
	@Override
	protected void onPause() {
		super.onPause();
		Log.e("onPause", "onPause");
		ElManager.getInstance().onPause(this);

	}
	@Override
	public void onRequestPermissionsResult(int requestCode,
			String[] permissions, int[] grantResults) {
		// Denied results are counted before the call goes to super and the SDK. num > 0 means
		// grantResults has at least one element, so reading index 0 cannot go out of bounds.
		if(PERMISSION_REQUEST_CODE ==  requestCode){
			int num = 0;
			for(int i=0;i < grantResults.length;i++){
				if(grantResults[i] == PackageManager.PERMISSION_DENIED){
					//返回失败结果
					num += 1 ;
				}			
			}
			if(num > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED){//拒绝时的处理
			}
		}	
		// Called after the local check, so the base class and the SDK still receive every result.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		ElManager.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		Log.e("onRestart", "onRestart");
		ElManager.getInstance().onRestart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Log.e("onResume", "onResume");
		ElManager.getInstance().onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	
	@Override
	protected void onStart() {
		super.onStart();
		Log.e("onStart", "onStart");
		ElManager.getInstance().onStart(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		Log.e("onStop", "onStop");
		ElManager.getInstance().onStop(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

	}
	
	
	public void openSetting() {
		// Build.BRAND is compared case-sensitively against exact strings. A value such as "xiaomi"
		// in lower case matches no branch and falls through to goIntentSetting.
		String rom = Build.BRAND;
		Log.w(TAG, rom);
		if (rom.equals("HUAWEI")) {
			goHuaWeiMainager();
		} else if (rom.equals("vivo")) {
			goVivoMainager();
		} else if (rom.equals("OPPO")) {
			goOppoMainager();
		} else if (rom.equals("Coolpad")) {
			goCoolpadMainager();
		} else if (rom.equals("Meizu")) {
			goMeizuMainager();
		} else if (rom.equals("Xiaomi")) {
			goXiaoMiMainager();
		} else if (rom.equals("samsung")) {
			goSangXinMainager();
		} else if (rom.equals("Sony")) {
			goSonyMainager();
		} else if (rom.equals("LG")) {
			goLGMainager();
		} else {
			goIntentSetting();
		}
	}
	private List<String> mPermissions = null;
	/**
	 * Must match the request code used when asking for permissions, because
	 * onRequestPermissionsResult checks results only for this code.
	 */
	private final int PERMISSION_REQUEST_CODE = 100;
	
	public void setWebViewBg(String assetFileName){
		AssetManager asset = this.getAssets();
		Bitmap tBitmap = null;
		try {
			// If the asset is missing, tBitmap stays null, and a BitmapDrawable wrapping null is
			// still set as the background.
			InputStream tInput  = asset.open(assetFileName);
			tBitmap = BitmapFactory.decodeStream(tInput);
			tInput.close();
		} catch (IOException e) {
			System.out.println("set webview bg failed!===" + e.toString());
			e.printStackTrace();
		}
		// Needs mWebViewHelper from enterGame.
		mWebViewHelper.mBgLayout.setBackground(new BitmapDrawable(getResources(), tBitmap));
	}

	/**
	 * Receives SDK results. Login, logout and pay results are moved to the GL thread with
	 * runOnGLThread, so the Lua functions are called on the Cocos2d-x thread.
	 */
	SDKDockingInterface sdkInterface = new SDKDockingInterface() {
		
		@Override
		public void sdk_releOnsuccess(int code) {
			
		}
		
		@Override
		public void sdk_payOnsuccess(int code, String productID, String title) {
			// Only the numeric code is forwarded, converted to a string, for example 0 becomes
			// "0". PayCallbackTask also hides the loading dialog.
			Cocos2dxHelper.runOnGLThread(new PayCallbackTask(this, String.valueOf(code)));
		}
		
		@Override
		public void sdk_loginoutOnsuccess(int code) {
			Cocos2dxHelper.runOnGLThread(new Runnable() {
	            @Override
	            public void run() {
	                try {
	                	Log.e("LogOut", "LogOut");
	                    // Lua receives the string "onLogOutSuccess" as its argument.
	                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onLogOutSuccess", "onLogOutSuccess");
	                } catch (Exception e) {
	                    Log.e("LuaCall", "调用失败: " + e.getMessage());
	                    e.printStackTrace();
	                }
	            }
	        });
		}
		
		@Override
		public void sdk_loginOnSuccess(CpuserDao cpuserDao) {
			String cuid = cpuserDao.getCuid();					//用户id
			String ctoken = cpuserDao.getcToken();
			String token = cpuserDao.getToken();
			String uid = cpuserDao.getUid();
			String channel = ElManager.getInstance().getCustChannelid();
			// The user name is kept in the static field, and the Lua side gets only the packed
			// string.
			userName=cpuserDao.getUname();
			// Packed as uid;token;channel. For example, uid "123", token "abc" and channel "7"
			// give "123;abc;7".
			final String data = uid + ";" + token + ";" + channel;
			
			Log.e("Login", data);
			Cocos2dxHelper.runOnGLThread(new Runnable() {
	            @Override
	            public void run() {
	                try {
	                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("onLoginSuccess", data);
	                } catch (Exception e) {
	                    Log.e("LuaCall", "调用失败: " + e.getMessage());
	                    e.printStackTrace();
	                }
	            }
	        });
		}
		
		@Override
		public void sdk_initOnSuccess(int code) {
			Log.e("elang_init", code + "---初始化成功");
		}
	

	};
	/**
	 * Only type 1 builds a dialog, and every other type shows nothing. The positive button opens
	 * this app's details settings and then finishes the activity.
	 */
	public void showPermissionDialog(int type){
	    AlertDialog mPermissionDialog = null;
		AlertDialog.Builder builder = new AlertDialog.Builder(mContent);

		if(type == 1){

			mPermissionDialog = builder.setTitle("需要获取设备信息的权限")
	                .setMessage("请在-应用设置-权限中，允许使用设备信息")
	                .setPositiveButton("前往开启", new DialogInterface.OnClickListener() {
	                    @Override
	                    public void onClick(DialogInterface dialog, int which) {
	                        Uri packageURI = Uri.fromParts("package", getPackageName(), null);
	                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
	                        startActivity(intent);
	                        mContent.finish();
	                    }
	                })
	                .create();
			
		}
		
		if (mPermissionDialog != null) {
			mPermissionDialog.show();
		}
		
	}
	

	public void showWebView(final String url, final int adType){
		Log.e("java showWebView", url);
		mWebViewHelper.showWebView(this, url, adType);
	}
	
	/**
	 * MSG_SHOW_LOADING shows and MSG_HIDE_LOADING hides the loading dialog.
	 * Handler() binds to the looper of the thread that initialises this class.
	 */
	public static Handler mHandler = new Handler()
	{
	  @Override
	  public void handleMessage(Message paramMessage)
	  {
	    // Any other what value is ignored.
	    switch (paramMessage.what)
	    {
	    case MSG_SHOW_LOADING:
	      AppActivity.showLoadingDialog();
	      break;
	    case MSG_HIDE_LOADING:
	      AppActivity.hideLoadingDialog();
	      break;
	    }
	  }
	};


}
