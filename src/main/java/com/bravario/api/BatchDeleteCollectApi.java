/*
 * Deletes several collection entries in one request by joining their ids into a comma list and
 * appending it to the MyCollect/BatchDelete/ path.
 */
package com.bravario.api;

import com.bravario.api.inter.BatchDeleteCollectService;
import com.bravario.net.Api.BaseApi;
import com.bravario.net.listener.HttpOnNextListener;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

/**
 * @功能描述 批量删除我的收藏列表
 */
public class BatchDeleteCollectApi extends BaseApi {
    String idListStr;

    public BatchDeleteCollectApi(HttpOnNextListener listener, RxAppCompatActivity context) {
        super(listener, context);
    }

    public void setParam(List<String> idList) {
        // Ids are joined without escaping, and a comma follows every element except the last, so
        // ["3","7","9"] gives 3,7,9. An empty list gives an empty string, which leaves the URL
        // ending in the slash.
        StringBuffer idBuffer = new StringBuffer();
        int index = 0;
        for (String id : idList) {
            idBuffer.append(id);
            if (index < idList.size() - 1) {
                idBuffer.append(",");
            }
            ++index;
        }
        idListStr = idBuffer.toString();
    }


    @Override
    public Observable getObservable(Retrofit retrofit) {
        BatchDeleteCollectService service = retrofit.create(BatchDeleteCollectService.class);
        return service.deleteCollectList(getApiUrl("MyCollect/BatchDelete/")+ idListStr);
    }
}
