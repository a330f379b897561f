/*
 * Stores user, session, reward-task and ad-configuration values in one private SharedPreferences
 * file, through getter and setter pairs keyed by the string constants below. The constructor opens
 * the file and creates a single editor that every setter reuses: each setter puts one value and
 * commits at once, so nothing is batched and the only required order is constructing before use.
 * Getters fall back to "" for string entries and 0 for int entries when a key was never written. A
 * few static booleans carry in-memory flags that are not persisted, and a static helper reports
 * Wi-Fi connectivity as "1" or "0".
 */
package com.midetra.pahdwallpapers.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Lint warns when an editor is obtained without a commit or apply in the same scope; here edit()
 * is called in the constructor and commit() runs in each setter, so the warning is suppressed for
 * the whole class.
 */
@SuppressLint("CommitPrefEdits")
public class Preferences {
	/**
	 * These static flags live only in memory: they are shared by every Preferences instance in the
	 * process, are not written to the preferences file, and start as false again whenever the
	 * process restarts.
	 */
	public static boolean isRedeem = false;
	public static boolean isFeedback = false;
	public static boolean isUserBlock = false;
	public static boolean isUserTime = false;
	public static boolean isRedirectHistory = false;

	/**
	 * Name of the preferences file on disk; changing this value makes every previously stored
	 * entry unreachable, because the getters would open a different, empty file.
	 */
	private static final String PREF_NAME = "CaliBurger";
	/**
	 * Each constant's string value, not its Java name, is the stored key, so a constant can be
	 * renamed freely but changing its value loses the existing entry.
	 */
	public static final String UniqueId = "uniqueId";
	public static final String Id = "id";
	public static final String FirstName = "firstName";
	public static final String LastName = "lastName";
	public static final String F_UserName = "F_userName";
	public static final String QuizVisible = "quiz_visible";
	public static final String ReedemBalance = "reedemBalance";
	/**
	 * DeiceId holds the same key text as IpAdd, so getDevicIde/setDevicIde and getIpAdd/setIpAdd
	 * read and write one shared entry; setting either one replaces the other.
	 */
	public static final String DeiceId = "ipAdd";
	public static final String IsLogin = "islogin";
	public static final String IsheadTem = "IsheadTem";
	public static final String IstailTem = "IstailTem";
	public static final String IsmathQuiZTem = "IsmathQuiZTem";
	/**
	 * DeviceId uses "deviceId", a separate entry from the DeiceId constant above.
	 */
	public static final String DeviceId = "deviceId";
	/**
	 * Email and MailId share the key "mailId", so setEmail and setMailId overwrite each other and
	 * getEmail and getMailId return the same value.
	 */
	public static final String Email = "mailId";
	public static final String PhotoUrl = "photoUrl";
	public static final String MobileNo = "mobileNo";
	public static final String IpAdd = "ipAdd";
	public static final String DailyCheckIn = "dailyCheckIn";
	public static final String Token_type = "token_type";
	public static final String Token = "token";
	public static final String TodaysTask = "todaysTask";
	public static final String ClickTime = "clicktime";
	public static final String NetBalance = "netBalance";
	public static final String WhatsAppShare = "whatsAppShare";
	public static final String FbShare = "fbShare";
	public static final String Video_show = "video_show";
	public static final String Quiz = "quiz";
	public static final String YouTubeSubscriber = "youTubeSubscriber";
	public static final String Wifi_Status = "Wifi_Status";
	public static final String TotalBalance = "totalBalance";
	public static final String MailId = "mailId";
	public static final String ImeiAdd = "imeiAdd";
	public static final String AppMaintainance = "appMaintainance";
	public static final String AppUpdate = "appUpdate";
	public static final String AppMaintainanceMsg = "appMaintainanceMsg";
	public static final String ClickAd = "clickAd";
	public static final String AppUpdateMsg = "appUpdateMsg";
	/**
	 * Key for a value that is only ever stored and returned as a string; any number kept here must
	 * be parsed by the caller.
	 */
	public static final String AddvertceClickRandomNo = "addvertceClickRandomNo";
	public static final String StartAppId = "startAppId";
	public static final String Spin = "spin";
	public static final String SpinValue = "spin_value";
	public static final String UserParentCode = "userParentCode";
	public static final String RatingDone = "ratingDone";
	public static final String AppUpdateLink = "appUpdateLink";
	public static final String WhatsAppSharePoint = "whatsAppSharePoint";
	public static final String AppInstallVerify = "appInstallVerify";
	public static final String YouTubeLink = "youTubeLink";
	public static final String ParentCodeVerify = "parentCodeVerify";
	public static final String IsQustionNo = "isQustionNo";
	public static final String TaskMessage = "taskMessage";
	public static final String ParentCodePointValue = "parentCodePointValue";
	public static final String UserInvitationCode = "userInvitationCode";
	public static final String AndroidId = "androidId";
	public static final String Country = "country";
	/**
	 * The numbered ad keys (native, banner, full-screen and video, 1 to 5 each) are twenty
	 * separate entries; each has its own getter and setter and none of them falls back to another.
	 */
	public static final String AdmobNative1 = "admobNative1";
	public static final String AdmobNative2 = "admobNative2";
	public static final String AdmobNative3 = "admobNative3";
	public static final String AdmobNative4 = "admobNative4";
	public static final String AdmobNative5 = "admobNative5";
	public static final String AdMobBanner1 = "adMobBanner1";
	public static final String AdMobBanner2 = "adMobBanner2";
	public static final String AdMobBanner3 = "adMobBanner3";
	public static final String AdMobBanner4 = "adMobBanner4";
	public static final String AdMobBanner5 = "adMobBanner5";
	public static final String AdMobFulScreen1 = "adMobFulScreen1";
	public static final String AdMobFulScreen2 = "adMobFulScreen2";
	public static final String AdMobFulScreen3 = "adMobFulScreen3";
	public static final String AdMobFulScreen4 = "adMobFulScreen4";
	public static final String AdMobFulScreen5 = "adMobFulScreen5";
	public static final String AddMobVideoId1 = "addMobVideoId1";
	public static final String AddMobVideoId2 = "addMobVideoId2";
	public static final String AddMobVideoId3 = "addMobVideoId3";
	public static final String AddMobVideoId4 = "addMobVideoId4";
	public static final String AddMobVideoId5 = "addMobVideoId5";

	/**
	 * Keys from here to isInstallCount are all read and written as strings.
	 */
	public static final String TodayRedeemTask = "todayRedeemTask";
	public static final String InstallDuration = "install_duration";
	public static final String IsAppUpdate = "IsAppUpdate";
	public static final String IsFromWhwre = "isFromWhwre";
	public static final String Game_Mode = "game_mode";
	public static final String isInstallCount = "isInstallCount";

	/*Extra Point*/
	public static final String gk = "gk";
	public static final String Vcuballary = "vocuballary";
	public static final String math = "math";
	public static final String quizLimit = "quiz_limit";

	/**
	 * Several keys in this block begin with a space (wapp_support, coinpoint, mathscore,
	 * coinvisible, coinlimit, login_number, coinflip, Iscolorquiz), and the space is part of the
	 * stored key, so code outside this class must use the constants rather than retyping the text.
	 */
	public static final String wapp_support = " wapp_support";
	public static final String fbpage_link = "fbpage_link";
	public static final String coinpoint = " coinpoint";
	public static final String mathscore = " mathscore";
	public static final String coinvisible = " coinvisible";
	public static final String coinlimit = " coinlimit";
	/**
	 * The gk, math and fb_page_like visible and limit entries are ints, while the matching entries
	 * for vocabulary and the task pairs further down are strings.
	 */
	public static final String gk_visible = "gk_visible";
	public static final String gk_limit = "gk_limit";
	public static final String vocuballaryVisible = "vocuballary_visible";
	public static final String vocuballaryLimit = "vocuballary_limit";
	public static final String math_visible = "math_visible";
	public static final String math_limit = "math_limit";
	/**
	 * login_number is a different entry from MobileNo; the two keys differ in spelling and by the
	 * leading space, so setLogin_MBnumber never changes getMobileNo.
	 */
	public static final String login_number = " mobile_number";
	public static  final String coinflip = " coinflip";
	public static final String Iscolorquiz = " Iscolorquiz";
	public static final String quizTemp = "quizTemp";

	/**
	 * Each task below has a visible/limit key pair, and every one of them is stored as a string.
	 */
	public static final String installApplicationVisible = "install_application_visible";
	public static final String installApplicationlimit = "install_application_limit";
	public static final String parentCodeVerifyVisible = "parent_code_verify_visible";
	public static final String parentCodeVerifyLimit = "parent_code_verify_limit";
	public static final String friendsRedeemVisible = "friends_redeem_visible";
	public static final String friendsRedeemLimit = "friends_redeem_limit";
	public static final String spinVisible = "spin_visible";
	public static final String spinLimit = "spin_limit";
	public static final String ratingDoneVisible = "rating_done_visible";
	public static final String ratingDoneLimit = "rating_done_limit";
	public static final String videoShowVisible = "video_show_visible";
	public static final String videoShowLimit = "video_show_limit";
	public static final String fbSharingVisible = "fb_sharing_visible";
	public static final String fbSharingVimit = "fb_sharing_limit";
	public static final String whatsappShareVisible = "whatsapp_share_visible";
	public static final String whatsappShareLimit = "whatsapp_share_limit";
	public static final String youtubeSubscriberVisible = "youtube_subscriber_visible";
	public static final String youtubeSubscriberlimit = "youtube_subscriber_limit";
	public static final String parentPointVisible = "parent_point_visible";
	/**
	 * Keys are case-sensitive, so the capital P in this value is part of the key and must match
	 * what was written earlier.
	 */
	public static final String parentPointlimit = "parent_Point_limit";
	public static final String dailyCheckinVisible = "daily_checkin_visible";
	public static final String dailyCheckinLimit = "daily_checkin_limit";


	public static final String fb_page_like = "fb_page_like";
	public static final String fb_page_like_limit = "fb_page_like_limit";
	/**
	 * The constant name mathtem differs from its stored value "math_tem"; only the value matters
	 * on disk.
	 */
	public static final String mathtem ="math_tem";


	/**
	 * 0 is the value of Context.MODE_PRIVATE, so the file can be read only by this app.
	 */
	int PRIVATE_MODE = 0;
	/**
	 * Used by every getter; reads see the latest committed values, including those written through
	 * another Preferences instance.
	 */
	SharedPreferences prefs;
	/**
	 * A single editor shared by all setters of this instance; because each setter commits right
	 * after its put, no pending change is left waiting in it between calls.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Context must be non-null; within one process, getSharedPreferences returns the same shared
	 * object for the same file name, so separate Preferences instances see the same data.
	 */
	public Preferences(Context context) {
		prefs = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
		editor = prefs.edit();
	}

	/**
	 * String getters return "" when the key is absent, so callers cannot tell an unset value from
	 * one explicitly set to "".
	 */
	public String getUniqueId() {
		return prefs.getString(UniqueId, "");
	}

	/**
	 * commit() writes to disk synchronously on the calling thread before returning; a burst of
	 * setters means one disk write per call.
	 */
	public void setUniqueId(String value) {
		editor.putString(UniqueId, value);
		editor.commit();
	}
	public String getVideoShow() {
		return prefs.getString(Video_show, "");
	}

	public void setVideoShow(String value) {
		editor.putString(Video_show, value);
		editor.commit();
	}
	public String getRatingDone() {
		return prefs.getString(RatingDone, "");
	}

	public void setRatingDone(String value) {
		editor.putString(RatingDone, value);
		editor.commit();
	}
	public String getCountry() {
		return prefs.getString(Country, "");
	}

	public void setCountry(String value) {
		editor.putString(Country, value);
		editor.commit();
	}
	public String getQuiz() {
		return prefs.getString(Quiz, "");
	}

	public void setQuiz(String value) {
		editor.putString(Quiz, value);
		editor.commit();
	}
	public String getSpin() {
		return prefs.getString(Spin, "");
	}

	public void setSpin(String value) {
		editor.putString(Spin, value);
		editor.commit();
	}
	public String getSpinValue() {
		return prefs.getString(SpinValue, "");
	}

	public void setSpinValue(String value) {
		editor.putString(SpinValue, value);
		editor.commit();
	}
	public String getUserInvitationCode() {
		return prefs.getString(UserInvitationCode, "");
	}

	public void setUserInvitationCode(String value) {
		editor.putString(UserInvitationCode, value);
		editor.commit();
	}
	/**
	 * Same put-then-commit sequence as the other setters, only written before its getter.
	 */
	public void setParentCodePointValue(String value) {
		editor.putString(ParentCodePointValue, value);
		editor.commit();
	}
	public String getParentCodePointValue() {
		return prefs.getString(ParentCodePointValue, "");
	}
	public String getTaskMessage() {
		return prefs.getString(TaskMessage, "");
	}

	public void setTaskMessage(String value) {
		editor.putString(TaskMessage, value);
		editor.commit();
	}
	/**
	 * Despite the name, this entry is stored as a string; a question number must be converted by
	 * the caller.
	 */
	public String getIsQustionNo() {
		return prefs.getString(IsQustionNo, "");
	}

	public void setIsQustionNo(String value) {
		editor.putString(IsQustionNo, value);
		editor.commit();
	}
	public String getInstallDuration() {
		return prefs.getString(InstallDuration, "");
	}
	public void setInstallDuration(String value) {
		editor.putString(InstallDuration, value);
		editor.commit();
	}
	/**
	 * Stored as a string; callers comparing click counts or times must parse it themselves.
	 */
	public String getClickAd() {
		return prefs.getString(ClickAd, "");
	}

	public void setClickAd(String value) {
		editor.putString(ClickAd, value);
		editor.commit();
	}
	
	public String getClickTime() {
		return prefs.getString(ClickTime, "");
	}
	
	public void setClickTime(String value) {
		editor.putString(ClickTime, value);
		editor.commit();
	}
	
	public String getDailyCheckIn() {
		return prefs.getString(DailyCheckIn, "");
	}
	
	public void setDailyCheckIn(String value) {
		editor.putString(DailyCheckIn, value);
		editor.commit();
	}
	
	public String getIpAdd() {
		return prefs.getString(IpAdd, "");
	}

	public void setIpAdd(String value) {
		editor.putString(IpAdd, value);
		editor.commit();
	}
	

	public String getMobileNo() {
		return prefs.getString(MobileNo, "");
	}

	public void setMobileNo(String value) {
		editor.putString(MobileNo, value);
		editor.commit();
	}
	
	
	/**
	 * Returns the text form of the Uri passed to setPhotoUrl, not a Uri object.
	 */
	public String getPhotoUrl() {
		return prefs.getString(PhotoUrl, "");
	}

	/**
	 * String.valueOf turns the Uri into its toString() text; a null Uri is stored as the
	 * four-character string "null", not as an absent entry, so getPhotoUrl then returns "null"
	 * rather than "".
	 */
	public void setPhotoUrl(Uri value) {
		editor.putString(PhotoUrl, String.valueOf(value));
		editor.commit();
	}
	
	public String getEmail() {
		return prefs.getString(Email, "");
	}

	public void setEmail(String value) {
		editor.putString(Email, value);
		editor.commit();
	}

	public String getDeviceId() {
		return prefs.getString(DeviceId, "");
	}

	public void setDeviceId(String value) {
		editor.putString(DeviceId, value);
		editor.commit();
	}

	/**
	 * The login state is a string, so "" (never set) and whatever text the app writes must be
	 * compared as strings, not as booleans.
	 */
	public String getIsLogin() {
		return prefs.getString(IsLogin, "");
	}

	public void setIsLogin(String value) {
		editor.putString(IsLogin, value);
		editor.commit();
	}
	
	/**
	 * Reads the same "ipAdd" entry that getIpAdd returns, because DeiceId and IpAdd share one key.
	 */
	public String getDevicIde() {
		return prefs.getString(DeiceId, "");
	}

	public void setDevicIde(String value) {
		editor.putString(DeiceId, value);
		editor.commit();
	}
	
	/**
	 * Balance values are kept as strings; arithmetic requires parsing, and parsing the "" default
	 * would throw NumberFormatException.
	 */
	public String getReedemBalance() {
		return prefs.getString(ReedemBalance, "");
	}

	public void setReedemBalance(String value) {
		editor.putString(ReedemBalance, value);
		editor.commit();
	}
	/**
	 * Reads the key with a leading space, an entry separate from getMobileNo.
	 */
	public String getLogin_MBnumber() {
		return prefs.getString(login_number, "");
	}

	public void setLogin_MBnumber(String value) {
		editor.putString(login_number, value);
		editor.commit();
	}
	/**
	 * Int getters return 0 when the key is absent, so an unset counter reads the same as one set
	 * to 0.
	 */
	public int getIsHeadTem() {
		return prefs.getInt(IsheadTem, 0);
	}

	public void setIsHeadTem(int value) {
		editor.putInt(IsheadTem, value);
		editor.commit();
	}
	/**
	 * The getter is getIscolorQuiZTem but its setter is setIcolorQuiZTem; both use the Iscolorquiz
	 * key, which includes a leading space.
	 */
	public int getIscolorQuiZTem() {
		return prefs.getInt(Iscolorquiz, 0);
	}

	public void setIcolorQuiZTem(int value) {
		editor.putInt(Iscolorquiz, value);
		editor.commit();
	}
	/**
	 * Backed by the quizTemp key, not by the QuizVisible or Quiz entries.
	 */
	public int getIsQuiZTem() {
		return prefs.getInt(quizTemp, 0);
	}

	public void setIsQuiZTem(int value) {
		editor.putInt(quizTemp, value);
		editor.commit();
	}
	public int getIsmathQuiZTem() {
		return prefs.getInt(IsmathQuiZTem, 0);
	}

	public void setIsmathQuiZTem(int value) {
		editor.putInt(IsmathQuiZTem, value);
		editor.commit();
	}
	public int getIsTailTem() {
		return prefs.getInt(IstailTem, 0);
	}

	public void setIsTailTem(int value) {
		editor.putInt(IstailTem, value);
		editor.commit();
	}
	public String getUserParentCode() {
		return prefs.getString(UserParentCode, "");
	}

	public void setUserParentCode(String value) {
		editor.putString(UserParentCode, value);
		editor.commit();
	}
	/**
	 * Stored under "id", independent of UniqueId, DeviceId and AndroidId.
	 */
	public String getId() {
		return prefs.getString(Id, "");
	}

	public void setId(String value) {
		editor.putString(Id, value);
		editor.commit();
	}
	
	public String getFirstName() {
		return prefs.getString(FirstName, "");
	}

	public void setFirstName(String value) {
		editor.putString(FirstName, value);
		editor.commit();
	}
	public String getQuizVisible() {
		return prefs.getString(QuizVisible, "");
	}

	public void setQuizVisible(String value) {
		editor.putString(QuizVisible, value);
		editor.commit();
	}
	public String getLastName() {
		return prefs.getString(LastName, "");
	}

	public void setLastName(String value) {
		editor.putString(LastName, value);
		editor.commit();
	}

	public String getF_UserName() {
		return prefs.getString(F_UserName, "");
	}

	public void setF_UserName(String value) {
		editor.putString(F_UserName, value);
		editor.commit();
	}

	/**
	 * Only Token is read and written here; the Token_type key is declared but has no accessor in
	 * this class.
	 */
	public String getToken() {
		return prefs.getString(Token, "");
	}

	public void setToken(String value) {
		editor.putString(Token, value);
		editor.commit();
	}

	public String getTodaysTask() {
		return prefs.getString(TodaysTask, "");
	}

	public void setTodaysTask(String value) {
		editor.putString(TodaysTask, value);
		editor.commit();
	}
	public String getTodayRedeemTask() {
		return prefs.getString(TodayRedeemTask, "");
	}

	public void setTodayRedeemTask(String value) {
		editor.putString(TodayRedeemTask, value);
		editor.commit();
	}

	public String getNetBalance() {
		return prefs.getString(NetBalance, "");
	}

	public void setNetBalance(String value) {
		editor.putString(NetBalance, value);
		editor.commit();
	}
	
	public String getWhatsAppShare() {
		return prefs.getString(WhatsAppShare, "");
	}

	public void setWhatsAppShare(String value) {
		editor.putString(WhatsAppShare, value);
		editor.commit();
	}
	public String getWhatsAppSharePoint() {
		return prefs.getString(WhatsAppSharePoint, "");
	}

	public void setWhatsAppSharePoint(String value) {
		editor.putString(WhatsAppSharePoint, value);
		editor.commit();
	}
	public String getYouTubeLink() {
		return prefs.getString(YouTubeLink, "");
	}

	public void setYouTubeLink(String value) {
		editor.putString(YouTubeLink, value);
		editor.commit();
	}

	public String getYouTubeSubscriber() {
		return prefs.getString(YouTubeSubscriber, "");
	}

	public void setYouTubeSubscriber(String value) {
		editor.putString(YouTubeSubscriber, value);
		editor.commit();
	}

	public String getWifi_Status() {
		return prefs.getString(Wifi_Status, "");
	}

	public void setWifi_Status(String value) {
		editor.putString(Wifi_Status, value);
		editor.commit();
	}
	
	public String getFbShare() {
		return prefs.getString(FbShare, "");
	}

	public void setFbShare(String value) {
		editor.putString(FbShare, value);
		editor.commit();
	}
	
	public String getTotalBalance() {
		return prefs.getString(TotalBalance, "");
	}

	public void setTotalBalance(String value) {
		editor.putString(TotalBalance, value);
		editor.commit();
	}
	
	/**
	 * Returns the same entry as getEmail, since both constants hold "mailId".
	 */
	public String getMailId() {
		return prefs.getString(MailId, "");
	}

	public void setMailId(String value) {
		editor.putString(MailId, value);
		editor.commit();
	}

	/**
	 * The ImeiAdd entry is a plain string; nothing in this class checks its format.
	 */
	public String getImeiAdd() {
		return prefs.getString(ImeiAdd, "");
	}

	public void setImeiAdd(String value) {
		editor.putString(ImeiAdd, value);
		editor.commit();
	}
	public String getAppMaintainance() {
		return prefs.getString(AppMaintainance, "");
	}

	public void setAppMaintainance(String value) {
		editor.putString(AppMaintainance, value);
		editor.commit();
	}
	public String getAppUpdate() {
		return prefs.getString(AppUpdate, "");
	}

	public void setAppUpdate(String value) {
		editor.putString(AppUpdate, value);
		editor.commit();
	}
	public String getAppMaintainanceMsg() {
		return prefs.getString(AppMaintainanceMsg, "");
	}

	public void setAppMaintainanceMsg(String value) {
		editor.putString(AppMaintainanceMsg, value);
		editor.commit();
	}
	public String getAppUpdateMsg() {
		return prefs.getString(AppUpdateMsg, "");
	}

	public void setAppUpdateMsg(String value) {
		editor.putString(AppUpdateMsg, value);
		editor.commit();
	}
	public String getAppInstallVerify() {
		return prefs.getString(AppInstallVerify, "");
	}

	public void setAppInstallVerify(String value) {
		editor.putString(AppInstallVerify, value);
		editor.commit();
	}
	/**
	 * Link values are stored as raw strings and are not checked or converted into a Uri here.
	 */
	public String getAppUpdateLink() {
		return prefs.getString(AppUpdateLink, "");
	}

	public void setAppUpdateLink(String value) {
		editor.putString(AppUpdateLink, value);
		editor.commit();
	}
	/**
	 * Stored under its own key, separate from DeviceId and DeiceId.
	 */
	public String getAndroidId() {
		return prefs.getString(AndroidId, "");
	}

	public void setAndroidId(String value) {
		editor.putString(AndroidId, value);
		editor.commit();
	}
	public String getParentCodeVerify() {
		return prefs.getString(ParentCodeVerify, "");
	}

	public void setParentCodeVerify(String value) {
		editor.putString(ParentCodeVerify, value);
		editor.commit();
	}
	public String getaddvertceClickRandomNo() {
		return prefs.getString(AddvertceClickRandomNo, "");
	}

	public void setaddvertceClickRandomNo(String value) {
		editor.putString(AddvertceClickRandomNo, value);
		editor.commit();
	}
	
	public String getStartAppId() {
		return prefs.getString(StartAppId, "");
	}

	public void setStartAppId(String value) {
		editor.putString(StartAppId, value);
		editor.commit();
	}
	/**
	 * Ad unit ids are plain strings; an unset slot returns "", which callers must check before
	 * using the id.
	 */
	public String getAdmobNative1() {
		return prefs.getString(AdmobNative1, "");
	}

	public void setAdmobNative1(String value) {
		editor.putString(AdmobNative1, value);
		editor.commit();
	}
	public String getAdmobNative2() {
		return prefs.getString(AdmobNative2, "");
	}

	public void setAdmobNative2(String value) {
		editor.putString(AdmobNative2, value);
		editor.commit();
	}
	public String getAdmobNative3() {
		return prefs.getString(AdmobNative3, "");
	}

	public void setAdmobNative3(String value) {
		editor.putString(AdmobNative3, value);
		editor.commit();
	}
	public String getAdmobNative4() {
		return prefs.getString(AdmobNative4, "");
	}

	public void setAdmobNative4(String value) {
		editor.putString(AdmobNative4, value);
		editor.commit();
	}
	public String getAdmobNative5() {
		return prefs.getString(AdmobNative5, "");
	}

	public void setAdmobNative5(String value) {
		editor.putString(AdmobNative5, value);
		editor.commit();
	}
	


	public String getAdMobBanner1() {
		return prefs.getString(AdMobBanner1, "");
	}

	public void setAdMobBanner1(String value) {
		editor.putString(AdMobBanner1, value);
		editor.commit();
	}
	public String getAdMobBanner2() {
		return prefs.getString(AdMobBanner2, "");
	}

	public void setAdMobBanner2(String value) {
		editor.putString(AdMobBanner2, value);
		editor.commit();
	}
	public String getAdMobBanner3() {
		return prefs.getString(AdMobBanner3, "");
	}

	public void setAdMobBanner3(String value) {
		editor.putString(AdMobBanner3, value);
		editor.commit();
	}
	public String getAdMobBanner4() {
		return prefs.getString(AdMobBanner4, "");
	}

	public void setAdMobBanner4(String value) {
		editor.putString(AdMobBanner4, value);
		editor.commit();
	}
	public String getAdMobBanner5() {
		return prefs.getString(AdMobBanner5, "");
	}

	public void setAdMobBanner5(String value) {
		editor.putString(AdMobBanner5, value);
		editor.commit();
	}
	
	
	
	public String getAdMobFulScreen1() {
		return prefs.getString(AdMobFulScreen1, "");
	}

	public void setAdMobFulScreen1(String value) {
		editor.putString(AdMobFulScreen1, value);
		editor.commit();
	}
	public String getAdMobFulScreen2() {
		return prefs.getString(AdMobFulScreen2, "");
	}

	public void setAdMobFulScreen2(String value) {
		editor.putString(AdMobFulScreen2, value);
		editor.commit();
	}
	public String getAdMobFulScreen3() {
		return prefs.getString(AdMobFulScreen3, "");
	}

	public void setAdMobFulScreen3(String value) {
		editor.putString(AdMobFulScreen3, value);
		editor.commit();
	}
	public String getAdMobFulScreen4() {
		return prefs.getString(AdMobFulScreen4, "");
	}

	public void setAdMobFulScreen4(String value) {
		editor.putString(AdMobFulScreen4, value);
		editor.commit();
	}
	public String getAdMobFulScreen5() {
		return prefs.getString(AdMobFulScreen5, "");
	}

	public void setAdMobFulScreen5(String value) {
		editor.putString(AdMobFulScreen5, value);
		editor.commit();
	}
	
	
	public String getAddMobVideoId1() {
		return prefs.getString(AddMobVideoId1, "");
	}

	public void setAddMobVideoId1(String value) {
		editor.putString(AddMobVideoId1, value);
		editor.commit();
	}
	public String getAddMobVideoId2() {
		return prefs.getString(AddMobVideoId2, "");
	}

	public void setAddMobVideoId2(String value) {
		editor.putString(AddMobVideoId2, value);
		editor.commit();
	}
	public String getAddMobVideoId3() {
		return prefs.getString(AddMobVideoId3, "");
	}

	public void setAddMobVideoId3(String value) {
		editor.putString(AddMobVideoId3, value);
		editor.commit();
	}
	public String getAddMobVideoId4() {
		return prefs.getString(AddMobVideoId4, "");
	}

	public void setAddMobVideoId4(String value) {
		editor.putString(AddMobVideoId4, value);
		editor.commit();
	}
	public String getAddMobVideoId5() {
		return prefs.getString(AddMobVideoId5, "");
	}

	public void setAddMobVideoId5(String value) {
		editor.putString(AddMobVideoId5, value);
		editor.commit();
	}
	
	
	
/**
 * The getter name repeats "Is", but it reads the same IsAppUpdate key that setIsAppUpdate writes,
 * separate from AppUpdate.
 */
public String getIsIsAppUpdate() {
	return prefs.getString(IsAppUpdate, "");
}

public void setIsAppUpdate(String value) {
	editor.putString(IsAppUpdate, value);
	editor.commit();
}
public String getGame_Mode() {
	return prefs.getString(Game_Mode, "");
}

public void setGame_Mode(String value) {
	editor.putString(Game_Mode, value);
	editor.commit();
}
/**
 * Stored under "isFromWhwre"; the value is whatever string the caller supplies, with no fixed set
 * enforced here.
 */
public String getIsFromWhwre() {
	return prefs.getString(IsFromWhwre, "");
}

public void setIsFromWhwre(String value) {
	editor.putString(IsFromWhwre, value);
	editor.commit();
}

	/* Extra Point Value*/
public int getgk() {
	return prefs.getInt(gk, 0);
}

	/**
	 * gk is stored as an int, while the related vocabulary entry below is a string, so each must
	 * be read with its own getter.
	 */
	public void setgk(int value) {
	editor.putInt(gk, value);
	editor.commit();
}
	/**
	 * Both fb_page_like values are ints defaulting to 0.
	 */
	public int getfb_page_like() {
		return prefs.getInt(fb_page_like, 0);
	}

	public void setfb_page_like(int value) {
		editor.putInt(fb_page_like, value);
		editor.commit();
	}
	public int getfb_page_like_limit() {
		return prefs.getInt(fb_page_like_limit, 0);
	}

	public void setfb_page_like_limit(int value) {
		editor.putInt(fb_page_like_limit, value);
		editor.commit();
	}
	/**
	 * The gk limit and visibility flags are ints, so a visibility of 0 and an unset key look the
	 * same to callers.
	 */
	public int getgk_limit() {
		return prefs.getInt(gk_limit, 0);
	}

	public void setgk_limit(int value) {
	editor.putInt(gk_limit, value);
	editor.commit();
}
	public int getgk_visible() {
		return prefs.getInt(gk_visible, 0);
	}

	public void setgk_visible(int value) {
		editor.putInt(gk_visible, value);
		editor.commit();
	}
	public int getmath_visible() {
		return prefs.getInt(math_visible, 0);
	}

	public void setmath_visible(int value) {
		editor.putInt(math_visible, value);
		editor.commit();
	}
	public int getmath_limit() {
		return prefs.getInt(math_limit, 0);
	}

	public void setmath_limit(int value) {
		editor.putInt(math_limit, value);
		editor.commit();
	}

	/**
	 * Reads "math_tem", an int separate from IsmathQuiZTem and from the math and mathscore
	 * entries.
	 */
	public int getmathtem() {
	return prefs.getInt(mathtem, 0);
}

public void setmathtem(int value) {
	editor.putInt(mathtem, value);
	editor.commit();
}
	/**
	 * The mathscore key starts with a space, so it is distinct from any "mathscore" entry without
	 * one.
	 */
	public int getmathscore() {
		return prefs.getInt(mathscore, 0);
	}

	public void setmathscore(int value) {
		editor.putInt(mathscore, value);
		editor.commit();
	}
	/**
	 * The math entry is an int, whereas the Vcuballary and quizLimit entries declared beside it
	 * are strings.
	 */
	public int getmath() {
	return prefs.getInt(math, 0);
}

public void setmath(int value) {
	editor.putInt(math, value);
	editor.commit();
}
	/**
	 * The coin keys all start with a space; they are ints defaulting to 0.
	 */
	public int getcoinpoint() {
		return prefs.getInt(coinpoint, 0);
	}

	public void setcoinpoint(int value) {
		editor.putInt(coinpoint, value);
		editor.commit();
	}
	public int getcoinflip() {
		return prefs.getInt(coinflip, 0);
	}

	public void setcoinflip(int value) {
		editor.putInt(coinflip, value);
		editor.commit();
	}
	public int getcoinvisible() {
		return prefs.getInt(coinvisible, 0);
	}

	public void setcoinvisible(int value) {
		editor.putInt(coinvisible, value);
		editor.commit();
	}
	/**
	 * The method name says coin_limit, but it reads the coinlimit constant, whose value is "
	 * coinlimit" with a leading space.
	 */
	public int getcoin_limit() {
		return prefs.getInt(coinlimit, 0);
	}

	public void setcoin_limit(int value) {
		editor.putInt(coinlimit, value);
		editor.commit();
	}
	/**
	 * Vocabulary values are strings here, unlike the int gk and math entries.
	 */
	public String getvocuballary() {
	return prefs.getString(Vcuballary, "");
}
	public void setvocuballary(String value) {
	editor.putString(Vcuballary, value);
	editor.commit();
}

	/**
	 * The stored key starts with a space; the value is returned as the raw string.
	 */
	public String getwapp_support() {
		return prefs.getString(wapp_support, "");
	}
	public void setwapp_support(String value) {
		editor.putString(wapp_support, value);
		editor.commit();
	}
	public String getfbpage_link() {
		return prefs.getString(fbpage_link, "");
	}
	public void setfbpage_link(String value) {
		editor.putString(fbpage_link, value);
		editor.commit();
	}
	/**
	 * The quiz limit is a string, so comparing it with a count means parsing it, and "" is
	 * returned when unset.
	 */
	public String getquizLimit() {
	return prefs.getString(quizLimit, "");
}
	public void setquizLimit(String value) {
	editor.putString(quizLimit, value);
	editor.commit();
}
	public String getvocuballaryLimit() {
	return prefs.getString(vocuballaryLimit, "");
}
	public void setvocuballaryLimit(String value) {
	editor.putString(vocuballaryLimit, value);
	editor.commit();
}
	public String getvocuballaryVisible() {
	return prefs.getString(vocuballaryVisible, "");
}
	public void setvocuballaryVisible(String value) {
	editor.putString(vocuballaryVisible, value);
	editor.commit();
}
	/**
	 * The task visibility and limit values from here on are strings; a caller checking a flag
	 * compares text, not a boolean or an int.
	 */
	public String getinstallApplicationVisible() {
	return prefs.getString(installApplicationVisible, "");
}

	public void setinstallApplicationVisible(String value) {
	editor.putString(installApplicationVisible, value);
	editor.commit();
}
	public String getinstallApplicationlimit() {
	return prefs.getString(installApplicationlimit, "");
}

	public void setinstallApplicationlimit(String value) {
	editor.putString(installApplicationlimit, value);
	editor.commit();
}
	public String getratingDoneVisible() {
	return prefs.getString(ratingDoneVisible, "");
}

	public void setratingDoneVisible(String value) {
	editor.putString(ratingDoneVisible, value);
	editor.commit();
}
	public String getratingDoneLimit() {
	return prefs.getString(ratingDoneLimit, "");
}

	public void setratingDoneLimit(String value) {
	editor.putString(ratingDoneLimit, value);
	editor.commit();
}
	public String getvideoShowVisible() {
	return prefs.getString(videoShowVisible, "");
}

	public void setvideoShowVisible(String value) {
	editor.putString(videoShowVisible, value);
	editor.commit();
}
	public String getvideoShowLimit() {
	return prefs.getString(videoShowLimit, "");
}

	public void setvideoShowLimit(String value) {
	editor.putString(videoShowLimit, value);
	editor.commit();
}
/**
 * This getter is not indented like its neighbours, but it reads the parentCodeVerifyVisible key in
 * the same way.
 */
public String getparentCodeVerifyVisible() {
	return prefs.getString(parentCodeVerifyVisible, "");
}

	public void setparentCodeVerifyVisible(String value) {
	editor.putString(parentCodeVerifyVisible, value);
	editor.commit();
}
	public String getparentCodeVerifyLimit() {
	return prefs.getString(parentCodeVerifyLimit, "");
}

	/**
	 * The setter name ends in "Limits", but it writes the same parentCodeVerifyLimit key that
	 * getparentCodeVerifyLimit reads.
	 */
	public void setparentCodeVerifyLimits(String value) {
	editor.putString(parentCodeVerifyLimit, value);
	editor.commit();
}
	public String getfriendsRedeemVisible() {
	return prefs.getString(friendsRedeemVisible, "");
}

	public void setfriendsRedeemVisible(String value) {
	editor.putString(friendsRedeemVisible, value);
	editor.commit();
}
	public String getfriendsRedeemLimit() {
	return prefs.getString(friendsRedeemLimit, "");
}

	public void setfriendsRedeemLimit(String value) {
	editor.putString(friendsRedeemLimit, value);
	editor.commit();
}
	public String getspinVisible() {
	return prefs.getString(spinVisible, "");
}

	public void setspinVisible(String value) {
	editor.putString(spinVisible, value);
	editor.commit();
}
	public String getspinLimit() {
	return prefs.getString(spinLimit, "");
}

	public void setspinLimit(String value) {
	editor.putString(spinLimit, value);
	editor.commit();
}
	public String getfbSharingVisible() {
	return prefs.getString(fbSharingVisible, "");
}

	public void setfbSharingVisible(String value) {
	editor.putString(fbSharingVisible, value);
	editor.commit();
}
	/**
	 * The constant name is spelled fbSharingVimit, but its value is "fb_sharing_limit", and both
	 * accessors use that key.
	 */
	public String getfbSharingVimit() {
	return prefs.getString(fbSharingVimit, "");
}

	public void setfbSharingVimit(String value) {
	editor.putString(fbSharingVimit, value);
	editor.commit();
}
	public String getwhatsappShareVisible() {
	return prefs.getString(whatsappShareVisible, "");
}

	public void setwhatsappShareVisible(String value) {
	editor.putString(whatsappShareVisible, value);
	editor.commit();
}
	public String getwhatsappShareLimit() {
	return prefs.getString(whatsappShareLimit, "");
}

	public void setwhatsappShareLimit(String value) {
	editor.putString(whatsappShareLimit, value);
	editor.commit();
}

	public String getyoutubeSubscriberVisible() {
	return prefs.getString(youtubeSubscriberVisible, "");
}

	public void setyoutubeSubscriberVisible(String value) {
	editor.putString(youtubeSubscriberVisible, value);
	editor.commit();
}
	public String getyoutubeSubscriberlimit() {
	return prefs.getString(youtubeSubscriberlimit, "");
}

	public void setyoutubeSubscriberlimit(String value) {
	editor.putString(youtubeSubscriberlimit, value);
	editor.commit();
}
	public String getparentPointVisible() {
	return prefs.getString(parentPointVisible, "");
}

	public void setparentPointVisible(String value) {
	editor.putString(parentPointVisible, value);
	editor.commit();
}
	/**
	 * Reads "parent_Point_limit" with a capital P; a lowercase spelling elsewhere would be a
	 * different entry.
	 */
	public String getparentPointlimit() {
	return prefs.getString(parentPointlimit, "");
}

	public void setparentPointlimit(String value) {
	editor.putString(parentPointlimit, value);
	editor.commit();
}
	public String getdailyCheckinVisible() {
	return prefs.getString(dailyCheckinVisible, "");
}

	public void setdailyCheckinVisible(String value) {
	editor.putString(dailyCheckinVisible, value);
	editor.commit();
}
	public String getdailyCheckinLimit() {
	return prefs.getString(dailyCheckinLimit, "");
}

	public void setdailyCheckinLimit(String value) {
	editor.putString(dailyCheckinLimit, value);
	editor.commit();
}
	/**
	 * Despite the "is" prefix, this holds a free-form string rather than a boolean.
	 */
	public String getisInstallCount() {
	return prefs.getString(isInstallCount, "");
}

	public void setisInstallCount(String value) {
	editor.putString(isInstallCount, value);
	editor.commit();
}

	/**
	 * Static helper that needs a Context but no Preferences instance; it reports live Wi-Fi state
	 * and does not store it, and it returns a string like the one setWifi_Status accepts.
	 */
	public static String getWiFiStatusPhone(Context context) {
		ConnectivityManager conMan = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getNetworkInfo returns null when the device has no Wi-Fi network info, which is why the
		// null check below is needed before calling isConnected.
		NetworkInfo netInfo = conMan.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

		// Both the no-info case and the present-but-disconnected case give "0"; only a connected
		// Wi-Fi network gives "1".
		if (netInfo != null) {
			if (netInfo.isConnected()) {
				return "1";
			} else {
				return "0";
			}
		} else {
			return "0";
		}
	}

}
