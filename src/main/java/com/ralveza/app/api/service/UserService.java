/*
 * Retrofit calls for user-side data: a user listing, course favourites and browsing history. All
 * are POSTs with query parameters except the listing, which is a GET.
 */
package com.ralveza.app.api.service;

import com.ralveza.app.api.Api;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.ListEntry;
import com.ralveza.app.entity.User;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {
    String HEADER_API_VERSION = "Accept: application/vnd.github.v3+json";

    /**
     * Unlike the other calls, this reply is a bare List, not wrapped in Entity, which matches the
     * source type CommonCache.getUsers takes. since and per_page set where the list starts and how
     * many users it holds.
     */
    @Headers({HEADER_API_VERSION})
    @GET("/users")
    Observable<List<User>> getUsers(@Query("since") int index,
                                    @Query("per_page") int size);

    @POST(Api.DEL_COLLECT)
    Observable<Entity<String>> delCollect(@Query("uid") String uid,
                                          @Query("curriculum_id") String curriculum_id);

    @POST(Api.BROWSE_DATA)
    Observable<Entity<ListEntry<Course>>> myHistory(@Query("uid") String uid,
                                                    @Query("pageNumber") int pageNumber,
                                                    @Query("pageSize") int pageSize
    );

    //添加收藏
    @POST(Api.ADD_COLLECT)
    Observable<Entity<String>> addCollect(@Query("uid") String uid,
                                          @Query("curriculum_id") String curriculum_id);

}
