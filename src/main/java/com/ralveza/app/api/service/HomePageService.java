/*
 * Retrofit calls behind the home page: a paged expert list for a unit, and joining a course. Both
 * are POSTs with query parameters.
 */
package com.ralveza.app.api.service;

import com.ralveza.app.api.Api;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Expert;
import com.ralveza.app.entity.ListEntry;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface HomePageService {

  //专家风采列表
  @POST(Api.EXPERT_LIST_DATA)
  Observable<Entity<ListEntry<Expert>>> expertData(@Query("unitid") String unitid,
                                                   @Query("pageNumber") int pageNumber,
                                                   @Query("pageSize") int pageSize
  );

  /**
   * Joining needs the user id and the course id, and the reply body is only a string.
   */
  @POST(Api.CURRICULUM_JOIN)
  Observable<Entity<String>> curriculumJoin(@Query("uid") String uid,
                                            @Query("curriculum_id") String curriculum_id);

}
