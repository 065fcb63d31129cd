/*
 * Caches the signed-in user in a static field backed by an ObjectBox table. getCurrentUser loads
 * the first stored row on demand, saveCurrentUser writes a user through to storage, and
 * clearCurrentUser deletes the cached one. logout sends the push registration id and the user id
 * to the server and clears the local user. When the server answers, it closes every activity and
 * opens the splash screen.
 */
package com.selravia.core.session;

import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.selravia.App;
import com.selravia.business_manager.base_classes.BaseActivity;
import com.selravia.business_manager.observers.RequestObserver;
import com.selravia.business_manager.utils.ErrorLogger;
import com.selravia.business_manager.utils.LogUtils;
import com.selravia.outman.activity.SplashActivity;
import com.selravia.outman.models.UserModel;
import com.selravia.outman.net.RetrofitClient;
import com.selravia.outman.net.RxSchedulers;

import io.objectbox.exception.DbException;

import java.util.HashMap;
import java.util.Map;

public class UserSession {
    public static UserModel currentUser = null;

    public static void clearCurrentUser() {
        // When nothing is cached, nothing is deleted, even if a row is still stored.
        if (currentUser != null) {
            currentUser.deleteInDb();
            currentUser = null;
        }
    }

    public static UserModel getCurrentUser() {
        if (currentUser == null) {
            io.objectbox.Box<UserModel> useModelBox =
                    App.getInstance().getBoxStore().boxFor(UserModel.class);
            try {
                //取表中保存的登录用户
                UserModel userModel = useModelBox.query().build().findFirst();
                if(null == userModel){
                    return null;
                }
                currentUser = userModel;
            } catch (DbException e) {
               // On a database error the table is wiped, so later calls find no stored user and
               // return null.
               ErrorLogger.INSTANCE.logError(e.toString());
               currentUser = null;
               useModelBox.removeAll();//清空表
            }
        }
        return currentUser;
    }

    public static void logout(BaseActivity activity) {
        Map<String, String> params = new HashMap<>();
        String token = JPushInterface.getRegistrationID(App.getInstance());
        params.put("pushToken", token);
        // Reads the field directly, so the user must already be cached or this throws
        // NullPointerException.
        params.put("id", String.valueOf(currentUser.getUserId()));
        LogUtils.logError("TAG", "logout: push token:" + token);
        RetrofitClient.getApiService().logOut(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(new RequestObserver<String>(activity,true) {
                    @Override
                    public void onNext(String userModelBaseModel) {
                        super.onNext(userModelBaseModel);
                        BaseActivity.Companion.finishAll();
                        activity.startActivity(new Intent(activity, SplashActivity.class));
                    }
                });
        // Runs right after subscribing, so whether the local user is gone before onNext depends on
        // the schedulers that applySchedulers installs.
        clearCurrentUser();
    }

    public static void saveCurrentUser(UserModel userModel) {
        if (userModel == null) {
            return;
        }
        // Null input is ignored above, so the cache is never replaced with null here; the value
        // returned by saveToDb is stored through setMId.
        currentUser = userModel;
        //存入objectbox中
        userModel.setMId(userModel.saveToDb());
    }
}
