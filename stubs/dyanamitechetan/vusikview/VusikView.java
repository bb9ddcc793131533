// Stand-in for the VusikView music animation: a plain bar that sweeps across the view.
package dyanamitechetan.vusikview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VusikView extends View {
    private final Paint paint = new Paint();
    private float position;

    public VusikView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFE91E63);
    }

    // Starts the animation.
    public void start() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = position * getWidth() * 7 / 8;
        canvas.drawRect(left, getHeight() / 4f, left + getWidth() / 8f, getHeight() * 3 / 4f, paint);
    }
}
