/*
 * Retrofit calls for courses, exams, answers, learning records and downloads. Every method is a
 * POST whose arguments go in the URL query string, not the body, and each reply arrives wrapped in
 * Entity. List calls take a pageNumber and pageSize. Most return a ListEntry page, but examData
 * returns a plain List and also filters by an integer status.
 */
package com.ralveza.app.api.service;

import com.ralveza.app.api.Api;
import com.ralveza.app.entity.Course;
import com.ralveza.app.entity.Download;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.entity.ListEntry;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CommonService {

    //课程列表
    @POST(Api.CURRICULUM_LIST_DATA)
    Observable<Entity<ListEntry<Course>>> curriculumData(@Query("unitid") String unitid,
                                                         @Query("uid") String uid,
                                                         @Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize
    );

    //考试列表
    @POST(Api.EXAMINATION_DATA)
    Observable<Entity<List<Exam>>> examData(@Query("unitid") String unitid,
                                            @Query("uid") String uid,
                                            @Query("pageNumber") int pageNumber,
                                            @Query("pageSize") int pageSize,
                                            @Query("status") int status
    );

    //考试详情
    @POST(Api.EXAMINATION_INFO)
    Observable<Entity<Exam>> examInfo(@Query("id") String id,
                                      @Query("uid") String uid);

    //提交考试答案
    @POST(Api.SUB_ANSWER)
    Observable<Entity<String>> subAnswer(@Query("uid") String uid,
                                         @Query("examinationid") String examinationid,
                                         @Query("answer_text") String answer_text,
                                         @Query("surplustime") String surplustime);

    //添加答案
    @POST(Api.ADD_ANSWER)
    Observable<Entity<String>> addAnswer(@Query("uid") String uid,
                                         @Query("examinationid") String examinationid,
                                         @Query("answer_text") String answer_text,
                                         @Query("surplustime") String surplustime);

    //课程记录
    @POST(Api.CURRICULUM_RECORD)
    Observable<Entity<String>> addRecord(@Query("uid") String uid,
                                         @Query("curriculum_id") String curriculum_id,
                                         @Query("record") String record);

    //我的课程
    @POST(Api.CURRICULUM_MY)
    Observable<Entity<ListEntry<Course>>> myClass(@Query("uid") String uid,
                                                  @Query("pageNumber") int pageNumber,
                                                  @Query("pageSize") int pageSize
    );

    //课程详情
    @POST(Api.CURRICULUM_INFO)
    Observable<Entity<Course>> curriculumInfo(@Query("id") String id,
                                              @Query("uid") String uid);

    /**
     * Download list page: unlike the other list calls it sends no uid, only the unit id and paging
     * values, and it returns Download items in a ListEntry.
     */
    @POST(Api.DOWNLOAD_DATA)
    Observable<Entity<ListEntry<Download>>> downloadData(
            @Query("unitid") String unitid,
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize
    );

}
