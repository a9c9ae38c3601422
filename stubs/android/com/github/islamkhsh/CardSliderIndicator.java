// Stand-in for the card slider library, which is not available here.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of dots under a card slider, one per card, the current card's dot filled dark. It follows
 * the CardSliderViewPager that shares its parent.
 */
public class CardSliderIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;
    private int indicatorsToShow;
    private int selected;
    private CardSliderViewPager slider;

    public CardSliderIndicator(@NonNull Context context) {
        this(context, null);
    }

    public CardSliderIndicator(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 4 * density;
        dotGap = 14 * density;
    }

    /** The number of dots, one per card. */
    public void setIndicatorsToShow(int count) {
        indicatorsToShow = count;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewGroup parent = (ViewGroup) getParent();
        for (int i = 0; slider == null && i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof CardSliderViewPager) {
                slider = (CardSliderViewPager) parent.getChildAt(i);
                selected = slider.getCurrentItem();
                slider.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public void onPageSelected(int position) {
                        selected = position;
                        invalidate();
                    }
                });
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = Math.round(indicatorsToShow * dotGap);
        int height = Math.round(4 * dotRadius);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float first = (getWidth() - (indicatorsToShow - 1) * dotGap) / 2f;
        for (int i = 0; i < indicatorsToShow; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(first + i * dotGap, getHeight() / 2f, dotRadius, paint);
        }
    }
}
