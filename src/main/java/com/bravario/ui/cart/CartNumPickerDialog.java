/*
 * Lets the user change the quantity of one cart item through a number picker in a dialog three
 * quarters of the screen wide. The item model passed through setArguments sets the starting
 * quantity, the minimum, the step, and a maximum derived from buy limit, stock and discount type.
 * The keyboard opens on start, and a soft-keyboard listener keeps isKeyBoardShow and the picker's
 * own keyboard state in step. Confirm reports the picker's number to the listener only when the
 * keyboard is hidden, and cancel closes without any callback.
 */
package com.bravario.ui.cart;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravario.R;
import com.bravario.common.util.KeyBoardUtils;
import com.bravario.common.util.SoftKeyBoardListener;
import com.bravario.model.CartProductItemModel;
import com.bravario.widget.picker.NumberPicker;

public class CartNumPickerDialog extends DialogFragment {

    @BindView(R.id.quantity_np)
    NumberPicker numberPicker;
    @BindView(R.id.cancel_tvbtn)
    TextView cancelTvbtn;
    @BindView(R.id.confirm_tvbtn)
    TextView confirmTvbtn;
    private OnCartNumPickerListener onCartNumPickerListener;
    private CartProductItemModel cartProductItemModel;

    /**
     * Starts false, but initEvent sets it true before the keyboard listener is attached, so until
     * a hide event arrives a confirm tap only closes the keyboard.
     */
    boolean isKeyBoardShow = false;


    public CartNumPickerDialog() {
    }

    public void setOnCartNumPickerListener(OnCartNumPickerListener onCartNumPickerListener) {
        this.onCartNumPickerListener = onCartNumPickerListener;
    }

    public void setArguments(CartProductItemModel cartProductItemModel) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", cartProductItemModel);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.view_cart_num_picker_dialog, container);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Views must be bound before initData and initEvent use them.
        ButterKnife.bind(this, view);
        initData();
        initEvent();
        return view;
    }

    private void initEvent() {
        cancelTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(numberPicker.getNumber_tv(), getActivity());
                dismissAllowingStateLoss();
            }
        });
        confirmTvbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while the keyboard is open just closes it and keeps the dialog; the
                // listener fires on a later tap, once a hide event has cleared the flag.
                if (isKeyBoardShow){
                    KeyBoardUtils.closeKeybord(numberPicker.getNumber_tv(), getActivity());
                    return;
                }
                if (onCartNumPickerListener != null) {
                    onCartNumPickerListener.onConfirm(numberPicker.getNum());
                }
                dismissAllowingStateLoss();
            }
        });
        // Assumes the keyboard is up, matching onStart, which opens it.
        isKeyBoardShow = true;
        // Show and hide events are forwarded to the picker as well as recorded in the flag.
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                isKeyBoardShow = true;
                numberPicker.keyBoardShow();
            }

            @Override
            public void keyBoardHide(int height) {
                isKeyBoardShow = false;
                numberPicker.keyBoardHide();
            }
        });
    }

    private void initData() {
        // Requires setArguments(CartProductItemModel) before the view is created; the model is
        // read back from the bundle under the key "model".
        cartProductItemModel = (CartProductItemModel) getArguments().getSerializable("model");
        numberPicker.setNum(cartProductItemModel.getQuantity());
        numberPicker.setMinNum(cartProductItemModel.getMiniBuyQty());
        // 若 最大购买数量 大于库存数量 最大购买数量取库存数量
        int buyMaxNum = cartProductItemModel.getBuyMax();
        // Keeps the buy limit only when it is non-zero and below stock; otherwise stock wins. With
        // limit 10 and stock 50 the maximum is 10; with limit 0 or 60 and stock 50 it is 50.
        if (buyMaxNum < cartProductItemModel.getStockQuantity() && buyMaxNum != 0) {

        } else {
            buyMaxNum = cartProductItemModel.getStockQuantity();
        }
        // 限购时 最大购买数量取库存
        buyMaxNum = "LimitDiscount".equals(cartProductItemModel.getDiscountType()) ? cartProductItemModel.getStockQuantity() : buyMaxNum;
        numberPicker.setMaxNum(buyMaxNum);
        // The step size is also set to the minimum purchase quantity.
        numberPicker.setStepSize(cartProductItemModel.getMiniBuyQty());

    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // 设置宽度为屏宽的 3/4
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            // On a screen 1080 pixels wide the dialog is 810 pixels wide; the height follows the
            // content.
            window.setLayout((int) (dm.widthPixels * 0.75), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Focus and the keyboard are requested on every start, so returning to the dialog reopens
        // the keyboard.
        numberPicker.getNumber_tv().setFocusable(true);
        numberPicker.getNumber_tv().setFocusableInTouchMode(true);
        numberPicker.getNumber_tv().requestFocus();
        KeyBoardUtils.openKeybord(numberPicker.getNumber_tv(), getActivity());
    }

    public interface OnCartNumPickerListener {
        void onConfirm(int quantity);
    }
}
