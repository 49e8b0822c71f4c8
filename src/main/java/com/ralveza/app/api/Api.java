/*
 * Holds the server base address and the relative endpoint paths that the Retrofit service
 * interfaces name in their annotations. Because they are compile-time constants, they can be used
 * inside annotations. Each path starts with a slash, so Retrofit resolves it against the host root
 * of the base URL. REQUEST_SUCCESS is the string code for a reply with no error.
 */
package com.ralveza.app.api;

public interface Api {
  //公共域名
  String APP_DOMAIN = "http://api.training.example/";
  // 无错误
  String REQUEST_SUCCESS = "0";
  // 登录
  String LOGIN = "/user/login";

  //课程介绍
  String CURRICULUM_INFO = "/curriculum/info";
  //课程列表
  String CURRICULUM_LIST_DATA = "/curriculum/data";
  //专家风采列表
  String EXPERT_LIST_DATA = "/expert/data";
  // 考试列表
  String EXAMINATION_DATA = "/examination/data";
  //考试详情
  String EXAMINATION_INFO = "/examination/info";
  //加入课程
  String CURRICULUM_JOIN = "/curriculum/join";
  // 提交考试答案
  String SUB_ANSWER = "/examination/subAnswer";
  //课程记录
  String CURRICULUM_RECORD = "/curriculum/record";
  //添加收藏
  String ADD_COLLECT = "/collection/add";
  //删除收藏
  String DEL_COLLECT = "/collection/del";
  //添加答案
  String ADD_ANSWER = "/examination/addAnswer";
  //我的课程
  String CURRICULUM_MY = "/curriculum/my";
  //优秀班级详情
  String deital_url = "/excellent-class-details/2de6b375e1ba49ba9340a78ed36ddc41";
  //下载资料接口
  String DOWNLOAD_DATA = "/download/data";
  //浏览历史
  String BROWSE_DATA = "/browse/data";
}
