/*
 * Drives a home-page RecyclerView whose rows are a mixed list of models, each picking its row
 * layout through getViewType (1 banner, 2 entrance, 3 title, 4 group buy, 5 seckill, 6 activity
 * area, 7 product, 8 brand special, 9 look more, 10 coupons, anything else load-more). Section
 * data arrives through setters that store it in fields and mostly call notifyDataSetChanged;
 * onBindCommonViewHolder then copies those fields into the row's model and wires every click to
 * OnHomePageClickListener. The banner, group-buy, seckill and activity holders are kept in fields
 * when created, so onPause, onResume and passSecond can reach them, while attach and detach start
 * and stop their animations. Hide flags gate both a section row and its title row. The seckill tab
 * list must be set before setSeckillProductModelList, which reads the selected tab.
 */
package com.bravario.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravario.adapter.viewHolder.BannerViewHolder;
import com.bravario.adapter.viewHolder.HomeActivityViewHolder;
import com.bravario.adapter.viewHolder.HomeCouponViewHolder;
import com.bravario.adapter.viewHolder.HomeEntranceViewHolder;
import com.bravario.adapter.viewHolder.HomeGroupBuyViewHolder;
import com.bravario.adapter.viewHolder.HomeLookMoreViewHolder;
import com.bravario.adapter.viewHolder.HomeProductViewHolder;
import com.bravario.adapter.viewHolder.HomeSeckillViewHolder;
import com.bravario.adapter.viewHolder.HomeSpecialViewHolder;
import com.bravario.adapter.viewHolder.HomeTitleViewHolder;
import com.bravario.adapter.viewHolder.LoadMoreViewHolder;
import com.bravario.common.base.adapter.BaseAdapter;
import com.bravario.common.base.viewHolder.BaseViewHolder;
import com.bravario.common.listener.OnItemClickListener;
import com.bravario.common.util.CollectionUtil;
import com.bravario.common.util.GroupBuyDateUtil;
import com.bravario.common.util.StringUtil;
import com.bravario.model.BannerItemModel;
import com.bravario.model.BaseViewTypeModel;
import com.bravario.model.BrandLibItemModel;
import com.bravario.model.GroupBuyItemModel;
import com.bravario.model.HomeActivityItemModel;
import com.bravario.model.HomeActivityModel;
import com.bravario.model.HomeCouponModel;
import com.bravario.model.HomeEntranceItemModel;
import com.bravario.model.HomeEntranceModel;
import com.bravario.model.HomeGroupBuyModel;
import com.bravario.model.HomeGroupBuyTabModel;
import com.bravario.model.HomeLookMoreModel;
import com.bravario.model.HomeSeckillModel;
import com.bravario.model.HomeSeckillProductModel;
import com.bravario.model.HomeSpecialModel;
import com.bravario.model.HomeTitleModel;
import com.bravario.model.ProductItemModel;
import com.bravario.model.ReceivableCouponModel;
import com.bravario.widget.bannerview.BannerRecycleView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 首页适配器
 */

public class HomePageAdapter extends BaseAdapter<BaseViewTypeModel, BaseViewHolder> {

    /**
     * May stay null; every forwarding callback below checks it first, so clicks made before
     * setOnHomePageClickListener are dropped.
     */
    private OnHomePageClickListener onHomePageClickListener;

    /**
     * Banner管理者
     */
    private BannerViewHolder bannerViewHolder;

    /***
     * 为你推荐好卷的管理者
     */
    private List<ReceivableCouponModel> couponModelList;
    /**
     * Starts true, so the coupon row and its title stay hidden until setHideCoupon(false) is
     * called.
     */
    private boolean isHideCoupon = true;

    /**
     * 拼团活动的管理者
     */
    private boolean isHideGroupBuy = true;
    /**
     * Set each time a type 4 holder is created, so it points at the most recently created one;
     * onPause, onResume and passSecond act on that holder only.
     */
    private HomeGroupBuyViewHolder homeGroupBuyViewHolder;
    /**
     * Banner数据
     */
    private List<BannerItemModel> bannerItemModelList = new ArrayList<>();
    /**
     * 拼团Tab数据
     */
    private List<HomeGroupBuyTabModel> groupBuyTabModelList = new ArrayList<>();
    /**
     * Null until setGroupBuyItemModelList runs; that setter writes a status and a countdown onto
     * each item before this list is handed to the row model at bind time.
     */
    private List<GroupBuyItemModel> groupBuyItemModelList;
    /**
     * Shared by the group-buy, seckill and activity setters. Each one overwrites it only with a
     * non-empty value, so the last non-empty server date wins, and it stays null until one
     * arrives.
     */
    private String serverDate;
    /**
     * Index of the selected group-buy tab. The tab click listener updates it,
     * setGroupBuyTabModelList resets it to 0, and a goods click uses it to look up the tab in
     * groupBuyTabModelList.
     */
    private int groupbuyTabIndex = 0;
    /**
     * 秒杀活动管理者
     */
    private boolean isHideSeckill = true;
    /**
     * Same role as homeGroupBuyViewHolder, for the type 5 row; passSecond uses it, but the pause
     * and attach hooks do not.
     */
    private HomeSeckillViewHolder homeSeckillViewHolder;
    /**
     * 秒杀Tab数据
     */
    private List<HomeGroupBuyTabModel> seckillTabModelList = new ArrayList<>();
    /**
     * Null until setSeckillProductModelList runs; copied into the seckill model on each bind.
     */
    private List<HomeSeckillProductModel> seckillProductModelList;
    /**
     * Selected seckill tab. The tab click listener updates it and setSeckillTabModelList resets it
     * to 0; setSeckillProductModelList and the product click both read the tab at this index.
     */
    private int seckillTabIndex = 0;
    /**
     * One countdown for the whole selected seckill tab, computed in setSeckillProductModelList and
     * copied into the model on bind.
     */
    private int seckillCountDown = 0;
    /**
     * 活动专区的管理者
     */
    private boolean isHideActivity = true;
    /**
     * Holder of the most recently created type 6 row, reached by onPause and onResume.
     */
    private HomeActivityViewHolder homeActivityViewHolder;
    /**
     * When null, binding leaves the activity model's banner list unchanged and passes an empty end
     * set.
     */
    private List<HomeActivityItemModel> activityItemModelList;

    /**
     * Extra entrance items that are appended to the entrance model's own list on bind, but only
     * when that list holds exactly four items.
     */
    private List<HomeEntranceItemModel> entranceItemModelList;


    /**
     * The row list goes to BaseAdapter; this class reads rows and appends to them through mDatas.
     */
    public HomePageAdapter(List<BaseViewTypeModel> datas, Context mContext) {
        super(datas, mContext);
    }

    public void setOnHomePageClickListener(OnHomePageClickListener onHomePageClickListener) {
        this.onHomePageClickListener = onHomePageClickListener;
    }

    /**
     * 停止动画
     */
    public void onPause() {
        // Stops the group-buy, banner and activity holders when they exist; a null field means
        // that row was never created, so it is skipped.
        if (homeGroupBuyViewHolder != null) {
            homeGroupBuyViewHolder.stop();
        }
        if (bannerViewHolder != null) {
            bannerViewHolder.onStop();
        }
        if (homeActivityViewHolder != null) {
            homeActivityViewHolder.onStop();
        }
    }

    /**
     * 开启动画
     */
    public void onResume() {
        // Mirrors onPause for the same three holders.
        if (homeGroupBuyViewHolder != null) {
            homeGroupBuyViewHolder.start();
        }
        if (bannerViewHolder != null) {
            bannerViewHolder.onStart();
        }
        if (homeActivityViewHolder != null) {
            homeActivityViewHolder.onStart();
        }
    }

    /**
     * 是否展示拼团Item
     */
    public void setHideGroupBuy(boolean hideGroupBuy) {
        // A full refresh is needed because the flag is read when binding both the group-buy row
        // and its title row.
        isHideGroupBuy = hideGroupBuy;
        notifyDataSetChanged();
    }

    /**
     * 是否展示秒杀Item
     */
    public void setHideSeckill(boolean hideSeckill) {
        isHideSeckill = hideSeckill;
        notifyDataSetChanged();
    }

    /**
     * 是否展示活动专区Item
     */
    public void setHideActivity(boolean hideActivity) {
        // No refresh is triggered here, so the new flag takes effect on the next bind, for example
        // after setActivityItemModelList notifies.
        isHideActivity = hideActivity;
    }

    public void setHideCoupon(boolean hideCoupon) {
        isHideCoupon = hideCoupon;
        // Only hiding triggers a refresh; a change to shown appears after a later notify or
        // rebind.
        if (isHideCoupon) {
            notifyDataSetChanged();
        }
    }

    /**
     * 设置Banner数据
     */
    public void setBannerItemModelList(List<BannerItemModel> bannerItemModelList) {
        // Binding rebuilds the banner URL list from this list, and banner clicks index into it.
        this.bannerItemModelList = bannerItemModelList;
        notifyDataSetChanged();
    }


    /**
     * 设置拼团Tab数据
     */
    public void setGroupBuyTabModelList(List<HomeGroupBuyTabModel> groupBuyTabModelList) {
        this.groupBuyTabModelList = groupBuyTabModelList;
        // Reset so the selected index points at the first tab of the new list, not at a position
        // in the old one.
        groupbuyTabIndex = 0;
    }

    /**
     * 设置秒杀Tab数据
     */
    public void setSeckillTabModelList(List<HomeGroupBuyTabModel> seckillTabModelList) {
        // Must run before setSeckillProductModelList, which calls get(seckillTabIndex) on this
        // list; an empty list there makes that get throw.
        this.seckillTabModelList = seckillTabModelList;
        seckillTabIndex = 0;
    }

    public void setCouponModelList(List<ReceivableCouponModel> couponModelList) {
        // No refresh here; the coupon row picks the list up on its next bind.
        this.couponModelList = couponModelList;
    }

    /**
     * 设置拼团Item数据
     */
    public void setGroupBuyItemModelList(List<GroupBuyItemModel> groupBuyItemModelList, String serverDate) {

        // The list is kept by reference and its items are changed in place below, so the caller's
        // items carry status and countdown too.
        this.groupBuyItemModelList = groupBuyItemModelList;
        // An empty argument keeps the earlier server date, so countdowns are measured against the
        // last non-empty date this adapter received.
        if (StringUtil.isNotEmpty(serverDate)) {
            this.serverDate = serverDate;
        }
        // 设置拼团活动状态及倒计时
        for (GroupBuyItemModel groupBuyItem : CollectionUtil.isEmpty(groupBuyItemModelList)
                ? new ArrayList<GroupBuyItemModel>() : groupBuyItemModelList) {
            // The status comes from the item's begin date compared with the server date; a null or
            // empty list is replaced by a new empty list, so the loop does nothing.
            int status = GroupBuyDateUtil.getStatus(groupBuyItem.getBeginDate(), this.serverDate);
            int count = 0;
            // Status 0 counts down to the item's begin date; any other status counts down to its
            // end date. Status and countdown are written onto each item.
            if (status == 0) {
                count = GroupBuyDateUtil.getCountDown(groupBuyItem.getBeginDate(), "-", this.serverDate, "-");
            } else {
                count = GroupBuyDateUtil.getCountDown(groupBuyItem.getEndDate(), "-", this.serverDate, "-");
            }
            // The group-buy holder gets these items through the model on bind, so these stored
            // values are what it shows.
            groupBuyItem.setCountDown(count);
            groupBuyItem.setStatus(status);
        }

        notifyDataSetChanged();
    }

    /**
     * 设置秒杀Item数据
     */
    public void setSeckillProductModelList(List<HomeSeckillProductModel> seckillProductModelList, String serverDate) {

        // Unlike group buy, the countdown computed below is one value for the selected tab, not
        // one value per product.
        this.seckillProductModelList = seckillProductModelList;
        if (StringUtil.isNotEmpty(serverDate)) {
            this.serverDate = serverDate;
        }
        // 设置秒杀剩余时间
        HomeGroupBuyTabModel seckillTab = seckillTabModelList.get(seckillTabIndex);
        // A coming tab (status 0) counts down to its start, the running one to its end. The tab
        // dates use "/" as their separator and the server date uses "-". It is compared
        // with this.serverDate, so an empty argument falls back to the last known server date.
        seckillCountDown = GroupBuyDateUtil.getCountDown(seckillTab.getStatus() == 0
                ? seckillTab.getFromData() : seckillTab.getToData(), "/", this.serverDate, "-");

        notifyDataSetChanged();
    }


    /**
     * 设置活动专区Item数据
     */
    public void setActivityItemModelList(List<HomeActivityItemModel> activityItemModelList, String serverDate) {
        // Only stored here; the end-date check against serverDate happens each time the activity
        // row binds.
        this.activityItemModelList = activityItemModelList;
        if (StringUtil.isNotEmpty(serverDate)) {
            this.serverDate = serverDate;
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the stored list itself, so a caller can map the position from onActivityItemClick
     * back to an item.
     */
    public List<HomeActivityItemModel> getActivityItemModelList() {
        return this.activityItemModelList;
    }

    public void setEntranceItemModelList(List<HomeEntranceItemModel> entranceItemModelList) {
        this.entranceItemModelList = entranceItemModelList;
        notifyDataSetChanged();
    }

    /**
     * Appends rows at the end of the list and refreshes the whole list.
     */
    public void addList(List<? extends BaseViewTypeModel> list) {
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 传递拼团活动，秒杀活动倒计时
     *
     * @param groupBuyTime 拼团活动倒计时
     * @param seckillTime  秒杀活动倒计时
     */
    public void passSecond(int groupBuyTime, int seckillTime) {
        // Forwards the two countdown values to the kept holders. Only the most recently created
        // group-buy and seckill holders receive them.
        if (homeGroupBuyViewHolder != null) {
            homeGroupBuyViewHolder.passSecond(groupBuyTime);
        }
        if (homeSeckillViewHolder != null) {
            homeSeckillViewHolder.passSecond(seckillTime);
        }
    }

    /**
     * Creates the holder for a view type. Types 1, 4, 5 and 6 are also stored in fields for the
     * lifecycle and countdown calls. Every unlisted type gets a LoadMoreViewHolder, and the banner
     * holder is built without the parent.
     */
    @Override
    public BaseViewHolder onCreateCommonViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder mViewHolder;
        switch (viewType) {
            case 1:
                bannerViewHolder = new BannerViewHolder(mContext);
                mViewHolder = bannerViewHolder;
                break;
            case 2:
                mViewHolder = new HomeEntranceViewHolder(mContext, parent);
                break;
            case 3:
                mViewHolder = new HomeTitleViewHolder(mContext, parent);
                break;
            case 4:
                homeGroupBuyViewHolder = new HomeGroupBuyViewHolder(mContext, parent);
                mViewHolder = homeGroupBuyViewHolder;
                break;
            case 5:
                homeSeckillViewHolder = new HomeSeckillViewHolder(mContext, parent);
                mViewHolder = homeSeckillViewHolder;
                break;
            case 6:
                homeActivityViewHolder = new HomeActivityViewHolder(mContext, parent);
                mViewHolder = homeActivityViewHolder;
                break;
            case 7:
                mViewHolder = new HomeProductViewHolder(mContext, parent);
                break;
            case 8:
                mViewHolder = new HomeSpecialViewHolder(mContext, parent);
                break;
            case 9:
                mViewHolder = new HomeLookMoreViewHolder(mContext, parent);
                break;
            case 10:
                mViewHolder = new HomeCouponViewHolder(mContext, parent);
                break;
            default:
                mViewHolder = new LoadMoreViewHolder(mContext, parent);
                break;
        }
        return mViewHolder;

    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // Stops a row's animation when it scrolls off screen, matching onViewAttachedToWindow.
        // Exceptions are printed and swallowed, and seckill holders are not handled here.
        super.onViewDetachedFromWindow(holder);
        try {
            if (holder instanceof HomeActivityViewHolder) {
                ((HomeActivityViewHolder) holder).onStop();
            } else if (holder instanceof HomeGroupBuyViewHolder) {
                ((HomeGroupBuyViewHolder) holder).stop();
            } else if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).onStop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        // Restarts the activity, group-buy or banner animation when its row comes back on screen.
        super.onViewAttachedToWindow(holder);
        try {
            if (holder instanceof HomeActivityViewHolder) {
                ((HomeActivityViewHolder) holder).onStart();
            } else if (holder instanceof HomeGroupBuyViewHolder) {
                ((HomeGroupBuyViewHolder) holder).start();
            } else if (holder instanceof BannerViewHolder) {
                ((BannerViewHolder) holder).onStart();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindCommonViewHolder(BaseViewHolder holder, int position, final BaseViewTypeModel model) {
        // Switches on the model's view type. This matches the holder's type because
        // getItemViewType reads the same model.
        switch (model.getViewType()) {
            case 1://Banner
                // The URL list is rebuilt from bannerItemModelList on every bind. A click looks
                // its position up in that field when the click happens, so it reads whatever list
                // is current then.
                BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
                List<String> bannerUrlList = new ArrayList<>();
                for (BannerItemModel bannerItemModel : bannerItemModelList) {
                    bannerUrlList.add(bannerItemModel.getImgUrl());
                }
                bannerViewHolder.setData(bannerUrlList);
                bannerViewHolder.setOnBannerItemClickListener(new BannerViewHolder.OnBannerItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onBannerItemClick(position,
                                    bannerItemModelList.get(position));
                        }
                    }
                });
                break;
            case 2://入口
                HomeEntranceViewHolder entranceViewHolder = (HomeEntranceViewHolder) holder;
                HomeEntranceModel entranceModel = (HomeEntranceModel) model;
                // Checking for exactly four stops a second append. For example, 4 own items plus 3
                // extras gives 7, and the next bind sees 7 and skips. If entranceItemModelList is
                // empty, the four items are shown as they are.
                if (entranceModel.getItemModelList().size() == 4 && !CollectionUtil.isEmpty(entranceItemModelList)) {
                    entranceModel.getItemModelList().addAll(entranceItemModelList);
                }
                entranceViewHolder.setData(entranceModel);
                if (entranceViewHolder.adapter != null) {
                    entranceViewHolder.adapter.setOnItemClickListener(new OnItemClickListener<HomeEntranceItemModel>() {
                        @Override
                        public void onItemClick(HomeEntranceItemModel model, int position) {
                            if (onHomePageClickListener != null) {
                                // Reports the item's own stored position, not the adapter position
                                // the inner adapter passed in.
                                onHomePageClickListener.onEntranceItemClick(model, model.getPosition());
                            }
                        }
                    });
                }
                break;
            case 3://标题
                final HomeTitleModel homeTitleModel = (HomeTitleModel) model;
                HomeTitleViewHolder homeTitleViewHolder = (HomeTitleViewHolder) holder;
                homeTitleViewHolder.setData(homeTitleModel);
                // The "more" listener is cleared in the else branch because recycled holders would
                // otherwise keep a listener from an earlier title.
                if (homeTitleModel.isShowMore()) {
                    homeTitleViewHolder.moreTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onHomePageClickListener != null) {
                                onHomePageClickListener.onShowAreaProductListClick(homeTitleModel.getPosition()
                                        , homeTitleModel.getType());
                            }
                        }
                    });
                } else {
                    homeTitleViewHolder.moreTv.setOnClickListener(null);
                }

                // Title rows are hidden by matching their text exactly against four fixed section
                // titles, so a title is hidden only when its text matches and that section's hide
                // flag is set.
                if ("为你推荐好券".equals(homeTitleModel.getTitle()) && isHideCoupon) {
                    ((HomeTitleViewHolder) holder).setIsHide(true);
                } else if ("拼团活动".equals(homeTitleModel.getTitle()) && isHideGroupBuy) {
                    ((HomeTitleViewHolder) holder).setIsHide(true);
                } else if ("秒杀活动".equals(homeTitleModel.getTitle()) && isHideSeckill) {
                    ((HomeTitleViewHolder) holder).setIsHide(true);
                } else if ("活动专区".equals(homeTitleModel.getTitle()) && isHideActivity) {
                    ((HomeTitleViewHolder) holder).setIsHide(true);
                } else {
                    ((HomeTitleViewHolder) holder).setIsHide(false);
                }
                break;

            case 4://拼团活动
                HomeGroupBuyViewHolder homeGroupBuyViewHolder = (HomeGroupBuyViewHolder) holder;
                // A hidden row returns before any data or listener is set, so it keeps whatever it
                // showed before.
                if (isHideGroupBuy) {
                    ((HomeGroupBuyViewHolder) holder).setIsHide(true);
                    return;
                } else {
                    ((HomeGroupBuyViewHolder) holder).setIsHide(false);
                }
                final HomeGroupBuyModel homeGroupBuyModel = (HomeGroupBuyModel) model;
                // The adapter's current lists, tabs and server date are injected into the model on
                // every bind, so setters only need to store fields and notify.
                homeGroupBuyModel.setGroupBuyItemModelList(groupBuyItemModelList);
                homeGroupBuyModel.setModelList(groupBuyTabModelList);
                homeGroupBuyModel.setServerDate(serverDate);
                homeGroupBuyViewHolder.setData(homeGroupBuyModel, groupbuyTabIndex);

                // The tab index is recorded before forwarding, so later goods clicks look up the
                // tab the user last chose.
                homeGroupBuyViewHolder.adapter.setOnItemClickListener(new OnItemClickListener<HomeGroupBuyTabModel>() {
                    @Override
                    public void onItemClick(HomeGroupBuyTabModel model, int position) {
                        /**记录下tab当前位置*/
                        groupbuyTabIndex = position;
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onGroupBuyTabClick(model, position);
                        }
                    }
                });
                if (homeGroupBuyViewHolder.groupBuyGoodAdapter != null) {
                    homeGroupBuyViewHolder.groupBuyGoodAdapter.setOnItemClickListener(
                            new OnItemClickListener<GroupBuyItemModel>() {
                                @Override
                                public void onItemClick(GroupBuyItemModel model, int position) {
                                    if (onHomePageClickListener != null) {
                                        // For a tab with status 1 the tab's to-date is passed; for
                                        // any other status its from-date is passed. The selected
                                        // tab's status goes along with it.
                                        HomeGroupBuyTabModel groupBuyTabModel =
                                                groupBuyTabModelList.get(groupbuyTabIndex);
                                        String startData = groupBuyTabModel.getFromData();
                                        if (groupBuyTabModel.getStatus() == 1) {
                                            startData = groupBuyTabModel.getToData();
                                        }
                                        onHomePageClickListener.onGroupBuyGoodsClick(model, position,
                                                startData, groupBuyTabModel.getStatus());
                                    }
                                }
                            });
                }

                break;
            case 5://秒杀活动
                final HomeSeckillViewHolder homeSeckillViewHolder = (HomeSeckillViewHolder) holder;
                if (isHideSeckill) {
                    ((HomeSeckillViewHolder) holder).setIsHide(true);
                    return;
                } else {
                    ((HomeSeckillViewHolder) holder).setIsHide(false);
                }
                final HomeSeckillModel homeSeckillModel = (HomeSeckillModel) model;
                // The countdown, tabs, products and server date from the adapter fields are copied
                // into the model before setData uses them.
                homeSeckillModel.setCountDown(seckillCountDown);
                homeSeckillModel.setModelList(seckillTabModelList);
                homeSeckillModel.setProductModelList(seckillProductModelList);
                homeSeckillModel.setSeverDate(serverDate);
                homeSeckillViewHolder.setData(homeSeckillModel, seckillTabIndex);

                // Tab clicks update seckillTabIndex, which the product click handler below reads.
                homeSeckillViewHolder.adapter.setOnItemClickListener(
                        new OnItemClickListener<HomeGroupBuyTabModel>() {
                            @Override
                            public void onItemClick(HomeGroupBuyTabModel model, int position) {
                                /**记录下tab当前位置*/
                                seckillTabIndex = position;
                                if (onHomePageClickListener != null) {
                                    onHomePageClickListener.onSeckillTabClick(model, position);
                                }
                            }
                        });
                if (homeSeckillViewHolder.productAdapter != null) {
                    homeSeckillViewHolder.productAdapter.setOnSeckillProductClickListener(
                            new SeckillProductAdapter.OnSeckillProductClickListener() {
                                @Override
                                public void onItemClick(HomeSeckillProductModel model) {
                                    if (onHomePageClickListener != null) {
                                        // Same date choice as group buy: to-date for status 1,
                                        // otherwise from-date. The position passed is the row's
                                        // adapter position from this bind, because the product
                                        // callback supplies only the model.
                                        HomeGroupBuyTabModel tabModel = seckillTabModelList.get(seckillTabIndex);
                                        String seckillData = tabModel.getFromData();
                                        if (tabModel.getStatus() == 1) {
                                            seckillData = tabModel.getToData();
                                        }
                                        onHomePageClickListener.onSeckillGoodsClick(model, position, seckillData, tabModel.getStatus());
                                    }
                                }

                                @Override
                                public void onAddCartClick(HomeSeckillProductModel model) {
                                    if (onHomePageClickListener != null) {
                                        onHomePageClickListener.onSeckillGoodsAddCart(model);
                                    }
                                }
                            });
                }
                break;
            case 6://活动专区
                final HomeActivityViewHolder homeActivityViewHolder = (HomeActivityViewHolder) holder;
                final HomeActivityModel homeActivityModel = (HomeActivityModel) model;
                // Returns while hidden, leaving the activity banner's data and click listener
                // untouched.
                if (isHideActivity) {
                    ((HomeActivityViewHolder) holder).setIsHide(true);
                    return;
                } else {
                    ((HomeActivityViewHolder) holder).setIsHide(false);
                }
                // The end set holds the indexes of activities whose end date is before serverDate.
                // If a comparison throws, that item is left out of this set but kept in the picture
                // list.
                Set<Integer> endList = new HashSet<>();
                // Picture URLs are added in list order, so an index in endList is also that
                // activity's banner position; for example, items 0 and 2 ending before serverDate
                // give {0, 2}.
                if (activityItemModelList != null) {
                    List<String> activityUrl = new ArrayList<>();
                    for (int i = 0; i < activityItemModelList.size(); i++) {
                        HomeActivityItemModel item = activityItemModelList.get(i);
                        activityUrl.add(item.getPicUrl());
                        try {
                            if (GroupBuyDateUtil.compareTwoDate(item.getEndDate(), serverDate) < 0) {
                                endList.add(i);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Only reached when activityItemModelList is non-null; otherwise the model
                    // keeps its existing banner list.
                    homeActivityModel.setBannerList(activityUrl);
                }
                // The holder gets the ended-activity indexes together with the model.
                homeActivityViewHolder.setData(homeActivityModel, endList);
                homeActivityViewHolder.bannerRv.setOnItemClickListener(
                        new BannerRecycleView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                if (onHomePageClickListener != null) {
                                    // Only the banner index is forwarded; getActivityItemModelList
                                    // maps it back to an item.
                                    onHomePageClickListener.onActivityItemClick(position);
                                }
                            }
                        });
                break;
            case 7://链接商品
                HomeProductViewHolder homeProductViewHolder = (HomeProductViewHolder) holder;
                // The model is cast to ProductItemModel again inside each click, so both callbacks
                // get the model this row was bound with.
                homeProductViewHolder.setData((ProductItemModel) model);
                homeProductViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onNormalGoodsClick((ProductItemModel) model);
                        }
                    }
                });
                homeProductViewHolder.addToCartIvbtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onNormalGoodsAddCartClick((ProductItemModel) model);
                        }
                    }
                });

                break;
            case 8://品牌活动
                HomeSpecialViewHolder specialViewHolder = (HomeSpecialViewHolder) holder;
                final HomeSpecialModel specialModel = (HomeSpecialModel) model;
                specialViewHolder.setData(specialModel);
                // The special image always reports type 1, while title rows pass their own
                // getType.
                specialViewHolder.specialIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onShowAreaProductListClick(specialModel.getPosition()
                                    , 1);
                        }


                    }
                });
                if (specialViewHolder.adapter != null) {
                    // Brand clicks forward only the model, not its position.
                    specialViewHolder.adapter.setOnItemClickListener(new OnItemClickListener<BrandLibItemModel>() {
                        @Override
                        public void onItemClick(BrandLibItemModel model, int position) {
                            if (onHomePageClickListener != null) {
                                onHomePageClickListener.onBrandItemClick(model);
                            }
                        }
                    });
                }
                break;
            case 9://查看更多
                HomeLookMoreViewHolder homeSpecialViewHolder = (HomeLookMoreViewHolder) holder;
                // The whole row is clickable and forwards no data.
                homeSpecialViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onLookMoreClick();
                        }
                    }
                });
                break;
            case 10://优惠卷
                HomeCouponViewHolder homeCouponViewHolder = (HomeCouponViewHolder) holder;
                // Visibility is set before the early return. A hidden row, or a null or empty
                // coupon list, skips data binding and click wiring.
                homeCouponViewHolder.setIsHide(isHideCoupon);
                if (isHideCoupon || CollectionUtil.isEmpty(couponModelList)) {
                    return;
                }
                HomeCouponModel homeCouponModel = (HomeCouponModel) model;
                homeCouponModel.setModelList(couponModelList);
                homeCouponViewHolder.setData(homeCouponModel);
                homeCouponViewHolder.setOnCouponClickListener(new HomeCouponViewHolder.OnCouponClickListener() {
                    @Override
                    public void onCouponGetClick(ReceivableCouponModel model) {
                        if (onHomePageClickListener != null) {
                            onHomePageClickListener.onCouponGetClick(model);
                        }
                    }
                });
                break;

            default:
        }
    }

    @Override
    public int getDataSize() {
        // Counts every row in mDatas, including any rows added by addList or onLoadNoMore.
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model carries its own view type. A type outside 1 to 10 gets a LoadMoreViewHolder
        // and binds nothing.
        return mDatas.get(position).getViewType();
    }

    /**
     * 创建一个没有更多的标签Item在列表底部
     */
    public void onLoadNoMore() {
        // Appends one look-more row each time it is called; the row's type comes from
        // HomeLookMoreModel's getViewType.
        mDatas.add(new HomeLookMoreModel());
        notifyDataSetChanged();
    }

    /**
     * Receives every click from the home rows; each method is called only while a listener is set.
     */
    public interface OnHomePageClickListener {
        /**
         * Banner点击事件
         */
        void onBannerItemClick(int position, BannerItemModel model);

        /**
         * 优惠卷领取
         */
        void onCouponGetClick(ReceivableCouponModel couponModel);

        /**
         * 拼团活动
         */
        void onGroupBuyTabClick(HomeGroupBuyTabModel tabModel, int position);

        /**
         * toData carries the tab's to-date when status is 1, otherwise its from-date.
         */
        void onGroupBuyGoodsClick(GroupBuyItemModel model, int position, String toData, int status);

        /**
         * 秒杀活动
         */
        void onSeckillTabClick(HomeGroupBuyTabModel tabModel, int position);

        /**
         * Same date rule as onGroupBuyGoodsClick; position is the seckill row's adapter position.
         */
        void onSeckillGoodsClick(HomeSeckillProductModel model, int position, String toData, int status);

        /**
         * Forwarded straight from the seckill product adapter's add-to-cart callback.
         */
        void onSeckillGoodsAddCart(HomeSeckillProductModel model);

        /**
         * 活动专区
         */
        void onActivityItemClick(int position);

        /**
         * 商品
         */
        void onNormalGoodsClick(ProductItemModel model);

        /**
         * Fired by the add-to-cart button on a type 7 row.
         */
        void onNormalGoodsAddCartClick(ProductItemModel model);

        /**
         * 查看更多商品
         */
        void onLookMoreClick();

        /**
         * Called from title rows with their own position and type, and from brand special images
         * with type 1.
         */
        void onShowAreaProductListClick(int position, int type);

        /**
         * Receives the brand item clicked inside a special row.
         */
        void onBrandItemClick(BrandLibItemModel model);

        /**
         * position is the entrance item's stored getPosition value.
         */
        void onEntranceItemClick(HomeEntranceItemModel model, int position);
    }
}
