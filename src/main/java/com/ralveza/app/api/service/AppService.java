package com.ralveza.app.api.service;

import com.ralveza.app.api.Api;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.User;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AppService {

  // 密码登录
  @POST(Api.LOGIN)
  Observable<Entity<User>> passwordlogin(@Query("username") String username,
                                         @Query("password") String password);
}
