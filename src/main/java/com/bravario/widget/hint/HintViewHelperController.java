/*
 * Swaps a host view's content for prompt overlays (loading spinner, empty, error and no-data tips,
 * order menus, a registration agreement, a success message with countdown, and a six-box payment
 * PIN pad) through an IHintViewHelper. Each show method inflates a fresh layout through the
 * helper, wires its listeners and hands it to showLayout. restore is the shared way back through
 * restoreView. The countdown started by showSuccessMessage keeps its state in the duration and
 * scheduledExecutor fields and ticks on the activity's UI thread until it restores the view and
 * stops itself. The PIN pad moves focus from box to box as digits are typed or deleted and reports
 * the joined digits through OnPayPasswordListener.
 */
package com.bravario.widget.hint;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravario.R;
import com.bravario.SplashActivity;
import com.bravario.common.manager.ActivityManager;
import com.bravario.common.util.StringUtil;
import com.bravario.ui.user.register.RegisterActivity;
import com.bravario.widget.hint.inter.IHintViewHelper;
import com.bravario.widget.imageView.ImageViewPlus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Leaves all inflating, showing and restoring to the single helper; the controller only builds
 * overlay views, fills their text and attaches listeners.
 */
public class HintViewHelperController {
    private IHintViewHelper helper;

    public HintViewHelperController(IHintViewHelper helper) {
        this.helper = helper;
    }

    public HintViewHelperController(View view) {
        // Convenience constructor that wraps the given view in a HintViewHelper, so callers need
        // not build the helper themselves.
        this(new HintViewHelper(view));
    }

    public void showLoading() {
        View view = helper.inflate(R.layout.view_loading);
        ImageViewPlus loadingImage = view.findViewById(R.id.loading_iv);
        loadingImage.setImageResource(R.drawable.anim_loading);
        // The cast depends on anim_loading resolving to an AnimationDrawable; any other drawable
        // type throws ClassCastException here. start is required because a frame animation does
        // not run by itself once set.
        AnimationDrawable animationDrawable = (AnimationDrawable) loadingImage.getDrawable();
        animationDrawable.start();
        helper.showLayout(view);
    }

    public void showEmptyView(String emptyTips, String btnTx, View.OnClickListener btnOnClickListener) {
        View view = helper.inflate(R.layout.view_empty_tips);
        TextView tipsTv = view.findViewById(R.id.empty_tips_tv);
        TextView btnTv = view.findViewById(R.id.btn_tv);
        tipsTv.setText(emptyTips);
        btnTv.setText(btnTx);
        btnTv.setOnClickListener(btnOnClickListener);
        helper.showLayout(view);
    }

    public void showCouponEmpty() {
        View view = helper.inflate(R.layout.view_no_coupon_tips);
        helper.showLayout(view);
    }

    /**
     * Remaining seconds of the success-message countdown; startPassTime overwrites it and the
     * scheduled tick decrements it on the UI thread.
     */
    int duration = 0;

    /**
     * The duration parameter shadows the field; startPassTime copies it into the field. With
     * duration 3 the ticks at 1, 2 and 3 seconds leave 2, 1 and 0, so the view is restored about
     * three seconds after showing.
     */
    public void showSuccessMessage(Activity activity, String msgTxt, int duration) {
        View view = helper.inflate(R.layout.view_success_tips_message);
        TextView msgTv = view.findViewById(R.id.msg_tv);
        msgTv.setText(msgTxt);
        helper.showLayout(view);
        startPassTime(activity, duration);
    }

    /**
     * 注册成功提示
     */
    public void showRegisterSuccessTips(final int duration) {
        View view = helper.inflate(R.layout.view_register_success_tips);
        TextView countDownTextView = view.findViewById(R.id.count_down_tv);
        // Builds the text "( N秒 )" from three pieces; no countdown is started here, so the number
        // shown stays at the value passed in.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString tips1SpannableString = new SpannableString("( ");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(Color.WHITE);
        // Each piece carries one color span over its whole length, and appending to the builder
        // keeps those spans, so the brackets stay white while only the number turns green.
        tips1SpannableString.setSpan(colorSpan1, 0, tips1SpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(tips1SpannableString);

        // Concatenating with an empty string turns the int into its digits, for example 5 becomes
        // "5".
        SpannableString tips2SpannableString = new SpannableString(duration + "");
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(Color.parseColor("#419e08"));
        tips2SpannableString.setSpan(colorSpan2, 0, tips2SpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(tips2SpannableString);


        SpannableString tips3SpannableString = new SpannableString("秒 )");
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(Color.WHITE);
        tips3SpannableString.setSpan(colorSpan3, 0, tips3SpannableString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableStringBuilder.append(tips3SpannableString);
        countDownTextView.setText(spannableStringBuilder);

        helper.showLayout(view);
    }

    /**
     * 注册用户协议
     *
     * @param activity
     */
    public void showRegisterAgreeMent(final Activity activity) {
        showRegisterAgreeMent(activity, false);
    }

    /**
     * 初次登陆用户协议
     *
     * @param activity
     */
    public void showFirstLandRegister(final Activity activity) {
        showRegisterAgreeMent(activity, true);
    }

    /**
     * Shared body for both agreement entry points. isFirstLand only changes which buttons are
     * visible: the close icon in the register flow, or the disagree button on first launch.
     */
    public void showRegisterAgreeMent(final Activity activity, boolean isFirstLand) {
        View view = helper.inflate(R.layout.view_register_agreement);
        ImageView closeIvBtn = view.findViewById(R.id.close_ivbtn);
        TextView section1 = view.findViewById(R.id.section1);
        TextView section2 = view.findViewById(R.id.section2);
        TextView section3 = view.findViewById(R.id.section3);
        TextView section4 = view.findViewById(R.id.section4);
        Button btnAgree = view.findViewById(R.id.agree_btn);
        Button btnDisAgree = view.findViewById(R.id.disagree_btn);
        TextView term = view.findViewById(R.id.terms_of_service_tv);
        TextView privacy = view.findViewById(R.id.privacy_tvbtn);

        section1.setText(Html.fromHtml("<b>【审慎阅读】</b>你在申请注册流程中点击同意前，" +
                "应当认真阅读以下协议。请您务必审慎阅读、充分理解协议中相关条款内容" +
                "，其中包括：<br/><b>1、与您约定免除或限制责任的条款；</b>" +
                "<br/><b>2、与您约定法律适用和管辖的条款；</b>" +
                "<br/><b>3、其他以粗体下划线标识的重要条款。</b>"));
        section2.setText("如您对协议有任何疑问，可向客服中心咨询");
        section3.setText(Html.fromHtml("<b>【特别提示】您已充分理解，示例商城是一个商业贸易采购" +
                "平台，而并非面向消费者的消费购买市场，当您按照注册页面提示填写信息、阅读并同意" +
                "协议且完成全部注册程序后，即表示您已充分阅读、理解并接受协议的全部内容，并将基" +
                "于您的真实贸易需求而使用示例商城服务。</b>" +
                "如您因示例商城服务与示例商城发生争议，应适用《示例商城服务条款》" +
                "处理；如您在使用示例商城服务中与其他用户发生争议，依您与其他用户达成的协议处理。"));
        section4.setText(Html.fromHtml("<b>阅读协议的过程中，如果您不同意相关协议或其中任何条款约定，您应立即停止注册程序。</b>"));
        // Closing only restores the original content; it does not call back into the activity.
        closeIvBtn.setOnClickListener(v -> restore());

        term.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showTermsOfService(activity);
            }
        });

        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityManager.getInstance().showTermsOfPrivacy(activity);
            }
        });
        btnAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The agree button dispatches by the activity's concrete type; any activity other
                // than these two gets no reaction to the tap.
                if (activity instanceof RegisterActivity) {
                    ((RegisterActivity) activity).agreeClick();
                } else if (activity instanceof SplashActivity) {
                    ((SplashActivity) activity).agreeClick();
                }
            }
        });
        btnDisAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disagree is only handled for SplashActivity, which matches it being visible only
                // in the first-launch case.
                if (activity instanceof SplashActivity) {
                    ((SplashActivity) activity).disagreeClick();
                }
            }
        });
        // Hidden by default; the isFirstLand branch at the end turns it back on.
        btnDisAgree.setVisibility(View.GONE);


        // Consuming every touch keeps taps from reaching the views underneath while the agreement
        // is showing.
        view.setOnTouchListener((View v, MotionEvent event) -> {
            return true;
        });

        helper.showLayout(view);

        // These visibility changes come after showLayout and still apply, because they act on the
        // same view object that was just shown.
        if (isFirstLand) {
            closeIvBtn.setVisibility(View.GONE);
            btnDisAgree.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Non-null only while a countdown is running; startPassTime checks it to avoid a second timer,
     * and stopPassTime shuts it down and clears it.
     */
    private ScheduledExecutorService scheduledExecutor;

    /**
     * Always resets the remaining seconds, but schedules a timer only when none exists. A repeat
     * call during a running countdown therefore only restarts the count and keeps the activity
     * captured by the first call. The first tick comes one second after scheduling.
     */
    public void startPassTime(Activity activity, int duration) {
        this.duration = duration;
        if (scheduledExecutor == null) {
            scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
            scheduledExecutor.scheduleAtFixedRate(
                    () -> activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HintViewHelperController.this.duration--;
                            // Using <= rather than == means a duration of zero or less ends at the
                            // first tick instead of counting below zero forever.
                            if (HintViewHelperController.this.duration <= 0) {
                                restore();
                                // Clearing the executor here lets a later showSuccessMessage
                                // create a fresh timer.
                                stopPassTime();
                            }
                        }
                    })
                    , 1, 1, TimeUnit.SECONDS);
        }
    }

    public void showOrderEmpty(String tips, View.OnClickListener toHomePageListener
            , View.OnClickListener checkTheOrderListener) {
        View view = helper.inflate(R.layout.view_order_empty_tips);
        TextView tipsTv = view.findViewById(R.id.tips_tv);
        tipsTv.setText(tips);
        TextView toHomePagTvBtn = view.findViewById(R.id.to_home_page_tvbtn);
        TextView checkTheOrderTvBtn = view.findViewById(R.id.check_order_tvbtn);
        // Passing null for checkTheOrderListener hides that button entirely rather than leaving it
        // with no action.
        if (checkTheOrderListener == null) {
            checkTheOrderTvBtn.setVisibility(View.GONE);
        } else {
            checkTheOrderTvBtn.setOnClickListener(checkTheOrderListener);
        }
        toHomePagTvBtn.setOnClickListener(toHomePageListener);
        helper.showLayout(view);
    }

    public void showAllOrderSelectView(boolean isGroupBuy,
                                       View.OnClickListener orderStartGroupBuyListener) {
        View view = helper.inflate(R.layout.view_all_order_select);
        TextView groupBuyOrderTv = view.findViewById(R.id.group_buy_order_tv);
        TextView barTitleTv = view.findViewById(R.id.bar_title_tv);
        // For group-buy orders the two texts are swapped to the other order type; otherwise the
        // layout's own texts stay.
        if (isGroupBuy) {
            groupBuyOrderTv.setText(R.string.common_order);
            barTitleTv.setText(R.string.group_buy_order);
        }

        groupBuyOrderTv.setOnClickListener(orderStartGroupBuyListener);
        // A tap anywhere on the overlay restores the content, but a tap on groupBuyOrderTv is
        // consumed by its own listener and does not restore.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restore();
            }
        });
        helper.showLayout(view);
    }

    public void showNetErrorView(View.OnClickListener refreshOnClickListener) {
        View view = helper.inflate(R.layout.view_net_error_tips);
        TextView refreshTvBtn = view.findViewById(R.id.refresh_tvbtn);
        refreshTvBtn.setOnClickListener(refreshOnClickListener);
        helper.showLayout(view);
    }

    public void showTimeOut(View.OnClickListener onClickListener) {
        View view = helper.inflate(R.layout.view_timeout_tips);
        ImageView tipsIv = view.findViewById(R.id.tips_iv);
        TextView tipsTv = view.findViewById(R.id.tips_tv);
        // The text and the image both trigger the same retry listener, so either can be tapped.
        tipsTv.setOnClickListener(onClickListener);
        tipsIv.setOnClickListener(onClickListener);
        helper.showLayout(view);
    }

    public void showNoData(String tips) {
        // Reuses the timeout layout, replacing its image with the no-data icon and its text with
        // the given tips, or with the default no-data string when tips is empty.
        View view = helper.inflate(R.layout.view_timeout_tips);
        ImageView tipsIv = view.findViewById(R.id.tips_iv);
        TextView tipsTv = view.findViewById(R.id.tips_tv);


        if (StringUtil.isEmpty(tips)) {
            tipsTv.setText(R.string.nodata_tips);
        } else {
            tipsTv.setText(tips);
        }

        tipsIv.setImageResource(R.mipmap.icon_nodata);
        helper.showLayout(view);
    }

    /**
     * Both buttons run only the caller's listeners; neither one restores the view, so callers must
     * do that themselves if needed.
     */
    public void showFillAddressTips(View.OnClickListener cancelOnClickListener, View.OnClickListener okOnClickListener) {

        View view = helper.inflate(R.layout.view_fill_address_tips);
        TextView cancelTvBtn = view.findViewById(R.id.cancel_tvbtn);
        TextView okTvBtn = view.findViewById(R.id.confirm_tvbtn);
        cancelTvBtn.setOnClickListener(cancelOnClickListener);
        okTvBtn.setOnClickListener(okOnClickListener);
        helper.showLayout(view);
    }

    /**
     * 支付密码
     *
     * @param orderAmount
     * @param onPayPasswordListener
     */
    public void showPayPasswordView(double orderAmount, final OnPayPasswordListener onPayPasswordListener) {
        View view = helper.inflate(R.layout.view_pay_password);
        ViewGroup passwordLayout = view.findViewById(R.id.password_layout);
        ImageView closeIvBtn = view.findViewById(R.id.close_ivbtn);
        TextView amountTv = view.findViewById(R.id.amount_tv);
        // The amount is formatted through StringUtil.formatPrice with 2 passed as the second
        // argument.
        amountTv.setText(StringUtil.formatPrice(orderAmount, 2));
        final EditText num1Et = view.findViewById(R.id.num1_tv);
        final EditText num2Et = view.findViewById(R.id.num2_tv);
        final EditText num3Et = view.findViewById(R.id.num3_tv);
        final EditText num4Et = view.findViewById(R.id.num4_tv);
        final EditText num5Et = view.findViewById(R.id.num5_tv);
        final EditText num6Et = view.findViewById(R.id.num6_tv);

        // The list order fixes the box order that the click handler below scans.
        List<EditText> numEtList = new ArrayList<>();
        numEtList.add(num1Et);
        numEtList.add(num2Et);
        numEtList.add(num3Et);
        numEtList.add(num4Et);
        numEtList.add(num5Et);
        numEtList.add(num6Et);

        for (EditText editText : numEtList) {
            // Tapping any box sends focus to the first empty box. While scanning, every filled box
            // moves focus to num6Et. With boxes 1 and 2 filled, the first two passes focus num6Et,
            // then num3Et takes focus and the loop breaks. If all six are filled, focus ends on
            // num6Et.
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.i("passwordLayout", "passwordLayout");
                    for (EditText et : numEtList) {
                        if (StringUtil.isEmpty(et.getText().toString())) {
                            et.setFocusable(true);
                            et.setFocusableInTouchMode(true);
                            et.requestFocus();
                            break;
                        } else {
                            setFocusable(num6Et, true);
                            num6Et.requestFocus();
                        }
                    }
                }
            });
            // The same box as editText, read by the text watcher below to decide which box comes
            // next.
            EditText currentEt = editText;
            // Delete pressed on an already empty box clears the previous box, makes it focusable
            // and focuses it, so deletion steps backward one box at a time. The first box has no
            // predecessor and keeps focus.
            editText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    Log.i("KeyEvent", "onKey");
                    // Acting only on ACTION_DOWN keeps one key press from stepping back twice,
                    // once for the down event and once for the up event.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_DEL) {
                            if (StringUtil.isEmpty(editText.getText().toString())) {
                                // The emptied box stops being focusable before focus moves back,
                                // so it cannot take focus again until input reaches it.
                                setFocusable(editText, false);
                                if (editText == num6Et) {
                                    // Clearing the previous box fires its afterTextChanged with
                                    // empty text, which does nothing there because only non-empty
                                    // text advances.
                                    num5Et.setText("");
                                    setFocusable(num5Et, true);
                                    num5Et.requestFocus();
                                } else if (editText == num5Et) {
                                    num4Et.setText("");
                                    setFocusable(num4Et, true);
                                    num4Et.requestFocus();
                                } else if (editText == num4Et) {
                                    num3Et.setText("");
                                    setFocusable(num3Et, true);
                                    num3Et.requestFocus();
                                } else if (editText == num3Et) {
                                    num2Et.setText("");
                                    setFocusable(num2Et, true);
                                    num2Et.requestFocus();
                                } else if (editText == num2Et) {
                                    num1Et.setText("");
                                    setFocusable(num1Et, true);
                                    num1Et.requestFocus();
                                } else if (editText == num1Et) {
                                    setFocusable(num1Et, true);
                                    num1Et.requestFocus();
                                }
                            }
                        }
                    }

                    // Returning false leaves the key to the EditText too, so delete in a box that
                    // still holds a digit just removes that digit.
                    return false;
                }
            });
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    Log.i("afterTextChanged", "afterTextChanged");
                    // Only non-empty text advances. Typing one digit in box 1 makes box 1
                    // unfocusable and makes box 2 focusable and focused; clearing a box does not
                    // move focus.
                    if (StringUtil.isNotEmpty(s.toString())) {
                        setFocusable(currentEt, false);
                        if (currentEt == num1Et) {
                            setFocusable(num2Et, true);
                            num2Et.requestFocus();
                        } else if (currentEt == num2Et) {
                            setFocusable(num3Et, true);
                            num3Et.requestFocus();
                        } else if (currentEt == num3Et) {
                            setFocusable(num4Et, true);
                            num4Et.requestFocus();
                        } else if (currentEt == num4Et) {
                            setFocusable(num5Et, true);
                            num5Et.requestFocus();
                        } else if (currentEt == num5Et) {
                            setFocusable(num6Et, true);
                            num6Et.requestFocus();
                        } else if (currentEt == num6Et) {
                            // Joins the digits in box order, so boxes holding 1 to 6 give
                            // "123456". With a null listener nothing is reported. The boxes are
                            // not cleared and the pad stays shown until it is restored.
                            if (onPayPasswordListener != null) {
                                StringBuilder passwordSb = new StringBuilder();
                                passwordSb.append(num1Et.getText().toString());
                                passwordSb.append(num2Et.getText().toString());
                                passwordSb.append(num3Et.getText().toString());
                                passwordSb.append(num4Et.getText().toString());
                                passwordSb.append(num5Et.getText().toString());
                                passwordSb.append(num6Et.getText().toString());
                                onPayPasswordListener.onFinish(passwordSb.toString());
                            }
                        }
                    }
                }
            });
        }

        closeIvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the helper directly, with the same effect as restore().
                helper.restoreView();
            }
        });


        helper.showLayout(view);
    }

    /**
     * Sets both flags together because touch-mode focus also needs focusableInTouchMode; the box
     * chain uses this to let only the current box take focus.
     */
    private void setFocusable(EditText editText, boolean focusable) {
        editText.setFocusable(focusable);
        editText.setFocusableInTouchMode(focusable);
    }

    /**
     * Called once the sixth box is filled, receiving the six box contents joined in order.
     */
    public interface OnPayPasswordListener {
        public void onFinish(String password);
    }

    /**
     * Does nothing when no countdown is running; after shutdown the executor runs no further
     * ticks.
     */
    public void stopPassTime() {
        if (scheduledExecutor != null) {
            scheduledExecutor.shutdown();
            scheduledExecutor = null;
        }
    }

    /**
     * Puts back the content that the overlays replaced; the agreement close button, the order menu
     * and the countdown all return through here.
     */
    public void restore() {
        helper.restoreView();
    }
}
