// Stand-in for the card slider library, which is not available here.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A card slider: pages through its adapter's views as cards, the current card in the middle and
 * a slice of its neighbours, slightly smaller, showing at the sides. A CardSliderIndicator in the
 * same parent follows it.
 */
public class CardSliderViewPager extends FrameLayout {

    private static final float SIDE_CARD_SCALE = 0.9f;

    private final ViewPager2 pager;

    public CardSliderViewPager(@NonNull Context context) {
        this(context, null);
    }

    public CardSliderViewPager(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        int peek = Math.round(32 * getResources().getDisplayMetrics().density);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // The pages are narrower than the pager, so the neighbouring cards show in the padding.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.setPadding(peek, 0, peek, 0);
        pages.setClipToPadding(false);
        pager.setOffscreenPageLimit(1);
        pager.setPageTransformer((View page, float position) -> {
            float scale = 1 - (1 - SIDE_CARD_SCALE) * Math.min(1f, Math.abs(position));
            page.setScaleX(scale);
            page.setScaleY(scale);
        });
    }

    public RecyclerView.Adapter<?> getAdapter() {
        return pager.getAdapter();
    }

    /** Shows the adapter's items, one card per page. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    int getCurrentItem() {
        return pager.getCurrentItem();
    }

    void registerOnPageChangeCallback(ViewPager2.OnPageChangeCallback callback) {
        pager.registerOnPageChangeCallback(callback);
    }
}
