/*
 * A numeric password field of six cells. It hides the real text and draws a bordered box split
 * into six cells, with a dot for each digit typed. The length filter caps input at six digits. The
 * caret is kept at the end, so digits are only added or removed at the tail. When a change makes
 * the text exactly six digits long, the finish listener gets the whole text.
 */
package com.lornevo.app.androidutils.widget.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 支付密码输入框：6 个方格，输入的每一位显示为圆点，输满 6 位回调 OnTextFinishListener
 */
public class PayPwdEditText extends AppCompatEditText {

    public interface OnTextFinishListener {
        void onFinish(String str);
    }

    /**
     * Sets the filter limit, the number of cells and the measured height divisor.
     */
    public static final int PWD_LENGTH = 6;

    /**
     * Border paint; its stroke width is also used to inset the outer rectangle.
     */
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private OnTextFinishListener mOnTextFinishListener;

    public PayPwdEditText(Context context) {
        this(context, null);
    }

    public PayPwdEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PayPwdEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The stroke is one dp, but never thinner than one pixel.
        mBorderPaint.setStrokeWidth(Math.max(1f, density));
        mBorderPaint.setColor(Color.parseColor("#D9D9D9"));
        mDotPaint.setStyle(Paint.Style.FILL);
        mDotPaint.setColor(Color.parseColor("#333333"));

        // A number keypad with password variation.
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Replaces any filters from XML, so the field holds at most six characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PWD_LENGTH)});
        // No caret, selection or long-press menu: editing happens only by typing or deleting at
        // the end.
        setCursorVisible(false);
        setLongClickable(false);
        setTextIsSelectable(false);
        setBackground(null);
        // The text is made transparent; onDraw also never calls super, so only cells and dots
        // appear.
        setTextColor(Color.TRANSPARENT);
    }

    public void setOnTextFinishListener(OnTextFinishListener listener) {
        mOnTextFinishListener = listener;
    }

    /**
     * 清空已输入的密码
     */
    public void clearText() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Redraws so the dot count follows the new length.
        invalidate();
        // 只在本次输入把位数补满时回调一次
        if (text != null && text.length() == PWD_LENGTH && lengthAfter > 0 && mOnTextFinishListener != null) {
            mOnTextFinishListener.onFinish(text.toString());
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // 光标始终在末尾
        int len = getText() == null ? 0 : getText().length();
        // Any other caret position or selection is moved to the end. setSelection calls this
        // method again with len, len, and that call reaches super.
        if (selStart != len || selEnd != len) {
            setSelection(len);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With an exact height the parent's size is kept; otherwise the cells are made square.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.EXACTLY) {
            int side = getMeasuredWidth() / PWD_LENGTH;
            // Width 600px at density 2 gives side 100 and max 112, so the height is 100; an
            // AT_MOST limit of 80 would make it 80.
            int max = (int) (56 * getResources().getDisplayMetrics().density);
            int h = Math.min(side, max);
            if (View.MeasureSpec.getMode(heightMeasureSpec) == View.MeasureSpec.AT_MOST) {
                h = Math.min(h, View.MeasureSpec.getSize(heightMeasureSpec));
            }
            // Never lower than the suggested minimum height.
            setMeasuredDimension(getMeasuredWidth(), Math.max(h, getSuggestedMinimumHeight()));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 不绘制文字本身，只绘制方格与圆点
        float half = mBorderPaint.getStrokeWidth() / 2;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float cell = width / PWD_LENGTH;
        float radius = 4 * getResources().getDisplayMetrics().density;

        mRect.set(left + half, top + half, left + width - half, top + height - half);
        canvas.drawRoundRect(mRect, radius, radius, mBorderPaint);
        // Five inner dividers split the box into six equal cells.
        for (int i = 1; i < PWD_LENGTH; i++) {
            float x = left + cell * i;
            canvas.drawLine(x, top, x, top + height, mBorderPaint);
        }
        int len = getText() == null ? 0 : getText().length();
        // The dot radius is an eighth of the cell's smaller side; a 100 by 100 cell gives 12.5px.
        float dot = Math.min(cell, height) / 8;
        for (int i = 0; i < len; i++) {
            // Dot i is centered in cell i, so dots fill from the start.
            canvas.drawCircle(left + cell * i + cell / 2, top + height / 2, dot, mDotPaint);
        }
    }
}
