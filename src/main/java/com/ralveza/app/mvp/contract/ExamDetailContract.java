/*
 * Exam detail contract. The model fetches an Exam by id, and it sends answer text with a
 * surplustime string through addAnswer or subAnswer, each returning an Entity<String>. The view
 * takes the Exam through setData and an answer result through setSocore.
 */
package com.ralveza.app.mvp.contract;

import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.arms.mvp.IModel;
import com.ralveza.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExamDetailContract {

    interface View extends IView {
        void setData(Exam data);

        void setSocore(Entity<String> data);
    }

    interface Model extends IModel {
        Observable<Exam> getExamInfo(String examid);

        Observable<Entity<String>> addAnswer(String examinationid, String answerText, String surplustime);

        Observable<Entity<String>> subAnswer(String examinationid, String answerText, String surplustime);
    }
}
