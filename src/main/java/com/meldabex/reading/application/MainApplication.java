/*
 * Holds app-wide state: it starts the SDKs once per process and saves the current library, the
 * logged-in user and the user's library card to SPUtils key by key. The getters rebuild new bean
 * objects from those keys on every call, with -1 meaning nothing saved. Push registration flows
 * through aliasHandler: setTags and setAlias post messages, JPushMessageHandler calls the SDK, and
 * the callbacks re-post on timeout. Save and get methods must agree on keys and value types, since
 * the getters cast whatever SPUtils returns.
 */
package com.meldabex.reading.application;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.awen.photo.Awen;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.meldabex.reading.R;
import com.meldabex.reading.bean.Library;
import com.meldabex.reading.bean.LibraryBranch;
import com.meldabex.reading.bean.SeachCode;
import com.meldabex.reading.bean.ShopInfo;
import com.meldabex.reading.bean.User;
import com.meldabex.reading.bean.UserAddress;
import com.meldabex.reading.bean.UserLibrary;
import com.meldabex.reading.bean.WechatLogin;
import com.meldabex.reading.jpush.PushValidator;
import com.meldabex.reading.utils.ACache;
import com.meldabex.reading.utils.SPUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;

public class MainApplication extends Application {
	/**
	 * Log tag shared with JPushMessageHandler and both result callbacks, hence package-private.
	 */
	static final String JPUSH_TAG = "JPush";
	/**
	 * Assigned in onCreate, so getInstance returns null before the application is created.
	 */
	private static MainApplication instance;

	/**
	 * Builds the proxy on the first call and reuses it afterwards. The cast requires this class to
	 * be the registered application class, or it throws ClassCastException.
	 */
	public static HttpProxyCacheServer getVideoCache(Context context) {

		MainApplication application = (MainApplication) context.getApplicationContext();
		HttpProxyCacheServer local = application.videoCache;
		if (local == null) {
			local = application.buildVideoCache();
			application.videoCache = local;
		}
		return local;
	}

	private HttpProxyCacheServer videoCache;

	/**
	 * Built with no Looper argument, so its messages run on the looper of the thread that
	 * constructs the application. The handler and both callbacks only store this reference and
	 * read its fields later, when messages or results arrive.
	 */
	final Handler aliasHandler = new JPushMessageHandler(this);
	final TagAliasCallback aliasCallback = new AliasResultCallback(this);
	final TagAliasCallback tagCallback = new TagResultCallback(this);

	
	public static MainApplication getInstance() {
		return instance;
	}
	
	/**
	 * Memory only: starts at 0 on every launch.
	 */
	private long timestamp ;
	
	
	public ACache cache;
	
	/**
	 * Memory only, never persisted; null until setShopInfo is called.
	 */
	private ShopInfo shopInfo;
	
		
	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Must run here, before onCreate, so classes in the secondary dex files are loadable for
		// the rest of start-up.
		MultiDex.install(this);
	}

	/**
	 * 添加程序场景缓存配置
	 */
	private HttpProxyCacheServer buildVideoCache() {
		HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(this);
		// The limit counts files, not bytes: at most 20 cached files are kept.
		builder.maxCacheFilesCount(20);
		HttpProxyCacheServer proxy = builder.build();
		return proxy;
	}
	@Override
	public void onCreate() {
		super.onCreate();
		
		cache = ACache.get(this);
		
		instance = this;
		/**TBS X5内核初始化**/
		QbSdk.initX5Environment(this,  null);
		
		/**极光推送**/
		JPushInterface.setDebugMode(false); 	// 关闭调试日志
        // init has to come before the isPushStopped, resumePush and tag or alias calls below.
        JPushInterface.init(this);     		// 初始化 JPush
        
        // isPushMessage defaults to true, so push stays on until the preference is set false,
        // which sends control to the stop branch.
        if ((Boolean) SPUtils.get(getApplicationContext(), "isPushMessage", true)) {
        	if(JPushInterface.isPushStopped(getApplicationContext()))
        		JPushInterface.resumePush(getApplicationContext());
        	
        	// Library id 42 becomes the tag set {"42"}; nothing is posted when no library is
        	// saved.
        	if(getLibrary()!=null)
        		setTags(""+getLibrary().getId());
        	
        	if(getLoginUser()!=null)
        		setAlias(""+getLoginUser().getId());
		}else{
        	if(!JPushInterface.isPushStopped(getApplicationContext()))
        		JPushInterface.stopPush(getApplicationContext());
        }
        
		 Log.e("123456", JPushInterface.getRegistrationID(getApplicationContext()));
		
		/**bugly异常调试**/
		String packageName = getString(R.string.app_name); 
		boolean isDebugMode=!getString(R.string.app_name).equals(packageName); 
		CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", isDebugMode);
		
		// Adds the saved user name, card number and card library id to crash reports, but only
		// when a library card is saved.
		if(getUserLibrary()!=null){
			CrashReport.putUserData(getApplicationContext(), "userName",(String) SPUtils.get(getApplicationContext(), "userName", ""));
			CrashReport.putUserData(getApplicationContext(), "cardNumber",getUserLibrary().getCardNumber()+"");
			CrashReport.putUserData(getApplicationContext(), "libraryID",getUserLibrary().getLibraryId()+"");
		}
		

		Awen.init(this, R.color.main_yellow);
		
		
		registerWechat();
		
	}

	/**
	 * Creates the WeChat API with the same app id it then registers, and keeps it in wxApi.
	 */
	private void registerWechat() {
		 //注册微信登录
		wxApi = WXAPIFactory.createWXAPI(MainApplication.this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
	}
	
	/**
	 * Removes only the WeChat keys; getLoginUser then returns the rest of the user with a null
	 * wechatLogin, because userWechatId falls back to -1.
	 */
	public  void clearWechatInfo(){
		SPUtils.remove(this, "userWechatId");
		SPUtils.remove(this, "userWechatName");
		SPUtils.remove(this, "userWechatHeadImgUrl");
	}
	
	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}
	/**
	 * Id and title are always written; cover, bar number, level and status id only when non-null,
	 * so a null leaves any value saved for an earlier library in place. getLibrary casts the id to
	 * Long and level and status id to Integer, so stored types must stay the same.
	 */
	public void saveLibrary(Library library){
		SPUtils.put(getApplicationContext(), "libraryId",library.getId());
		SPUtils.put(getApplicationContext(), "libraryTitle",library.getTitle());
		
		if(library.getCover()!=null){
			SPUtils.put(getApplicationContext(), "libraryCover",library.getCover());
		}
		if(library.getRegularBarUmber()!=null){
			SPUtils.put(getApplicationContext(), "libraryRegularBarUmber",library.getRegularBarUmber());
		}
		if(library.getLevel()!=null){
			SPUtils.put(getApplicationContext(), "libraryLevel",library.getLevel());
		}
		if(library.getSystemStatusId()!=null){
			SPUtils.put(getApplicationContext(), "librarySystemStatusId",library.getSystemStatusId());
		}

        // Re-applies the push preference after saving: on, it registers the new library as the tag
        // and the user id as the alias; off, it stops push. It expects a saved user, as
        // getLoginUser().getId() is read unchecked.
        if ((Boolean) SPUtils.get(getApplicationContext(), "isPushMessage", true)) {

        	if(JPushInterface.isPushStopped(getApplicationContext()))
        		JPushInterface.resumePush(getApplicationContext());

			setTags(""+library.getId());
			setAlias(""+getLoginUser().getId());

        }else{

        	if(!JPushInterface.isPushStopped(getApplicationContext()))
        		JPushInterface.stopPush(getApplicationContext());

        }

	}
	
	public void setShopInfo(ShopInfo shopInfo){
		this.shopInfo=shopInfo;
	}
	
	/**
	 * Only the id is written unconditionally; every other user, address and WeChat field is
	 * written only when non-null, so earlier saved values survive a null. getLoginUser reads these
	 * keys back.
	 */
	public void saveUser(User user){
		SPUtils.put(getApplicationContext(), "userId", user.getId());
		
		if(user.getNickname()!=null){
			SPUtils.put(getApplicationContext(), "userNickName", user.getNickname());
		}
		if(user.getCover()!=null){
			SPUtils.put(getApplicationContext(), "userCover", user.getCover());
		}
		if(user.getPhone()!=null){
			SPUtils.put(getApplicationContext(), "userPhone", user.getPhone());
		}
		if(user.getPass()!=null){
			SPUtils.put(getApplicationContext(), "userPass", user.getPass());
		}
		
		if(user.getMail()!=null){
			SPUtils.put(getApplicationContext(), "userMail", user.getMail());
		}
		if(user.getToken()!=null){
			SPUtils.put(getApplicationContext(), "userToken", user.getToken());
		}
		
		UserAddress userAddress = user.getUserAddress();
		if(userAddress!=null){
			if(userAddress.getId()!=null){
				SPUtils.put(getApplicationContext(), "userAddressId", userAddress.getId());
			}
			if(userAddress.getProvinceName()!=null){
				SPUtils.put(getApplicationContext(), "userProvinceName", userAddress.getProvinceName());
			}
			if(userAddress.getCityName()!=null){
				SPUtils.put(getApplicationContext(), "userCityName", userAddress.getCityName());
			}
			if(userAddress.getCountyName()!=null){
				SPUtils.put(getApplicationContext(), "userCountyName", userAddress.getCountyName());
			}
			if(userAddress.getTownName()!=null){
				SPUtils.put(getApplicationContext(), "userTownName", userAddress.getTownName());
			}
			if(userAddress.getTitle()!=null){
				SPUtils.put(getApplicationContext(), "userAddressTitle", userAddress.getTitle());
			}
		}
		
		WechatLogin  wechatLogin= user.getWechatLogin();
		if(wechatLogin!=null){
			if(wechatLogin.getId()!=null){
				SPUtils.put(getApplicationContext(), "userWechatId", wechatLogin.getId());
			}
			if(wechatLogin.getNickname()!=null){
				SPUtils.put(getApplicationContext(), "userWechatName", wechatLogin.getNickname());
			}
			if(wechatLogin.getHeadimgurl()!=null){
				SPUtils.put(getApplicationContext(), "userWechatHeadImgUrl", wechatLogin.getHeadimgurl());
			}
		}
		
	}

	/**
	 * Id, score, library id and card number are always written; end time and holder name only when
	 * non-null. The nested library goes under userLibrary_ keys, apart from the keys saveLibrary
	 * uses for the current library.
	 */
	public void saveUserLibrary(UserLibrary ul){
		SPUtils.put(getApplicationContext(), "userLibraryId", ul.getId());
		SPUtils.put(getApplicationContext(), "userLibraryScore", ul.getScore());
		SPUtils.put(getApplicationContext(), "userLibraryLibraryId", ul.getLibraryId());
		SPUtils.put(getApplicationContext(), "userLibraryCardNumber", ul.getCardNumber());
		
		if(ul.getCardEndTime()!=null){
			SPUtils.put(getApplicationContext(), "userLibraryCardEndTime", ul.getCardEndTime());
		}
		if(ul.getCardusername()!=null){
			SPUtils.put(getApplicationContext(), "userLibrarytCardusername", ul.getCardusername());
		}
		
		Library library = ul.getLibrary();
		if(library!=null){
			SPUtils.put(getApplicationContext(), "userLibrary_libraryId", library.getId());
			SPUtils.put(getApplicationContext(), "userLibrary_libraryTitle", library.getTitle());
			if(library.getCover()!=null){
				SPUtils.put(getApplicationContext(), "userLibrary_libraryCover", library.getCover());
				}
			if(library.getRegularBarUmber()!=null){
				SPUtils.put(getApplicationContext(), "userLibrary_libraryRegularBarUmber", library.getRegularBarUmber());
			}
			if(library.getLevel()!=null){
				SPUtils.put(getApplicationContext(), "userLibrary_libraryLevel", library.getLevel());
			}
			if(library.getSystemStatusId()!=null){
				SPUtils.put(getApplicationContext(), "userLibrary_librarySystemStatusId", library.getSystemStatusId());
			}
		}
	}
	

	   /**
	    * Drops an alias that PushValidator rejects; otherwise posts it as message 1001, the same
	    * path the timeout retry uses.
	    */
	   public void setAlias(String alias){
	        if(!PushValidator.isValidTagAndAlias(alias)){
	            return;
	        }
		   Log.e("123456", "setAlias  = "+getLoginUser().getId());
	        Message msg = aliasHandler.obtainMessage(1001, alias);
	        aliasHandler.sendMessage(msg);
	    }

	   /**
	    * Replaces any earlier list with one Gson JSON string under nowLibraryItem, which
	    * getLibraryBranches reads back.
	    */
	   public void saveLibraryBranches(List<LibraryBranch> LibraryBranches) {
			SPUtils.put(getApplicationContext(), "nowLibraryItem", new Gson().toJson(LibraryBranches));
	    }
	    
	    /**
	     * Splits on commas into an ordered, duplicate-free set: "3,5,3" gives {"3","5"}. If any
	     * piece fails PushValidator, the method returns and no tags are sent at all.
	     */
	    public void setTags(String tagsStr) {
			
	        String [] sArray =tagsStr.split(",");
	        
	        Set<String> tagSet = new LinkedHashSet<String>();
	        
	        for(String sTagItme :sArray){
	            if(!PushValidator.isValidTagAndAlias(sTagItme)){
	                return;
	            }
	            tagSet.add(sTagItme);
	        }
	        Message msg = aliasHandler.obtainMessage(1002, tagSet);
	        aliasHandler.sendMessage(msg);

	    }
	    
	    /**
	     * Same storage as saveLibraryBranches, under nowSearchItem, for getSearchCodes.
	     */
	    public void saveSearchCodes(List<SeachCode> seachCodes) {
			SPUtils.put(getApplicationContext(), "nowSearchItem", new Gson().toJson(seachCodes));
		    }
	    
	/**
	 * Returns a new Library on each call, or null while libraryId holds its -1 default; unsaved
	 * strings come back empty, not null.
	 */
	public Library getLibrary() {
		Long libraryId = (Long) SPUtils.get(getApplicationContext(),	"libraryId", Long.valueOf(-1));
		if (libraryId.equals(Long.valueOf(-1))) {
			return null;
		}
		Library libraryNow = new Library();
		
		libraryNow.setId(libraryId);
		libraryNow.setTitle((String) SPUtils.get(getApplicationContext(), "libraryTitle", ""));
		libraryNow.setCover((String) SPUtils.get(getApplicationContext(), "libraryCover", ""));
		libraryNow.setRegularBarUmber((String) SPUtils.get(getApplicationContext(), "libraryRegularBarUmber", ""));
		
		// Status id -1 is passed through unchanged, unlike level, where -1 becomes null.
		libraryNow.setSystemStatusId((Integer)SPUtils.get(getApplicationContext(), "librarySystemStatusId",		-1));
		
		// Level is saved only when non-null, so -1 means no level: stored 3 gives 3, nothing
		// stored gives null.
		Integer level = (Integer) SPUtils.get(getApplicationContext(), "libraryLevel", Integer.valueOf(-1));
		
		if (level.equals(-1)) {
			libraryNow.setLevel(null);
		}else{
			libraryNow.setLevel(level);
		}
		return libraryNow;
	}
	
	/**
	 * Returns a resizable empty ArrayList when nothing is saved or the text is not a JSON array;
	 * otherwise a fixed-size Arrays.asList view that rejects add and remove.
	 */
	public List<LibraryBranch> getLibraryBranches() {
		Gson gson = new Gson();
		String name = (String) SPUtils.get(getApplicationContext(), "nowLibraryItem", "");
		if (TextUtils.isEmpty(name)) {
			return new ArrayList<LibraryBranch>();
		}
		
		try {
			// Parsing with JSONArray first is what turns malformed text into the JSONException
			// handled below; Gson then decodes the re-serialized array.
			JSONArray jssonArray = new JSONArray(name);
			String string = jssonArray.toString();
			LibraryBranch[] cs = gson.fromJson(string, LibraryBranch[].class);
			return Arrays.asList(cs);
		  } catch (JSONException e) {
			  e.printStackTrace();
			  return new ArrayList<LibraryBranch>();
		  }
	}
	
	/**
	 * Same decoding and empty-list rules as getLibraryBranches, for the nowSearchItem key.
	 */
	public List<SeachCode> getSearchCodes() {
		Gson gson = new Gson();
		String name = (String) SPUtils.get(getApplicationContext(), "nowSearchItem", "");
		if (TextUtils.isEmpty(name)) {
			return new ArrayList<SeachCode>();
		}
		
		try {
			JSONArray jssonArray = new JSONArray(name);
			String string = jssonArray.toString();
			SeachCode[] cs = gson.fromJson(string, SeachCode[].class);
			return Arrays.asList(cs);
		  } catch (JSONException e) {
			  e.printStackTrace();
			  return new ArrayList<SeachCode>();
		  }
	}
	
	
	/**
	 * Returns null while userLibraryId holds its -1 default; otherwise score and library id fall
	 * back to 0 and card number and holder name to empty strings.
	 */
	public UserLibrary getUserLibrary() {
		Long userLibraryId = (Long) SPUtils.get(getApplicationContext(), "userLibraryId", Long.valueOf(-1));
		if (userLibraryId.equals(Long.valueOf(-1))) {
			return null;
		}
		
		UserLibrary  userLibrary = new UserLibrary();
		userLibrary.setId(userLibraryId);
		userLibrary.setScore((Integer)SPUtils.get(getApplicationContext(), "userLibraryScore", 0));
		userLibrary.setLibraryId((Long)SPUtils.get(getApplicationContext(), "userLibraryLibraryId", Long.valueOf(0)));
		userLibrary.setCardNumber((String)SPUtils.get(getApplicationContext(), "userLibraryCardNumber", ""));
		
		// -1 means no end time was saved, and becomes null.
		Long cardEndTime = (Long) SPUtils.get(getApplicationContext(), "userLibraryCardEndTime", Long.valueOf(-1));
		if (cardEndTime.equals(Long.valueOf(-1))) {
			userLibrary.setCardEndTime(null);
			
		}else{
			
			userLibrary.setCardEndTime(cardEndTime);
		}
		
		userLibrary.setCardusername((String)SPUtils.get(getApplicationContext(), "userLibrarytCardusername", ""));

		Long library_libraryId = (Long) SPUtils.get(getApplicationContext(), "userLibrary_libraryId", Long.valueOf(-1));
		// With no nested library saved, the card gets an empty Library rather than null.
		if (library_libraryId.equals(Long.valueOf(-1))) {
			userLibrary.setLibrary(new Library());
			
			}else{
				Library library = new Library();
				library.setId(library_libraryId);
				library.setTitle((String) SPUtils.get(getApplicationContext(), "userLibrary_libraryTitle", ""));
				library.setCover((String) SPUtils.get(getApplicationContext(), "userLibrary_libraryCover", ""));
				library.setRegularBarUmber((String) SPUtils.get(getApplicationContext(), "userLibrary_libraryRegularBarUmber", ""));
				Integer librarylevel = (Integer) SPUtils.get(getApplicationContext(), "userLibrary_libraryLevel", Integer.valueOf(-1));
				
				if (librarylevel.equals(-1)) {
					
					library.setLevel(null);
				}else{
					library.setLevel(librarylevel);
					
				}
				
				library.setSystemStatusId((Integer)SPUtils.get(getApplicationContext(), "userLibrary_librarySystemStatusId", 1));
				
				userLibrary.setLibrary(library);
			}
			
		return userLibrary;
	}
	
	public long getTimestamp() {
		return timestamp;
	}

	/**
	 * Batch of the book-buying (PDA) screens, chosen when their first batch list arrives; kept
	 * for this run only.
	 */
	private long batchId;

	public long getBatchId() {
		return batchId;
	}

	public void setBatchId(long batchId) {
		this.batchId = batchId;
	}

	/**
	 * Context that push is turned on with.
	 */
	public Context getPushParam() {
		return getApplicationContext();
	}

	/**
	 * Turns push back on, as at start-up: resumes it and registers the library tag and user alias.
	 */
	public void startPush(Context context) {
		// Unlike onCreate and saveLibrary, this ignores isPushMessage, so the caller decides
		// whether push should run; the tag and alias still go through aliasHandler.
		if (JPushInterface.isPushStopped(context))
			JPushInterface.resumePush(context);
		if (getLibrary() != null)
			setTags("" + getLibrary().getId());
		if (getLoginUser() != null)
			setAlias("" + getLoginUser().getId());
	}
	
	public ShopInfo getShopInfo() {
		return shopInfo;
	}
	
	/**
	 * Returns a new User each time, or null while userId holds its -1 default; edits to it persist
	 * only through saveUser. Address and WeChat data are null when their saved id is -1.
	 */
	public User getLoginUser() {
		Long userId = (Long) SPUtils.get(getApplicationContext(), "userId", Long.valueOf(-1));
		if (userId.equals(Long.valueOf(-1))) {
			return null;
		}
		
		User user = new User();
		user.setId(userId);
		user.setNickname((String) SPUtils.get(getApplicationContext(), "userNickName", ""));
		user.setCover((String) SPUtils.get(getApplicationContext(), "userCover", ""));
		user.setPhone((String) SPUtils.get(getApplicationContext(), "userPhone", ""));
		user.setMail((String) SPUtils.get(getApplicationContext(), "userMail", ""));
		user.setToken((String) SPUtils.get(getApplicationContext(), "userToken", ""));
		user.setPass((String) SPUtils.get(getApplicationContext(), "userPass", ""));
		
		Long userAddressId = (Long) SPUtils.get(getApplicationContext(), "userAddressId", Long.valueOf(-1));
		if (userAddressId.equals(Long.valueOf(-1))) {
			user.setUserAddress(null);
			}else{
				
				UserAddress userAddress = new UserAddress();
				userAddress.setId(userAddressId);
				userAddress.setProvinceName((String) SPUtils.get(getApplicationContext(), "userProvinceName", ""));
				userAddress.setCityName((String) SPUtils.get(getApplicationContext(), "userCityName", ""));
				userAddress.setCountyName((String) SPUtils.get(getApplicationContext(), "userCountyName", ""));
				userAddress.setTownName((String) SPUtils.get(getApplicationContext(), "userTownName", ""));
				userAddress.setTitle((String) SPUtils.get(getApplicationContext(), "userAddressTitle", ""));
				
				user.setUserAddress(userAddress);
			}

		Long wechatLoginI = (Long) SPUtils.get(getApplicationContext(), "userWechatId", Long.valueOf(-1));
		if (wechatLoginI.equals(Long.valueOf(-1))) {
			user.setWechatLogin(null);
		}else{
			
			WechatLogin wechatLogin = new WechatLogin();
			wechatLogin.setId(wechatLoginI);
			wechatLogin.setNickname((String) SPUtils.get(getApplicationContext(), "userWechatName", ""));
			wechatLogin.setHeadimgurl((String) SPUtils.get(getApplicationContext(), "userWechatHeadImgUrl", ""));
			user.setWechatLogin(wechatLogin);
		}
		
		return user;
		
	}

	private IWXAPI wxApi;
}
