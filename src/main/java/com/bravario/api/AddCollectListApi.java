/*
 * Adds several goods or brands to a user's collection in one request. Each setter turns the id
 * list into CollectList entries that each hold Type and TempleID, and getObservable sends the
 * resulting map to the AddCollectList route.
 */
package com.bravario.api;

import com.alibaba.fastjson.JSON;
import com.bravario.api.inter.AddCollectListService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 添加收藏
 */

public class AddCollectListApi extends BaseApi {

    public AddCollectListApi(HttpOnNextListener onNextListener, RxAppCompatActivity context) {
        super(onNextListener, context);
    }

    public void setProductParam(String userId, List<String> templeID) {

        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        List<Map<String, String>> collectList = new ArrayList<>();
        for (String id : templeID) {
            Map<String, String> data = new HashMap<>();
            data.put("Type","GOODS");
            data.put("TempleID",id);
            collectList.add(data);
        }
        // JSON.toJSON yields a fastjson structure rather than text. For ids "5" and "9" it holds
        // two GOODS entries with TempleID 5 and 9, and an empty list gives an empty array.
        paramMap.put("CollectList", JSON.toJSON(collectList));
    }

    public void setBrandParam(String userId, List<Integer> templeID) {

        paramMap = new ParamMap();
        paramMap.put("UserID", userId);
        List<Map<String, String>> collectList = new ArrayList<>();
        // Each Integer is unboxed, so a null element throws NullPointerException. Each id is
        // turned into text, so 12 is sent as "12".
        for (int id : templeID) {
            Map<String, String> data = new HashMap<>();
            data.put("Type","BRAND");
            data.put("TempleID",id+"");
            collectList.add(data);
        }
        // Unlike setProductParam, this stores the list already serialised as a JSON string.
        paramMap.put("CollectList", JSON.toJSONString(collectList));

    }

    @Override
    public Observable getObservable(Retrofit retrofit) {
        AddCollectListService service = retrofit.create(AddCollectListService.class);
        return service.addCollectList(getApiUrl(API.AddCollectList), paramMap.getParamMap());
    }

}
