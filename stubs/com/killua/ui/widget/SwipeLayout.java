// Stand-in for the killua UI library's swipe row: first child the content, second the menu, shown only while open.
package com.killua.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class SwipeLayout extends FrameLayout {

    public SwipeLayout(Context context) {
        super(context);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        close(false);
    }

    private View menu() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    public boolean isOpen() {
        return menu() != null && menu().getVisibility() == VISIBLE;
    }

    public void close(boolean animate) {
        if (menu() != null) menu().setVisibility(GONE);
    }

    public void open(boolean animate) {
        View menu = menu();
        if (menu == null) return;
        menu.setVisibility(VISIBLE);
        if (animate) {
            menu.setAlpha(0f);
            menu.animate().alpha(1f).setDuration(150).start();
        }
    }
}
