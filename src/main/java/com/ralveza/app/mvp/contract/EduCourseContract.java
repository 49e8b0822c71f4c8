/*
 * Reuses HomePageContract unchanged; neither its view nor its model adds methods.
 */
package com.ralveza.app.mvp.contract;

public interface EduCourseContract {

    interface View extends HomePageContract.View {
    }

    interface Model extends HomePageContract.Model {
    }
}
