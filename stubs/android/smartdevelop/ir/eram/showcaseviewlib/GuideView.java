// Stand-in for the guide view library, which is not available here.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;

/**
 * A one-time hint over the whole window: dims everything but the target view, shows a message box
 * with a title and a text next to the target, joined to it by a line ending in a pointer, and
 * closes on the tap its DismissType names. Made with its Builder.
 */
public class GuideView extends FrameLayout {

    private final View target;
    private final Gravity gravity;
    private final DismissType dismissType;
    private final PointerType pointerType;
    private final LinearLayout message;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();
    private final float density;

    private GuideView(Builder builder) {
        super(builder.context);
        setWillNotDraw(false);
        target = builder.targetView;
        gravity = builder.gravity;
        dismissType = builder.dismissType;
        pointerType = builder.pointerType;
        density = getResources().getDisplayMetrics().density;
        dimPaint.setColor(0x99000000);
        pointerPaint.setColor(Color.WHITE);
        pointerPaint.setStrokeWidth(2 * density);

        int padding = Math.round(12 * density);
        message = new LinearLayout(getContext());
        message.setOrientation(LinearLayout.VERTICAL);
        message.setPadding(padding, padding, padding, padding);
        GradientDrawable box = new GradientDrawable();
        box.setColor(Color.WHITE);
        box.setCornerRadius(8 * density);
        message.setBackground(box);
        if (builder.title != null && !builder.title.isEmpty()) {
            TextView title = new TextView(getContext());
            title.setText(builder.title);
            title.setTextSize(18);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextColor(Color.BLACK);
            message.addView(title);
        }
        TextView content = new TextView(getContext());
        content.setText(builder.contentText);
        content.setTextSize(14);
        content.setTextColor(Color.DKGRAY);
        message.addView(content);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts the guide over the window of the activity it was built with. */
    public void show() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        ((ViewGroup) ((Activity) context).getWindow().getDecorView())
                .addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the guide off the window. */
    public void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int[] mine = new int[2];
        int[] its = new int[2];
        getLocationInWindow(mine);
        target.getLocationInWindow(its);
        float x = its[0] - mine[0];
        float y = its[1] - mine[1];
        targetRect.set(x, y, x + target.getWidth(), y + target.getHeight());

        int width = message.getMeasuredWidth();
        int height = message.getMeasuredHeight();
        int gap = Math.round(32 * density);
        int margin = Math.round(16 * density);
        boolean below = gravity == Gravity.auto && targetRect.centerY() < getHeight() / 2f;
        int messageTop = below ? Math.round(targetRect.bottom) + gap : Math.round(targetRect.top) - gap - height;
        int messageLeft = Math.round(targetRect.centerX() - width / 2f);
        messageLeft = Math.max(margin, Math.min(messageLeft, getWidth() - width - margin));
        message.layout(messageLeft, messageTop, messageLeft + width, messageTop + height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRect(targetRect, Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);

        float messageEdge = message.getTop() > targetRect.centerY() ? message.getTop() : message.getBottom();
        canvas.drawLine(targetRect.centerX(), messageEdge, targetRect.centerX(), targetRect.centerY(), pointerPaint);
        if (pointerType == PointerType.circle) {
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), 6 * density, pointerPaint);
        }
    }

    /** The guide takes every touch; the one its DismissType names closes it. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && dismissType == DismissType.outside) {
            boolean onMessage = event.getX() >= message.getLeft() && event.getX() <= message.getRight()
                    && event.getY() >= message.getTop() && event.getY() <= message.getBottom();
            if (!onMessage) {
                dismiss();
            }
        }
        return true;
    }

    /** Collects a GuideView's target, message and behaviour. */
    public static class Builder {

        private final Context context;
        private View targetView;
        private String title;
        private String contentText;
        private Gravity gravity;
        private DismissType dismissType;
        /**
         * Unlike the library's Builder, which also takes a GuideListener that is told when the
         * guide is dismissed, this stub's Builder has no listener, so closing the guide only takes
         * it off the window.
         */
        private PointerType pointerType;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTargetView(View view) {
            targetView = view;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String text) {
            contentText = text;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType type) {
            dismissType = type;
            return this;
        }

        public Builder setPointerType(PointerType type) {
            pointerType = type;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
