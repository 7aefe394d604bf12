/*
 * A horizontal quantity selector built in code as a minus button, an editable number field and a
 * plus button. Typing in the field updates numShow and recolours the buttons. While the keyboard
 * flag is clear and a listener is set, typing also triggers a debounced onChange. Pressing a
 * button starts a background thread that posts step messages every 200 ms to myHandler, which runs
 * minusNum or plusNum. Those methods change numShow, write it to the field and normalise it
 * through checkNum and setNum. The fields num, preNum and numShow are shared by all of these
 * paths, and checkifMinOrMax is re-run after each change so the button colours match the bounds.
 */
package com.bravario.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravario.R;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.StringUtil;

/**
 * 数量选择器
 */
public class NumberPicker extends LinearLayout {
    private Context mContext;
    private TextView minus_tvbn, plus_tvbn;
    private EditText number_tv;


    /**
     * preNum holds the last value committed by setNum; checkNum and keyBoardHide compare against
     * it to detect a real change.
     */
    private int preNum = 1;
    private int num = 1;//当前选择的数量
    /**
     * numShow follows the field text as it is typed (0 when unparsable), while num changes only
     * through checkNum, setNum or keyBoardHide.
     */
    private int numShow = 1;//当前事件中正在变化的数量


    private int maxNum = 5;//可选的最大值  默认为5
    private int minNum = 1;//可选的最小值  默认为1
    private int stepSize = 1;//步径
    /**
     * These hold resolved colour values from getColor, not resource ids.
     */
    private int buttonEnableColorRes, buttonUnableColorRes;
    private float textSize = 10;//如果是正常状态的按钮,字的大小
    private float numberTextSize = 11;//中间数字的字体大小

    /**
     * Each press replaces these references, and each thread loops only while the field still
     * points at it, so releasing or re-pressing ends the old loop.
     */
    private PlusThread plusThread;
    private MinusThread minusThread;
    /**
     * Shared by both button threads and the touch listeners; clearing it on release stops any
     * running repeat loop at its next check.
     */
    private boolean isOnLongClick = false;

    public NumberPicker(Context context) {
        this(context, null);
    }

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context, attrs);
        initView();
    }

    public NumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttr(context, attrs);
        initView();
    }

    public void setOnNumberChangeListener(OnNumberChangeListener onNumberChangeListener) {
        this.onNumberChangeListener = onNumberChangeListener;
    }

    public int getMaxNum() {
        return maxNum;
    }

    /**
     * 设置可选的最大值  default is 5
     *
     * @param maxNum
     */
    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
        checkifMinOrMax();
    }

    /**
     * 设置可选的最小值  default is 1
     *
     * @param minNum
     */
    public void setMinNum(int minNum) {
        this.minNum = minNum;
        checkifMinOrMax();
    }

    /**
     * A negative step falls back to 1, while 0 is accepted and makes both buttons inert.
     */
    public void setStepSize(int step) {
        if (step >= 0) {
            this.stepSize = step;
        } else {
            this.stepSize = 1;
        }
        checkifMinOrMax();
    }

    /**
     * 获取当前数量
     */
    public int getNum() {
        // The field text is normalised first, so a typed but uncommitted value is clamped before
        // it is returned.
        checkNum();
        return num;
    }

    /**
     * Setting all three counters to the same value makes the next checkNum on unchanged text
     * return early without clamping.
     */
    public void setNum(int num) {
        this.num = num;
        this.preNum = this.num;
        this.numShow = this.preNum;
        // This setText fires the TextWatcher, so numShow is parsed again and a debounced onChange
        // may be queued.
        number_tv.setText(numShow + "");
        checkifMinOrMax();
        number_tv.clearFocus(); //数值改变时清除焦点
    }

    private OnNumberChangeListener onNumberChangeListener;

    public interface OnNumberChangeListener {
        void onChange(int num);

        void onDel();
    }

    void initAttr(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        mContext = context;

        // Read once at construction; the minus button starts in the disabled colour because the
        // default value 1 equals the default minimum 1.
        buttonUnableColorRes = getResources().getColor(R.color.editField_hint);
        buttonEnableColorRes = getResources().getColor(R.color.editField_text);
    }

    void initView() {

        // The same params object, with weight 2, is shared by both buttons, and the field gets
        // weight 5, so the field takes 5/9 of the width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        params.weight = 2;
        minus_tvbn = new TextView(mContext);
        minus_tvbn.setBackgroundResource(R.drawable.shape_numberpicker_minusbn);
        minus_tvbn.setText("－");
        minus_tvbn.setTextSize(textSize);
        minus_tvbn.setTextColor(buttonUnableColorRes);
        minus_tvbn.setGravity(Gravity.CENTER);
        minus_tvbn.setLayoutParams(params);
        minus_tvbn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        plus_tvbn = new TextView(mContext);
        plus_tvbn.setBackgroundResource(R.drawable.shape_numberpicker_plusbn);
        plus_tvbn.setText("＋");
        plus_tvbn.setTextSize(textSize);
        plus_tvbn.setTextColor(buttonEnableColorRes);
        plus_tvbn.setGravity(Gravity.CENTER);
        plus_tvbn.setLayoutParams(params);
        plus_tvbn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        numberParams.weight = 5;
        number_tv = new EditText(mContext);
        number_tv.setBackgroundResource(R.drawable.shape_numberpicker_numtv);
        number_tv.setText(num + "");
        number_tv.setTextSize(numberTextSize);
        number_tv.setTextColor(getResources().getColor(R.color.color_555555));
        number_tv.setGravity(Gravity.CENTER);
        // The phone keypad lets characters such as + or * be entered; any text that fails
        // Integer.valueOf is treated as 0.
        number_tv.setInputType(InputType.TYPE_CLASS_PHONE);
        number_tv.setImeOptions(EditorInfo.IME_ACTION_DONE);   // 设置软键盘的完成按钮
        number_tv.setLayoutParams(numberParams);
        number_tv.setFocusableInTouchMode(true);
        number_tv.setFocusable(true);

        //设置view
        addView(minus_tvbn);
        addView(number_tv);
        addView(plus_tvbn);


        minus_tvbn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every event, so the button never receives ordinary click
                // handling; stepping comes only from the thread.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The thread tests the flag before sleeping, so even a tap shorter than
                        // 200 ms produces exactly one step once the sleep ends.
                        minusThread = new MinusThread();
                        isOnLongClick = true;
                        minusThread.start();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    // Nulling the field makes the running thread's identity check fail, so at most
                    // one more step is posted after release.
                    case MotionEvent.ACTION_UP:
                        if (minusThread != null) {
                            isOnLongClick = false;
                            minusThread = null;
                        }
                        break;
                    // Re-asserts the flag during a drag, but only while this button's thread is
                    // still referenced.
                    case MotionEvent.ACTION_MOVE:
                        if (minusThread != null) {
                            isOnLongClick = true;
                        }
                        break;
                }
                return true;
            }
        });
        plus_tvbn.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        plusThread = new PlusThread();
                        isOnLongClick = true;
                        plusThread.start();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (plusThread != null) {
                            isOnLongClick = false;
                            plusThread = null;
                        }
                        break;
                    // Same repeat handling as the minus button, but for incrementing.
                    case MotionEvent.ACTION_MOVE:
                        if (plusThread != null) {
                            isOnLongClick = true;
                        }
                        break;
                }
                return true;
            }
        });
        number_tv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke cancels and reposts the runnable, so onChange fires once typing
                // has paused for 500 ms; nothing is posted while keyBoardShow has set the flag.
                if (null != onNumberChangeListener && !isKeyBoardShow) {
                    mHandler.removeCallbacks(mRunnable);
                    mHandler.postDelayed(mRunnable, 500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

                String str_number = number_tv.getText().toString();
                try {
                    // An empty or non-numeric field sets numShow to 0, which greys the minus
                    // button whenever 0 minus the step is below the minimum.
                    numShow = Integer.valueOf(str_number);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    numShow = 0;
                }

                checkifMinOrMax();
            }
        });
    }

    /**
     * The owner must call keyBoardShow and keyBoardHide itself; the view does not detect the soft
     * keyboard.
     */
    boolean isKeyBoardShow = false;

    /**
     * 键盘弹出
     */
    public void keyBoardShow() {
        isKeyBoardShow = true;
    }

    /**
     * 键盘收起
     */
    public void keyBoardHide() {
        isKeyBoardShow = false;
        number_tv.clearFocus();
        // This assignment is overwritten when checkNum parses the field text again, so the
        // committed value comes from the text.
        num = numShow;

        checkNum();
        if (num == preNum) {
            return;
        }
        if (null != onNumberChangeListener) {
            onNumberChangeListener.onChange(num);
        }
    }


    private void checkNum() {
        String str_number = number_tv.getText().toString();
        if (StringUtil.isEmpty(str_number)) {
            str_number = "0";
        }
        try {
            num = Integer.valueOf(str_number);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            num = 0;
        }
        // When the parsed value equals preNum, clamping and setNum are skipped entirely.
        if (num == preNum) {
            return;
        }
        if (num < minNum) {
            num = minNum;
        }
        if (num > maxNum) {
            num = maxNum;
        }
        // Rounds down to a multiple of minNum, e.g. with min 2 and max 6 a typed 5 passes both
        // bounds, then 5 % 2 = 1 gives 4.
        if ((num % minNum) != 0)
            num = num - num % minNum; //减去余数

        // setNum rewrites the field, which re-enters the TextWatcher and recomputes numShow and
        // the button colours.
        setNum(num);
    }


    final private int EDIT_OK = 100;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Reports the num field at the time the message runs, not numShow, so the value passed
            // reflects the last commit rather than raw typed text.
            if (EDIT_OK == msg.what) {
                if (onNumberChangeListener != null) {
                    onNumberChangeListener.onChange(num);
                }
            }
        }
    };

    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // Sent through mHandler so the listener runs on that handler's thread rather than
            // directly inside the delayed post.
            mHandler.sendEmptyMessage(EDIT_OK);

        }
    };


    public void setWeight(float buttonWeight, float textWeight) {
        // One params object with buttonWeight is shared by both buttons, so the two always have
        // equal width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        params.weight = buttonWeight;
        minus_tvbn.setLayoutParams(params);
        plus_tvbn.setLayoutParams(params);
        LinearLayout.LayoutParams numberParams = new LinearLayout.LayoutParams(0, LayoutParams.FILL_PARENT);
        numberParams.weight = textWeight;
        number_tv.setLayoutParams(numberParams);


    }

    class MinusThread extends Thread {
        @Override
        public void run() {
            // Repeats roughly every 200 ms, so holding a button for one second yields about five
            // steps.
            while (isOnLongClick && minusThread == this) {
                try {
                    Thread.sleep(200);
                    // The UI change is not made here; the message moves it onto myHandler's
                    // thread, which is the thread that built the view.
                    myHandler.sendEmptyMessage(1);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    class PlusThread extends Thread {
        @Override
        public void run() {
            while (isOnLongClick && plusThread == this) {
                try {
                    Thread.sleep(200);
                    myHandler.sendEmptyMessage(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                super.run();
            }
        }
    }

    void minusNum() {
        // Stepping exactly to 0 does not update the field; it asks the listener to delete, e.g.
        // numShow 1 with step 1 calls onDel and returns.
        if (numShow - stepSize == 0) {
            if (null != onNumberChangeListener) {
                onNumberChangeListener.onDel();
            }
            return;
        }
        // A step that would go below minNum leaves numShow unchanged, but the text is still
        // rewritten and normalised.
        if (numShow - stepSize >= minNum) {
            numShow -= stepSize;
        }
        number_tv.setText(numShow + "");
        checkNum();
    }

    void plusNum() {
        // For example, with numShow 4, step 2 and max 5, 6 exceeds the max, so the value stays 4.
        if (numShow + stepSize <= maxNum) {
            numShow += stepSize;
        }
        number_tv.setText(numShow + "");
        checkNum();
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * constructing the view. What 1 runs minusNum and 2 runs plusNum.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    minusNum();
                    break;
                case 2:
                    plusNum();
                    break;

            }
        }
    };

    /**
     * 检测是否是最大值或者最小值
     */
    private void checkifMinOrMax() {
        // Uses the looser numShow, e.g. numShow 5 with step 1 and max 5 gives 6 > 5, so plus turns
        // grey.
        if (numShow + stepSize > maxNum) {
            plus_tvbn.setTextColor(buttonUnableColorRes);
        } else {
            plus_tvbn.setTextColor(buttonEnableColorRes);
        }
        // Colour is the only feedback; the buttons keep receiving touches and minusNum applies its
        // own bound check.
        if (numShow - stepSize < minNum) {
            minus_tvbn.setTextColor(buttonUnableColorRes);
        } else {
            minus_tvbn.setTextColor(buttonEnableColorRes);
        }
    }

    public EditText getNumber_tv() {
        return number_tv;
    }

    public void closeKeybord() {
        // Delegates to KeyBoardUtils with the number field and the stored context; it does not
        // change isKeyBoardShow.
        KeyBoardUtils.closeKeybord(number_tv, mContext);
    }
}
