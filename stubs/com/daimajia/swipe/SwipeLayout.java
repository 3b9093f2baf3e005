/*
 * Stand-in for com.daimajia.swipe's SwipeLayout (AndroidSwipeLayout), which no registry serves: a
 * FrameLayout whose last child is the surface; a horizontal drag moves it and pulls out the action
 * panel added for that edge. Released past half the panel's width, the panel stays open.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Unlike the library's SwipeLayout, whose ShowMode also has LayDown and whose DragEdge also has
 * Top and Bottom, this one only pulls out panels at the left and right. It also drags directly
 * from touch events rather than with a ViewDragHelper.
 */
public class SwipeLayout extends FrameLayout {

    public enum ShowMode {PullOut}

    public enum DragEdge {Left, Right}

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> drags = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    /** Left position of the surface: positive while the left panel shows, negative for the right. */
    private int offset;
    private int startOffset;
    private float downX;
    private boolean dragging;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** PullOut, the only mode here, is always in force. */
    public void setShowMode(ShowMode mode) {
        requestLayout();
    }

    public void addDrag(DragEdge edge, View child) {
        drags.put(edge, child);
        requestLayout();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    private View surface() {
        return getChildAt(getChildCount() - 1);
    }

    private int panelWidth(DragEdge edge) {
        View panel = drags.get(edge);
        return panel == null ? 0 : panel.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        surface().offsetLeftAndRight(offset);
        // PullOut: each panel sits beside the surface and moves with it
        View leftPanel = drags.get(DragEdge.Left);
        if (leftPanel != null) {
            leftPanel.offsetLeftAndRight(offset - leftPanel.getRight());
        }
        View rightPanel = drags.get(DragEdge.Right);
        if (rightPanel != null) {
            rightPanel.offsetLeftAndRight(getWidth() + offset - rightPanel.getLeft());
        }
    }

    private void setOffset(int newOffset) {
        offset = Math.max(-panelWidth(DragEdge.Right), Math.min(panelWidth(DragEdge.Left), newOffset));
        requestLayout();
        for (SwipeListener listener : listeners) {
            listener.onUpdate(this, offset, 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            startOffset = offset;
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging
                && Math.abs(event.getX() - downX) > touchSlop) {
            startDrag();
        }
        return dragging;
    }

    private void startDrag() {
        dragging = true;
        getParent().requestDisallowInterceptTouchEvent(true);
        for (SwipeListener listener : listeners) {
            if (offset == 0) {
                listener.onStartOpen(this);
            } else {
                listener.onStartClose(this);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onInterceptTouchEvent(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getX() - downX) > touchSlop) {
                    startDrag();
                }
                if (dragging) {
                    setOffset(startOffset + (int) (event.getX() - downX));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    release();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void release() {
        dragging = false;
        for (SwipeListener listener : listeners) {
            // The library passes the release velocities from its drag helper. This stub always
            // passes 0 and 0.
            listener.onHandRelease(this, 0, 0);
        }
        DragEdge edge = offset > 0 ? DragEdge.Left : DragEdge.Right;
        boolean open = offset != 0 && Math.abs(offset) > panelWidth(edge) / 2;
        // The surface snaps straight to the open or closed offset, where the library slides it
        // there with an animation.
        setOffset(open ? (edge == DragEdge.Left ? panelWidth(edge) : -panelWidth(edge)) : 0);
        for (SwipeListener listener : listeners) {
            if (open) {
                listener.onOpen(this);
            } else {
                listener.onClose(this);
            }
        }
    }
}
