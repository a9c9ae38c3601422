// Stand-in for the auto image slider library, which is not available here.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import indicator.SliderIndicatorAnimation;

/**
 * An image slider: pages through its adapter's views, turns the page by itself every
 * scrollTimeInSec seconds once startAutoCycle is called, and draws a row of dots over the bottom
 * edge that marks the current page.
 */
public class SliderView extends FrameLayout {

    /** autoCycleDirection values: forward, backward, or forward then backward in turn. */
    private static final int DIRECTION_FORWARD = 0;
    private static final int DIRECTION_BACKWARD = 1;
    private static final int DIRECTION_BACK_AND_FORTH = 2;

    private final ViewPager2 pager;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;

    private SliderIndicatorAnimation indicatorAnimation;
    private int autoCycleDirection = DIRECTION_FORWARD;
    private int indicatorSelectedColor = Color.WHITE;
    private int indicatorUnselectedColor = Color.GRAY;
    private int scrollTimeInSec = 2;
    private boolean cycling;
    private boolean goingForward = true;
    private int position;
    private float offset;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            nextPage();
            postDelayed(this, scrollTimeInSec * 1000L);
        }
    };

    public SliderView(@NonNull Context context) {
        this(context, null);
    }

    public SliderView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotGap = 12 * density;
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                SliderView.this.position = position;
                offset = positionOffset;
                invalidate();
            }
        });
    }

    /** Shows the adapter's items, one per page. */
    public void setSliderAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
        invalidate();
    }

    public void setIndicatorAnimation(SliderIndicatorAnimation animation) {
        indicatorAnimation = animation;
        invalidate();
    }

    /**
     * Only SIMPLETRANSFORMATION has any effect in this stub, where it clears the page transformer.
     * Every other SliderAnimations value is ignored and leaves the current transformer in place,
     * whereas the library sets a matching page transformer for each value.
     */
    public void setSliderTransformAnimation(SliderAnimations animation) {
        if (animation == SliderAnimations.SIMPLETRANSFORMATION) {
            pager.setPageTransformer(null);
        }
    }

    public int getAutoCycleDirection() {
        return autoCycleDirection;
    }

    /** 0: forward, 1: backward, 2: to the last page and back to the first, in turn. */
    public void setAutoCycleDirection(int direction) {
        autoCycleDirection = direction;
    }

    public int getIndicatorSelectedColor() {
        return indicatorSelectedColor;
    }

    public void setIndicatorSelectedColor(int color) {
        indicatorSelectedColor = color;
        invalidate();
    }

    public int getIndicatorUnselectedColor() {
        return indicatorUnselectedColor;
    }

    public void setIndicatorUnselectedColor(int color) {
        indicatorUnselectedColor = color;
        invalidate();
    }

    public int getScrollTimeInSec() {
        return scrollTimeInSec;
    }

    public void setScrollTimeInSec(int seconds) {
        scrollTimeInSec = seconds;
    }

    /** Turns the page every scrollTimeInSec seconds while the slider is on screen. */
    public void startAutoCycle() {
        cycling = true;
        removeCallbacks(turnPage);
        postDelayed(turnPage, scrollTimeInSec * 1000L);
    }

    private void nextPage() {
        int count = pageCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == DIRECTION_BACK_AND_FORTH) {
            if (current == count - 1) {
                goingForward = false;
            } else if (current == 0) {
                goingForward = true;
            }
            next = goingForward ? current + 1 : current - 1;
        } else if (autoCycleDirection == DIRECTION_BACKWARD) {
            next = (current - 1 + count) % count;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next, true);
    }

    private int pageCount() {
        return pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            startAutoCycle();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turnPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int count = pageCount();
        if (count == 0) {
            return;
        }
        float y = getHeight() - 4 * dotRadius;
        float first = (getWidth() - (count - 1) * dotGap) / 2f;
        paint.setColor(indicatorUnselectedColor);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(first + i * dotGap, y, dotRadius, paint);
        }
        paint.setColor(indicatorSelectedColor);
        float x = first + position * dotGap;
        if (indicatorAnimation == SliderIndicatorAnimation.WORM && position + 1 < count) {
            // The head reaches the next dot in the first half of the scroll, the tail follows in
            // the second half.
            float head = x + dotGap * Math.min(1f, offset * 2);
            float tail = x + dotGap * Math.max(0f, offset * 2 - 1);
            canvas.drawRoundRect(new RectF(tail - dotRadius, y - dotRadius, head + dotRadius, y + dotRadius),
                    dotRadius, dotRadius, paint);
        } else {
            canvas.drawCircle(offset < 0.5f ? x : x + dotGap, y, dotRadius, paint);
        }
    }
}
