/*
 * Drags a view that was added through the WindowManager. ACTION_DOWN records the finger's raw
 * screen point, and each ACTION_MOVE adds the movement since the previous event to layoutParams
 * and reapplies them with updateViewLayout.
 */
package com.applovin.array.debug.panel.view;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

/**
 * 悬浮按钮事件监听器
 */
public class FloatingOnTouchListener implements View.OnTouchListener {

    private WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    private int x;
    private int y;

    public FloatingOnTouchListener(WindowManager windowManager, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.layoutParams = layoutParams;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, so they do not shift as the view
                // itself moves under the finger.
                x = (int) event.getRawX();
                y = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int nowX = (int) event.getRawX();
                int nowY = (int) event.getRawY();
                // Deltas are measured from the previous event, not from the first touch: with a
                // stored x of 100 and nowX of 112, movedX is 12 and layoutParams.x goes from 40 to
                // 52.
                int movedX = nowX - x;
                int movedY = nowY - y;
                x = nowX;
                y = nowY;
                layoutParams.x = layoutParams.x + movedX;
                layoutParams.y = layoutParams.y + movedY;
                windowManager.updateViewLayout(v, layoutParams);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling, such as
        // clicks, still runs.
        return false;
    }
}
