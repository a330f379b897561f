/*
 * Declares the Retrofit endpoints the app calls. Each method sends its RequestBody as the POST
 * body to a path relative to the client's base URL. It returns a Call whose body is typed as a raw
 * String, leaving parsing to the caller. A request runs only when the returned Call is executed or
 * enqueued.
 */
package com.midetra.pahdwallpapers.retrofit;

import android.util.Base64;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Interface fields are implicitly static and final, so this Basic header value is built once.
     * NO_WRAP keeps the Base64 text on one line, since a line break would corrupt the header.
     */
    String basicAuth = "Basic "
            + Base64.encodeToString(
            String.format("%s:%s", "API_USERNAME", "API_PASSWORD")
                    .getBytes(), Base64.NO_WRAP
    );

    @POST("userauthentication/users/users_post/")
    Call<String> registration(@Body RequestBody params);

    @POST("tagpoint_history/users/users_post/")
    Call<String> getCreaditeHistory(@Body RequestBody params);

    @POST("tagpoint/users/users_post/")
    Call<String> doAddPoint(@Body RequestBody params);

    @POST("package/users/users_post/")
    Call<String> getAppInstall(@Body RequestBody params);

    @POST("parentpoint/users/users_post/")
    Call<String> getParentCodeVeryFy(@Body RequestBody params);

    @POST("myfriend/users/users_post/")
    Call<String> getFriendList(@Body RequestBody params);

    @POST("moreapp/users/users_post/")
    Call<String> getMoreApp();

    @POST("spinwin/users/users_post/")
    Call<String> getSpin(@Body RequestBody params);

    @POST("support/users/users_post/")
    Call<String> getSupport(@Body RequestBody params);

    @POST("support_history/users/users_post/")
    Call<String> getSupportHistory(@Body RequestBody params);

    @POST("Faq/users/user_post")
    Call<String> getFaq(@Body RequestBody params);

    @POST("giftcard/users/users_post/")
    Call<String> getGiftCardList(@Body RequestBody params);

    @POST("redeem/users/users_post/")
    Call<String> doReddeemVoucher(@Body RequestBody params);

    @POST("redeemhistory/users/users_post/")
    Call<String> getgiftCardHistory(@Body RequestBody params);

}
