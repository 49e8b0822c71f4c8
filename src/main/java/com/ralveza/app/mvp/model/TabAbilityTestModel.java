/*
 * Loads the ability-test tab's exam list from the server. Each call gets the CommonService
 * Retrofit interface from the repository manager and sends the signed-in user's unit id and user
 * id, the page, a fixed page size and a type. It then unwraps the response envelope into the plain
 * list. Dagger builds the model with the manager and afterwards fills mGson and mApplication, and
 * onDestroy clears both.
 */
package com.ralveza.app.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ralveza.app.Common;
import com.ralveza.app.api.service.CommonService;
import com.ralveza.app.entity.Entity;
import com.ralveza.app.entity.Exam;
import com.ralveza.app.entity.UserData;
import com.ralveza.app.mvp.contract.TabAbilityTestContract;
import com.ralveza.arms.di.scope.FragmentScope;
import com.ralveza.arms.integration.IRepositoryManager;
import com.ralveza.arms.mvp.BaseModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TabAbilityTestModel extends BaseModel implements TabAbilityTestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TabAbilityTestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base class teardown, so any code that still holds the model
        // will see null for both fields from then on.
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<List<Exam>> getExamData(int page, int type) {
        // UserData is read each time this runs, so a change of user takes effect on the next
        // request. If getUser() returns null, the chained call throws a NullPointerException
        // before any request is sent. For example, page 2 with type 1 goes out as (unitid, id, 2,
        // Common.PAGE_SIZE, 1).
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                .examData(UserData.getInstance().getUser().getUnitid(), UserData.getInstance().getUser().getId(), page, Common.PAGE_SIZE, type)
                .flatMap(new Function<Entity<List<Exam>>, ObservableSource<List<Exam>>>() {
                    @Override
                    public ObservableSource<List<Exam>> apply(Entity<List<Exam>> listEntity) throws Exception {
                        // Emits only the result list from the envelope. Observable.just rejects
                        // null, so a response whose result is null ends the stream with an error
                        // instead of emitting an empty item.
                        return Observable.just(listEntity.getResult());
                    }
                });
    }
}
