/*
 * Holds the key-value parameters for one request. Callers chain put to add values, then
 * getParamMap returns the same backing map after filling in user fields from TeamaxApplication
 * that the caller did not set.
 */
package com.bravario.api;

import com.bravario.TeamaxApplication;
import com.bravario.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ParamMap {
    //进行网络请求的时候的参数集合

    private Map<String, Object> paramMap;

    public ParamMap() {
        paramMap = new HashMap<>();
    }

    /**
     * Keys are trimmed, so " UserID" and "UserID" share one entry and the later put wins. A null
     * value is stored as "".
     */
    public ParamMap put(String key, Object val) {
        //值为 null 的时候  参数为 ""
        if (val == null) {
            val = "";
        }
        paramMap.put(key.trim(), val);
        return this;
    }

    /**
     * Each call can add entries to the live map and returns that map, not a copy. Example: a map
     * holding only GoodsID gains UserID and UserRank when the application values are non-empty,
     * and gains IsTeamaxVip whatever its value.
     */
    public Map<String, Object> getParamMap() {
        if (paramMap != null) {
            if(!paramMap.containsKey("UserID") && StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserID())){//默认添加UserID
                paramMap.put("UserID", TeamaxApplication.getInstance().getUserID());
            }
            if(!paramMap.containsKey("UserRank") && StringUtil.isNotEmpty(TeamaxApplication.getInstance().getUserRank())){//默认添加UserRank
                paramMap.put("UserRank", TeamaxApplication.getInstance().getUserRank());
            }
            if(!paramMap.containsKey("IsTeamaxVip")){//默认添加会员状态
                paramMap.put("IsTeamaxVip", TeamaxApplication.getInstance().getIsTeamaxVip());
            }
        }
        return paramMap;
    }
}
