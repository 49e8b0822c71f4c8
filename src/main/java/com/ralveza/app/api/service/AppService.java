/*
 * Retrofit login call that sends username and password as form-encoded fields in a POST body. It
 * returns the server reply wrapped in Entity, holding the User.
 */
package com.ralveza.app.api.service;

import com.ralveza.app.api.Api;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.User;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AppService {

  // 密码登录
  @FormUrlEncoded
  @POST(Api.LOGIN)
  Observable<Entity<User>> passwordlogin(@Field("username") String username,
                                         @Field("password") String password);
}
