/*
 * Sends a POST with no body to the given URL and parses the reply as an object wrapper carrying a
 * UsersEntityModel.
 */
package com.bravario.api.inter;

import com.bravario.model.BaseObjectResModel;
import com.bravario.model.UsersEntityModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 根据用户编号,查询用户信息
 */

public interface QueryUsersEntityService {
    @POST
    Observable<BaseObjectResModel<UsersEntityModel>> queryUsersEntity(@Url String Url);
}
